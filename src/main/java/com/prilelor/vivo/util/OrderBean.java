/*
 * Holds the order values with no setters. VivoSign reads them twice, once to fill VivoPayInfo and
 * once to build the signature, so both see the same values. The role is copied into the pay info
 * and is never signed.
 */
package com.prilelor.vivo.util;

/**
 * 一笔 vivo 订单的参数，金额以分为单位
 */
public class OrderBean {
    private String cpOrderNumber;
    private String extInfo;
    private String notifyUrl;
    /**
     * Kept as text and signed exactly as written, so its form must match what the pay info
     * carries; PayPluginTest expects "1999" for a price of 19.99.
     */
    private String orderAmount;
    private String productName;
    private String productDesc;
    /**
     * Must not be null, because VivoSign.createPayInfo calls its getters without a check.
     */
    private RoleInfoBean roleInfoBean;

    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, RoleInfoBean roleInfoBean) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.roleInfoBean = roleInfoBean;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public RoleInfoBean getRoleInfoBean() {
        return roleInfoBean;
    }
}
