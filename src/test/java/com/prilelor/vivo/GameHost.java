/*
 * Gives each test a fresh Robolectric Activity, a local PartnerServer and the platform settings as
 * system properties, and records every result the plug-ins send to the game. setUpHost first
 * clears static state in ProxyPluginSDK, PrileLorConfig and VivoUnionSDK, then builds the activity
 * and server. Subclasses call start() to run the framework's start-up order, drive the plug-ins,
 * and call idle() so that work posted to the main thread runs before they assert.
 */
package com.prilelor.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.framework.funHttp.httputil.DcHttp;
import com.dcproxy.openapi.JyslSDK;
import com.dcproxy.server.PartnerServer;
import com.prilelor.vivo.plugin.ProxyPayPlugin;
import com.prilelor.vivo.plugin.ProxyUserPlugin;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the com.dcproxy framework's part for the example and the tests: the game's Activity and
 * result callback, the platform config, the partner server on 127.0.0.1, and the two plug-ins.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    protected Activity activity;
    /**
     * Started in setUpHost and stopped in stopServer; its orders, received and events collections
     * are what the tests inspect.
     */
    protected PartnerServer server;
    /** Every result code the game got, in order, and the last data of each code. */
    protected final List<Integer> codes = new ArrayList<>();
    /**
     * A later result with the same code overwrites the earlier data here, while codes keeps every
     * occurrence, so tests count repeats with codes.
     */
    protected final Map<Integer, JSONObject> results = new HashMap<>();
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets new plug-in
     * objects.
     */
    protected final ProxyUserPlugin userPlugin = new ProxyUserPlugin();
    protected final ProxyPayPlugin payPlugin = new ProxyPayPlugin();

    @Before
    public void setUpHost() throws Exception {
        // The plug-in's and the framework's statics outlive a test: each test starts afresh.
        Field instance = ProxyPluginSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PrileLorConfig.getInstance().setIsInit(false);
        PrileLorConfig.getInstance().setIsLogin(false);
        PrileLorConfig.sUid = PrileLorConfig.sToken = null;
        PrileLorConfig.IS_OPEN_LOGIN = 0;
        // UNPAID is the default pay result; PayPluginTest sets 0 or -100 where it needs another
        // outcome.
        VivoUnionSDK.setPayStatus(VivoUnionSDK.UNPAID);
        VivoUnionSDK.setRealNameAge(null);
        // Drops orders left pending by an earlier test, so PayPluginTest can check whether PENDING
        // is empty.
        VivoUnionSDK.PENDING.clear();

        // setup() takes the Activity through create, start, resume and visible before the plug-ins
        // see it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        JyslSDK.getInstance().setActivity(activity);
        // Each result is printed, appended to codes and stored in results, in the order the
        // plug-ins report it.
        JyslSDK.getInstance().setResultCallback((code, data) -> {
            System.out.println("game result " + code + " " + data);
            codes.add(code);
            results.put(code, data);
        });
        server = new PartnerServer();
        // DcHttp sends every request to this address and keeps only the request's path, so the
        // framework's URLs reach the local server.
        System.setProperty(DcHttp.SERVER, server.url());
        // Tests change single entries here, as PushTest does by clearing pu_api_key before
        // start().
        String[][] config = {{"appId", "105000001"}, {"cpId", "cp0001"}, {"appKey", "appkey-1"},
                {"pu_api_id", "20001"}, {"pu_api_key", "pushkey"}, {"pu_api_secret", "pushsecret"},
                {"JYSL_GAME_PKG", "com.example.game"}, {"JYSL_PARTNERID", "88"}, {"JYSL_GAMEID", "1001"},
                {"JYSL_CHANNEL_ID", "vivo"}, {"Game_Type", "h5"}};
        for (String[] entry : config) {
            System.setProperty(entry[0], entry[1]);
        }
    }

    @After
    public void stopServer() {
        // Frees the server after each test, even one that failed.
        server.stop();
    }

    /** The framework's start order. */
    protected void start() {
        // The calls run in this order: applicationOnCreate, IninSDK, onCreate, then
        // initChannelSDK. PayPluginTest stops before initChannelSDK to test a pay before init.
        userPlugin.applicationOnCreate(activity.getApplication());
        userPlugin.IninSDK();
        userPlugin.onCreate(null);
        userPlugin.initChannelSDK();
        // Runs any tasks the start-up calls queued on the main looper, so their results are
        // recorded before start() returns.
        idle();
    }

    protected void idle() {
        // Runs every task queued on the main looper that is due now, so posted callbacks happen
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected boolean logged(String text) {
        // Idles first so that messages logged by queued tasks are included; it matches a substring
        // of any captured log message.
        idle();
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Name and server are fixed, e.g. role("r1", 1) gives roleName "name-r1" and server s1/S1,
     * which UserPluginTest compares with the reported role text.
     */
    protected static DcRoleParam role(String roleId, int level) {
        DcRoleParam role = new DcRoleParam();
        role.setRoleId(roleId);
        role.setRoleLevel(level);
        role.setRoleName("name-" + roleId);
        role.setServerId("s1");
        role.setServerName("S1");
        return role;
    }

    /**
     * Price is in yuan, e.g. 19.99, and productDesc may be null or empty to test the fallback.
     * cpBill, extension and role r1 are fixed values that the pay tests assert.
     */
    protected static DcPayParam payParam(double price, String productDesc) {
        DcPayParam param = new DcPayParam();
        param.setProductId("p1");
        param.setProductName("60钻石");
        param.setProductDesc(productDesc);
        param.setPrice(price);
        param.setCpBill("cp-1");
        param.setExtension("ext-1");
        param.setRoleId("r1");
        param.setRoleName("name-r1");
        param.setRoleLevel(10);
        param.setServerName("S1");
        return param;
    }
}
