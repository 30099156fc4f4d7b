// Stand-in for vivo push (a device push service no registry serves): token registration, which needs the app id,
// the api key and the secret.
package com.vivo.push.ups;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class VUpsManager {
    private static final VUpsManager INSTANCE = new VUpsManager();

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    public void registerToken(Context context, String appId, String apiKey, String secret, UPSRegisterCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secret)) {
            callback.onResult(new TokenResult(1, null));
        } else {
            callback.onResult(new TokenResult(0, UUID.randomUUID().toString()));
        }
    }
}
