// Stand-in for the com.dcproxy framework's DcInit: reads the framework's ids from the platform config.
package com.dcproxy.framework;

import com.dcproxy.framework.util.PlatformConfig;

public class DcInit {
    private static final DcInit INSTANCE = new DcInit();

    public static DcInit getInstance() {
        return INSTANCE;
    }

    public void beginInit() {
        PrileLorConfig.JYSL_GAMEID = PlatformConfig.getInstance().getData("JYSL_GAMEID", "");
        PrileLorConfig.JYSL_PARTNERID = PlatformConfig.getInstance().getData("JYSL_PARTNERID", "");
        PrileLorConfig.JYSL_CHANNEL_ID = PlatformConfig.getInstance().getData("JYSL_CHANNEL_ID", "");
    }
}
