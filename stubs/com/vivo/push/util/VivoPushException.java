// Stand-in for vivo push (a device push service no registry serves): its error.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
