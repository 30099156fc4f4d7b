/*
 * Checks push behaviour through log messages. The cases are registration during IninSDK, which
 * depends on the push id and key; turning push off; explicit registration with and without a
 * secret; and delivery of a pass-through message broadcast.
 */
package com.prilelor.vivo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prilelor.vivo.push.PushUtils;
import com.vivo.push.PushClient;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.junit.Test;

public class PushTest extends GameHost {

    @Test
    public void ininSdkTurnsPushOnOnlyWithPushIdAndKey() {
        // Without pu_api_key, start() must not register for push.
        System.clearProperty("pu_api_key");
        start();
        assertFalse(logged("onReceiveRegId"));
        // Restoring the key and calling IninSDK again now registers.
        System.setProperty("pu_api_key", "pushkey");
        userPlugin.IninSDK();
        assertTrue(logged(" onReceiveRegId= "));
    }

    @Test
    public void turnOffPushSwitchesPushOff() {
        start();
        PushUtils.turnOffPush(activity);
        // Once push is off, the regid query fails with PushClient.PUSH_OFF.
        assertTrue(logged("查询regid失败code= " + PushClient.PUSH_OFF));
    }

    @Test
    public void registerTokenLogsTheResult() {
        new PushUtils().registerToken(activity, "20001", "pushkey", "pushsecret");
        assertTrue(logged("注册成功 regID = "));
        // An empty secret makes registration fail.
        new PushUtils().registerToken(activity, "20001", "pushkey", "");
        assertTrue(logged("注册失败"));
    }

    @Test
    public void passThroughMessageReachesTheReceiver() {
        // setPackage keeps the broadcast inside this app, where the push receiver logs its
        // content.
        activity.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(activity.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, "message")
                .putExtra(OpenClientPushMessageReceiver.EXTRA_CONTENT, "hello"));
        assertTrue(logged(" onTransmissionMessage= hello"));
    }
}
