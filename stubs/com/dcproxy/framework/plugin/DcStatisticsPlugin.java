// Stand-in for the com.dcproxy framework's statistics plug-in: logs each event.
package com.dcproxy.framework.plugin;

import com.dcproxy.framework.util.DcLogUtil;

public class DcStatisticsPlugin {
    private static final DcStatisticsPlugin INSTANCE = new DcStatisticsPlugin();

    public static DcStatisticsPlugin getInstance() {
        return INSTANCE;
    }

    public void registerEvent(String event, boolean once) {
        DcLogUtil.d("registerEvent " + event + " " + once);
    }
}
