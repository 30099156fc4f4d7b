/*
 * Holds the four role values that VivoSign.createPayInfo copies into the vivo pay info; none of
 * them is part of the signature.
 */
package com.prilelor.vivo.util;

/**
 * 支付时上报的角色信息
 */
public class RoleInfoBean {
    private String roleLevel;
    private String roleId;
    private String roleName;
    private String serverName;

    /**
     * All seven parameters are Strings, so arguments in the wrong order still compile and land in
     * the wrong field.
     */
    public RoleInfoBean(String balance, String vip, String roleLevel, String party, String roleId, String roleName, String serverName) {
        // balance, vip and party are not part of the vivo pay info.
        this.roleLevel = roleLevel;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }
}
