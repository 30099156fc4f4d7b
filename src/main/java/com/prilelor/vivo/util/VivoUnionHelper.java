/*
 * Static pass-throughs to VivoUnionSDK. initSdk reads Config.APP_ID when it is called, so Config
 * must be filled before it.
 */
package com.prilelor.vivo.util;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;

/**
 * VivoUnionSDK 的调用入口
 */
public class VivoUnionHelper {

    public static void initSdk(Activity activity) {
        VivoUnionSDK.initSdk(activity, Config.APP_ID, false);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    public static void reportOrderComplete(String transNo) {
        // A plain completion report: autoReport defaults to false.
        reportOrderComplete(transNo, false);
    }

    // autoReport 为 true 表示这是经服务器确认后补发的掉单
    public static void reportOrderComplete(String transNo, boolean autoReport) {
        // The SDK takes a list, so the one transaction number is wrapped in an immutable
        // one-element list.
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), autoReport);
    }
}
