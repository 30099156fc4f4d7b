// Stand-in for the com.dcproxy framework's URL list. DcHttp sends every path to the server that the
// dcproxy.server setting names, never to the host written here.
package com.dcproxy.framework.funHttp.httputil;

public class HttpContract {
    public static final String SDK_AUTHLOGIN = "https://sdk.vendor.example/partner/login/";
}
