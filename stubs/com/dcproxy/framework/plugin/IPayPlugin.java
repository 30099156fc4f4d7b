// Stand-in for the com.dcproxy framework's pay-plugin interface.
package com.dcproxy.framework.plugin;

import com.dcproxy.framework.bean.DcPayParam;

public interface IPayPlugin {
    void pay(DcPayParam param);
}
