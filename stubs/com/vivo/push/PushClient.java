// Stand-in for vivo push (a device push service no registry serves): one client per application. Turning push on
// gives the app a regId and delivers it by broadcast to the push receiver in the app's manifest.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    /** The code a regId query fails with while push is off. */
    public static final int PUSH_OFF = 1;
    private static PushClient sInstance;
    private final Context app;
    private boolean on;
    private String regId;

    private PushClient(Context app) {
        this.app = app;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null || sInstance.app != context.getApplicationContext()) {
            sInstance = new PushClient(context.getApplicationContext());
        }
        return sInstance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.agreePrivacyStatement) {
            throw new VivoPushException("the privacy statement is not agreed");
        }
    }

    public void checkManifest() throws VivoPushException {
        if (app.getPackageManager().queryBroadcastReceivers(pushIntent(), 0).isEmpty()) {
            throw new VivoPushException("no receiver for " + OpenClientPushMessageReceiver.ACTION + " in the manifest");
        }
    }

    public void turnOnPush(IPushActionListener listener) {
        on = true;
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        app.sendBroadcast(pushIntent().putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, "regId")
                .putExtra(OpenClientPushMessageReceiver.EXTRA_CONTENT, regId));
        listener.onStateChanged(0);
    }

    public void turnOffPush(IPushActionListener listener) {
        on = false;
        listener.onStateChanged(0);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (on) {
            listener.onSuccess(regId);
        } else {
            listener.onFail(PUSH_OFF);
        }
    }

    private Intent pushIntent() {
        return new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(app.getPackageName());
    }
}
