// Stand-in for the com.dcproxy framework's HTTP result callback.
package com.dcproxy.framework.callback;

import org.json.JSONArray;
import org.json.JSONObject;

public interface SdkCallback {
    void onSuccess(JSONObject data);

    void onSuccess(JSONArray data);

    void onFail(JSONObject body);

    void onComplete();
}
