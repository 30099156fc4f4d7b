/*
 * Sends a named channel event to the partner server's event log and writes a debug line once the
 * server accepts it. The two static fields hold the login and pay event names that callers can
 * pass as event. Failure replies, array replies and completion are all ignored.
 */
package com.prilelor.vivo.plugin;

import com.dcproxy.framework.callback.SdkCallback;
import com.dcproxy.framework.httpcontroller.PartnerController;
import com.dcproxy.framework.util.DcLogUtil;

import java.util.SortedMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadEvent {

    public static String VIVO_LOGIN_EVENT = "vivo_data_login";
    public static String VIVO_PAY_EVENT = "vivo_data_pay";

    /**
     * type goes first and event second to SdkEventChannelLog, the reverse of this method's own
     * parameter order. The map is passed on as given.
     */
    public static void sendEventParam(final String event, final String type, SortedMap<String,String> extParam){
        PartnerController.SdkEventChannelLog(type, event, extParam, new SdkCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                DcLogUtil.d(type + " Send event " + event);
            }

            @Override
            public void onSuccess(JSONArray jsonObject) {

            }

            @Override
            public void onFail(JSONObject jsonObject) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
