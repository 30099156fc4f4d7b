/*
 * Mutable static vivo ids and key, read by VivoSign and VivoUnionHelper at call time; empty until
 * assigned.
 */
package com.prilelor.vivo.util;

/**
 * vivo 渠道参数，由 ProxyPluginSDK.applicationOnCreate 从平台配置写入。
 */
public class Config {
    public static String APP_ID = "";
    public static String CP_ID = "";
    public static String APP_KEY = "";
}
