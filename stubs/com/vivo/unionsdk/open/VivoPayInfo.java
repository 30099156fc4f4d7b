// Stand-in for vivo's union SDK (no registry serves it): the pay info that payV2 takes.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    private String appId, cpOrderNumber, extInfo, notifyUrl, orderAmount, productName, productDesc, roleId, roleLevel, roleName, serverName, openId, vivoSignature;

    public VivoPayInfo setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public VivoPayInfo setCpOrderNumber(String cpOrderNumber) {
        this.cpOrderNumber = cpOrderNumber;
        return this;
    }

    public VivoPayInfo setExtInfo(String extInfo) {
        this.extInfo = extInfo;
        return this;
    }

    public VivoPayInfo setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
        return this;
    }

    public VivoPayInfo setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public VivoPayInfo setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public VivoPayInfo setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public VivoPayInfo setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public VivoPayInfo setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public VivoPayInfo setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public VivoPayInfo setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public VivoPayInfo setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public VivoPayInfo setVivoSignature(String vivoSignature) {
        this.vivoSignature = vivoSignature;
        return this;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOpenId() {
        return openId;
    }

    public String getVivoSignature() {
        return vivoSignature;
    }
}
