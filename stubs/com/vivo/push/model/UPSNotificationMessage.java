// Stand-in for vivo push (a device push service no registry serves): a notification.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private final String content;

    public UPSNotificationMessage(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{" + content + "}";
    }
}
