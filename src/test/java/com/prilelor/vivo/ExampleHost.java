package com.prilelor.vivo;

import android.app.AlertDialog;

import com.dcproxy.framework.PrileLorConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: the framework's calls to the plug-in, in its order, with the logs on stdout.
 * Run it with: mvn -B -q test -Dtest=ExampleHost
 */
public class ExampleHost extends GameHost {

    @Test
    public void run() {
        // Sends android.util.Log output to stdout, so the run shows the plug-in's logs.
        ShadowLog.stream = System.out;
        start();
        userPlugin.login();
        idle();
        payPlugin.pay(payParam(6, "60钻石礼包"));
        idle();
        PrileLorConfig.onCreateRoleInfo = role("r1", 1);
        userPlugin.createRole();
        PrileLorConfig.onEnterRoleInfo = role("r1", 1);
        userPlugin.enterGame();
        PrileLorConfig.onLevelUpRoleInfo = role("r1", 2);
        userPlugin.roleUpLevel();
        userPlugin.onBackPressed();
        // Confirms the exit dialog. If onBackPressed showed no dialog, this line throws
        // NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        System.out.println("activity finishing after exit: " + activity.isFinishing());
        userPlugin.logout();
        idle();
    }
}
