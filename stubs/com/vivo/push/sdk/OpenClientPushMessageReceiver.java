// Stand-in for vivo push (a device push service no registry serves): the app's push receiver, declared in its manifest for
// ACTION; hands each push broadcast on by its type.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";
    /** "regId", "message" or "notification". */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra(EXTRA_CONTENT);
        switch (String.valueOf(intent.getStringExtra(EXTRA_TYPE))) {
            case "regId":
                onReceiveRegId(context, content);
                break;
            case "message":
                onTransmissionMessage(context, new UnvarnishedMessage(content));
                break;
            case "notification":
                onForegroundMessageArrived(new UPSNotificationMessage(content));
                break;
        }
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onTransmissionMessage(Context context, UnvarnishedMessage message);

    public abstract void onForegroundMessageArrived(UPSNotificationMessage message);
}
