// Stand-in for the com.dcproxy framework's shared state: ids, the logged-in user, the roles the
// game reported, the login switch and the init and login flags.
package com.dcproxy.framework;

import com.dcproxy.framework.bean.DcRoleParam;

public class PrileLorConfig {
    public static String JYSL_GAMEID = "";
    public static String JYSL_PARTNERID = "";
    public static String JYSL_CHANNEL_ID = "";
    public static String sUid;
    public static String sAccount;
    public static String sNewUid;
    public static String sToken;
    public static String sUserName;
    public static DcRoleParam onCreateRoleInfo;
    public static DcRoleParam onEnterRoleInfo;
    public static DcRoleParam onLevelUpRoleInfo;
    /** 1 closes login: only IS_OPEN_LOGIN_MSG is shown. */
    public static int IS_OPEN_LOGIN = 0;
    public static String IS_OPEN_LOGIN_MSG = "";

    private static final PrileLorConfig INSTANCE = new PrileLorConfig();
    private boolean isInit;
    private boolean isLogin;

    public static PrileLorConfig getInstance() {
        return INSTANCE;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setIsInit(boolean isInit) {
        this.isInit = isInit;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
