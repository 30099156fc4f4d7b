// Stand-in for vivo's union SDK (no registry serves it): the handler of missed orders.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orders);
}
