/*
 * Tests the user plug-in against the framework's statics, the local partner server and
 * VivoUnionSDK. The cases are channel params copied into Config, the init result and its login
 * switch, login verification and the data it reports, logout with a new login for h5, role reports
 * taken from PrileLorConfig, and the exit dialog on back press. Assertions read codes, results or
 * the server's recorded requests after idle().
 */
package com.prilelor.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.plugin.DcPublicPlugin;
import com.prilelor.vivo.util.Config;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UserPluginTest extends GameHost {

    @Test
    public void applicationOnCreatePutsChannelParamsIntoConfig() {
        // Blanked first because Config keeps values from earlier tests; only applicationOnCreate
        // can refill them here.
        Config.APP_ID = Config.CP_ID = Config.APP_KEY = "";
        userPlugin.applicationOnCreate(activity.getApplication());
        assertEquals("105000001", Config.APP_ID);
        assertEquals("cp0001", Config.CP_ID);
        assertEquals("appkey-1", Config.APP_KEY);
    }

    @Test
    public void initChannelSdkReportsIdsUnlessLoginIsClosed() throws Exception {
        // IS_OPEN_LOGIN 1 makes start() show the message as a toast, and it neither marks init nor
        // reports code 1.
        PrileLorConfig.IS_OPEN_LOGIN = 1;
        PrileLorConfig.IS_OPEN_LOGIN_MSG = "登录维护中";
        start();
        assertEquals("登录维护中", ShadowToast.getTextOfLatestToast());
        assertFalse(PrileLorConfig.getInstance().isInit());
        assertFalse(codes.contains(1));

        PrileLorConfig.IS_OPEN_LOGIN = 0;
        // With login open again, initChannelSDK alone reports code 1, carrying the ids from the
        // platform config.
        userPlugin.initChannelSDK();
        JSONObject init = results.get(1);
        assertEquals("1001", init.getString("game_id"));
        assertEquals("88", init.getString("partner_id"));
        assertEquals("vivo", init.getString("channel_id"));
        assertEquals("com.example.game", init.getString("game_pkg"));
        assertTrue(PrileLorConfig.getInstance().isInit());
    }

    @Test
    public void loginIsVerifiedByThePartnerServerAndReachesTheGame() throws Exception {
        start();
        userPlugin.login();
        idle();
        Map<String, String> check = server.received.get("/partner/login/");
        // Login sends the vivo openId and token to the partner server; cp_age stays empty while no
        // real-name age is set.
        assertFalse(check.get("cp_openId").isEmpty());
        assertFalse(check.get("authtoken").isEmpty());
        assertEquals("", check.get("cp_age"));
        JSONObject login = results.get(DcPublicPlugin.LOGIN_SUCCESS);
        assertEquals(login.getString("user_id"), PrileLorConfig.sUid);
        assertEquals(login.getString("token"), PrileLorConfig.sToken);
        assertTrue(PrileLorConfig.getInstance().isLogin());
        // The first recorded event is the login event, with ext2 "0".
        assertEquals("vivo_data_login", server.events.get(0).get("event"));
        assertEquals("0", server.events.get(0).get("ext2"));

        // A failed check opens login again for h5; this time the real-name query gives an age.
        VivoUnionSDK.setRealNameAge(18);
        // An empty map makes the check fail; the login it reopens gives the second LOGIN_SUCCESS
        // below, this time with age 18.
        ProxyPluginSDK.getInstance().loginVerifyToken(new TreeMap<>());
        idle();
        assertEquals(2, Collections.frequency(codes, DcPublicPlugin.LOGIN_SUCCESS));
        assertEquals("18", server.received.get("/partner/login/").get("cp_age"));
    }

    @Test
    public void logoutReportsCode7AndOpensLoginAgainForH5() throws Exception {
        start();
        userPlugin.login();
        idle();
        userPlugin.logout();
        // Code 7 is asserted before idle(), so it is reported at once; the uid fills both uid and
        // account.
        assertEquals(PrileLorConfig.sUid, results.get(7).getString("uid"));
        assertEquals(PrileLorConfig.sUid, results.get(7).getString("account"));
        idle();
        // The reopened login needs the main looper to run, and then gives a second LOGIN_SUCCESS.
        assertEquals(2, Collections.frequency(codes, DcPublicPlugin.LOGIN_SUCCESS));
    }

    @Test
    public void roleReportsSendTheRoleSetInConfig() {
        start();
        PrileLorConfig.onCreateRoleInfo = role("r1", 1);
        userPlugin.createRole();
        // The role's fields reach VivoUnionSDK in this order, with serverId and serverName sent as
        // serviceAreaId and serviceAreaName.
        assertEquals("roleId=r1, roleLevel=1, roleName=name-r1, serviceAreaId=s1, serviceAreaName=S1",
                VivoUnionSDK.lastRoleInfo.toString());
        PrileLorConfig.onEnterRoleInfo = role("r2", 2);
        userPlugin.enterGame();
        // enterGame sends onEnterRoleInfo, not the role created before.
        assertTrue(VivoUnionSDK.lastRoleInfo.toString().startsWith("roleId=r2, roleLevel=2"));
        PrileLorConfig.onLevelUpRoleInfo = role("r3", 3);
        userPlugin.roleUpLevel();
        assertTrue(VivoUnionSDK.lastRoleInfo.toString().startsWith("roleId=r3, roleLevel=3"));
    }

    @Test
    public void backPressShowsExitDialogAndOnlyConfirmFinishes() {
        start();
        // true means the plug-in handled the back press itself.
        assertTrue(userPlugin.onBackPressed());
        // The negative button closes the dialog and leaves the activity running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        userPlugin.onBackPressed();
        // Only the positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
