/*
 * Receives callbacks from the vivo push client and only writes them to the debug log: the
 * registration id, the text of pass-through messages, and notifications that arrive while the app
 * is in the foreground. Nothing is stored, forwarded or shown to the user.
 */
package com.prilelor.vivo.push;

import android.content.Context;

import com.dcproxy.framework.util.DcLogUtil;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * PushMessageReceiverImpl
 * Vivo 消息接收
 *
 */
public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        //regId 为有效的regid
        DcLogUtil.d(" onReceiveRegId= " + regId);
    }

    /**
     * 透传消息回调函数
     *
     * @param context             上下文
     * @param unvarnishedMessage  透传消息
     */
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        // Only the message body is logged; the other fields of the pass-through message are
        // dropped.
        DcLogUtil.d(" onTransmissionMessage= " + unvarnishedMessage.getMessage());
    }

    /**
     * 前台不展示回调函数
     *
     * @param msg             消息对象
     */
    @Override
    public void onForegroundMessageArrived(UPSNotificationMessage msg){
        // The notification object is logged through its string form, so what appears depends on
        // that class's toString.
        DcLogUtil.d(" 收到前台不展示消息 onForegroundMessageArrived= " + msg);
    }

}
