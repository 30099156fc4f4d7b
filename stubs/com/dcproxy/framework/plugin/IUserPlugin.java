// Stand-in for the com.dcproxy framework's user-plugin base class: the hooks a channel plug-in overrides.
package com.dcproxy.framework.plugin;

import android.content.res.Configuration;

import org.json.JSONObject;

public abstract class IUserPlugin {
    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onRestart();

    public abstract boolean onBackPressed();

    public abstract void CheckUpdateStart();

    public abstract void CheckUpdateFinish();

    public abstract void showTips(boolean isShowTips);

    public abstract void arriveRole();

    public abstract void ClickEnterGameButton();

    public abstract void showFloat();

    public abstract void closeFloat();

    public abstract void getCertificationInfo();

    public abstract void showMarqueeView(JSONObject data);
}
