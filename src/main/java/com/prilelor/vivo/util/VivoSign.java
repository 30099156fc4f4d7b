/*
 * Turns an OrderBean and the Config values into a VivoPayInfo signed over seven parameters: appId
 * and six order values. createPayInfo copies every value, then getSignature sorts and joins the
 * non-empty ones and hashes them with MD5 together with the digest of the app key. The role fields
 * and the openId go into the pay info but not into the signature. Config.APP_ID and Config.APP_KEY
 * are read at call time, so they must be set first.
 */
package com.prilelor.vivo.util;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 构造 vivo 支付参数并计算签名
 */
public class VivoSign {

    /**
     * openId comes from the caller, not the order. A null role throws NullPointerException here,
     * before the signature is computed.
     */
    public static VivoPayInfo createPayInfo(String openId, OrderBean orderBean) {
        RoleInfoBean role = orderBean.getRoleInfoBean();
        return new VivoPayInfo()
                .setAppId(Config.APP_ID)
                .setCpOrderNumber(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductName(orderBean.getProductName())
                .setProductDesc(orderBean.getProductDesc())
                .setRoleId(role.getRoleId())
                .setRoleLevel(role.getRoleLevel())
                .setRoleName(role.getRoleName())
                .setServerName(role.getServerName())
                .setOpenId(openId)
                .setVivoSignature(getSignature(orderBean));
    }

    // 非空参数按名称排序拼成 key=value&...，再接 & 与 appKey 的 MD5，整体取 MD5
    private static String getSignature(OrderBean orderBean) {
        // TreeMap orders the keys by String comparison, so the joined text is alphabetical and
        // productDesc comes before productName, e.g.
        // ...&orderAmount=1999&productDesc=...&productName=...&.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appId", Config.APP_ID);
        params.put("cpOrderNumber", orderBean.getCpOrderNumber());
        params.put("extInfo", orderBean.getExtInfo());
        params.put("notifyUrl", orderBean.getNotifyUrl());
        params.put("orderAmount", orderBean.getOrderAmount());
        params.put("productName", orderBean.getProductName());
        params.put("productDesc", orderBean.getProductDesc());
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null or empty value drops its key as well, so an empty extInfo leaves no
            // "extInfo=" in the signed text.
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // The loop's final '&' separates the parameters from the key digest; if every value is
        // empty, the hashed text is just md5(APP_KEY).
        return md5(sb.append(md5(Config.APP_KEY)).toString());
    }

    private static String md5(String text) {
        try {
            // UTF-8 bytes matter for Chinese product names. %032x on a positive BigInteger keeps
            // leading zeros and gives 32 lowercase hex digits.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
