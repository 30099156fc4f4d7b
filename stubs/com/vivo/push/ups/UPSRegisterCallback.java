// Stand-in for vivo push (a device push service no registry serves): the answer to a token registration.
package com.vivo.push.ups;

public interface UPSRegisterCallback {
    void onResult(TokenResult result);
}
