// Stand-in for the com.dcproxy framework's DcPublicPlugin: hands the verified login to the game.
package com.dcproxy.framework.plugin;

import com.dcproxy.openapi.JyslSDK;

import org.json.JSONObject;

public class DcPublicPlugin {
    /** Result code the game gets with the verified login data. */
    public static final int LOGIN_SUCCESS = 3;
    private static final DcPublicPlugin INSTANCE = new DcPublicPlugin();

    public static DcPublicPlugin getInstance() {
        return INSTANCE;
    }

    public void loginSuccessData(JSONObject data) {
        JyslSDK.getInstance().getResultCallback().onResult(LOGIN_SUCCESS, data);
    }
}
