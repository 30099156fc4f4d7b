// Stand-in for vivo's union SDK (no registry serves it): the pay result callback.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int statusCode, OrderResultInfo orderInfo);
}
