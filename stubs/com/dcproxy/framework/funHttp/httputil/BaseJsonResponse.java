// Stand-in for the com.dcproxy framework's HTTP result callback that also gets the failure message.
package com.dcproxy.framework.funHttp.httputil;

import com.dcproxy.framework.callback.SdkCallback;

public abstract class BaseJsonResponse implements SdkCallback {
    public abstract void onMessage(String msg);
}
