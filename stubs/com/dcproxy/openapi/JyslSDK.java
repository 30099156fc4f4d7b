// Stand-in for the com.dcproxy framework's JyslSDK (the framework can't be had here): holds the
// game's Activity and the game's result callback, both set by the host.
package com.dcproxy.openapi;

import android.app.Activity;

import org.json.JSONObject;

public class JyslSDK {
    public interface ResultCallback {
        void onResult(int code, JSONObject data);
    }

    private static final JyslSDK INSTANCE = new JyslSDK();
    private Activity activity;
    private ResultCallback resultCallback;

    public static JyslSDK getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
