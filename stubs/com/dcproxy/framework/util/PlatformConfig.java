// Stand-in for the com.dcproxy framework's platform config: the host sets each key as a system property.
package com.dcproxy.framework.util;

public class PlatformConfig {
    private static final PlatformConfig INSTANCE = new PlatformConfig();

    public static PlatformConfig getInstance() {
        return INSTANCE;
    }

    public String getData(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }
}
