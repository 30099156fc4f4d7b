// Stand-in for the com.dcproxy framework's partner-server requests: each POSTs its params through
// DcHttp and calls back with the answer's data or its message.
package com.dcproxy.framework.httpcontroller;

import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.callback.SdkCallback;
import com.dcproxy.framework.funHttp.httputil.BaseJsonResponse;
import com.dcproxy.framework.funHttp.httputil.DcHttp;

import java.util.SortedMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartnerController {
    private static final String PARTNER = "https://sdk.vendor.example/partner/";

    public interface SuccessCallback {
        void onSuccess(JSONObject data);

        void onFaile(String msg);
    }

    public static void SdkParentOrderId(SortedMap<String, String> ext, DcPayParam payParam, SuccessCallback callback) {
        post(DcHttp.url(PARTNER + "order/").param(ext), callback);
    }

    public static void SdkParentPay(SortedMap<String, String> ext, String orderId, SuccessCallback callback) {
        post(DcHttp.url(PARTNER + "notify/").param(ext).param("orderId", orderId), callback);
    }

    public static void SdkEventChannelLog(String type, String event, SortedMap<String, String> params, SdkCallback callback) {
        DcHttp.url(PARTNER + "event/").param(params).param("type", type).param("event", event).post(callback);
    }

    private static void post(DcHttp request, final SuccessCallback callback) {
        request.post(new BaseJsonResponse() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data);
            }

            @Override
            public void onSuccess(JSONArray data) {
            }

            @Override
            public void onFail(JSONObject body) {
                callback.onFaile(body.optString("msg"));
            }

            @Override
            public void onMessage(String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
