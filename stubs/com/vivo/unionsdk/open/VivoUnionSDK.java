// Stand-in for vivo's union SDK, a sign-in and billing service that no registry serves. Login
// answers for the account signed in on this device; billing answers unpaid unless a test sets
// another status; the exit dialog is a real AlertDialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    /** What payV2 answers unless a test sets another status: a failure, as when the user doesn't pay. */
    public static final int UNPAID = -2;
    /** Orders answered 0 or -100, by vivo trans no, until reportOrderComplete takes them. */
    public static final Map<String, OrderResultInfo> PENDING = new ConcurrentHashMap<>();
    public static VivoRoleInfo lastRoleInfo;
    public static VivoPayInfo lastPayInfo;
    private static int sPayStatus = UNPAID;
    private static Integer sAge;
    private static VivoAccountCallback sAccountCallback;
    private static MissOrderEventHandler sMissOrderEventHandler;

    /** For tests only: the status the next payments answer. */
    public static void setPayStatus(int status) {
        sPayStatus = status;
    }

    /** For tests only: the age the real-name query answers; null makes it fail. */
    public static void setRealNameAge(Integer age) {
        sAge = age;
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.d(TAG, "initSdk appId=" + appId + " debug=" + debug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        sMissOrderEventHandler = handler;
    }

    public static void login(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SharedPreferences account = activity.getSharedPreferences("vivo_account", Context.MODE_PRIVATE);
            String openId = account.getString("openId", null);
            if (openId == null) {
                openId = UUID.randomUUID().toString().replace("-", "");
                account.edit().putString("openId", openId).apply();
            }
            if (sAccountCallback != null) {
                sAccountCallback.onVivoAccountLogin("vivo_" + openId.substring(0, 6), openId, UUID.randomUUID().toString());
            }
        });
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (sAge == null) {
            callback.onGetRealNameInfoFailed();
        } else {
            callback.onGetRealNameInfoSucc(true, sAge);
        }
    }

    public static void getChannelInfo(ChannelInfoCallback callback) {
        callback.onReadResult(null);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.d(TAG, "reportRoleInfo " + roleInfo);
        lastRoleInfo = roleInfo;
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, final VivoPayCallback callback) {
        lastPayInfo = payInfo;
        final int status = sPayStatus;
        final OrderResultInfo result = new OrderResultInfo(payInfo.getCpOrderNumber(), UUID.randomUUID().toString());
        result.openId = payInfo.getOpenId();
        if (status == 0 || status == -100) {
            PENDING.put(result.getTransNo(), result);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onVivoPayResult(status, result));
    }

    public static void queryMissOrderResult(String openId) {
        List<OrderResultInfo> orders = new ArrayList<>();
        for (OrderResultInfo order : PENDING.values()) {
            if (openId.equals(order.openId)) {
                orders.add(order);
            }
        }
        if (sMissOrderEventHandler != null) {
            sMissOrderEventHandler.process(orders);
        }
    }

    public static void reportOrderComplete(List<String> transNos, boolean autoReport) {
        Log.d(TAG, "reportOrderComplete " + transNos + " autoReport=" + autoReport);
        PENDING.keySet().removeAll(transNos);
    }
}
