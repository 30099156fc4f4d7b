/*
 * Drives payPlugin.pay against the local partner server and checks three things: the order the
 * server stores, the VivoPayInfo last given to VivoUnionSDK, and the result codes the game
 * receives. VivoUnionSDK.setPayStatus picks each pay's outcome: left UNPAID, set to 0, or set to
 * -100 for the missed-order check. Further tests cover a pay before init or login, and the server
 * notification sent by notiServer.
 */
package com.prilelor.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.plugin.DcPublicPlugin;
import com.prilelor.vivo.plugin.ProxyPayPlugin;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class PayPluginTest extends GameHost {
    /**
     * The path of the missed-order check; 88 and com.example.game are JYSL_PARTNERID and
     * JYSL_GAME_PKG from GameHost's config.
     */
    private static final String MISSED_ORDER_CHECK = "/partner/pay/88/com.example.game/";

    /**
     * Init plus a finished login, idled so the login check has answered before a pay starts.
     */
    private void loggedIn() {
        start();
        userPlugin.login();
        idle();
    }

    private String onlyOrderId() {
        // Fails unless exactly one order exists, so that single key is the order id.
        assertEquals(1, server.orders.size());
        return server.orders.keySet().iterator().next();
    }

    /**
     * The same hashing as VivoSign.md5, repeated here because that method is private.
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void unpaidOrderIsSignedInFenAndReportsFailure() throws Exception {
        loggedIn();
        // 19.99 yuan must reach vivo as 1999 fen, and the empty description tests the fallback.
        payPlugin.pay(payParam(19.99, ""));
        idle();
        String orderId = onlyOrderId();
        Map<String, String> order = server.orders.get(orderId);
        assertEquals(PrileLorConfig.sUid, order.get("userID"));
        assertEquals("p1", order.get("productId"));
        assertEquals("60钻石", order.get("productName"));
        // The partner server still gets the amount in yuan, as the text "19.99".
        assertEquals("19.99", order.get("money"));
        assertEquals("r1", order.get("roleID"));
        assertEquals("name-r1", order.get("roleName"));
        assertEquals("ext-1", order.get("extension"));

        VivoPayInfo payInfo = VivoUnionSDK.lastPayInfo;
        assertEquals("1999", payInfo.getOrderAmount());
        // The empty description was replaced by the product name.
        String signed = "appId=105000001&cpOrderNumber=" + orderId + "&extInfo=ext-1&notifyUrl=" + server.url()
                + "/partner/notify/&orderAmount=1999&productDesc=60钻石&productName=60钻石&" + md5("appkey-1");
        // Keys appear alphabetically with productDesc before productName, and the text ends with
        // '&' plus the MD5 of appkey-1, as VivoSign builds it.
        assertEquals(md5(signed), payInfo.getVivoSignature());
        // The first two codes come from start() and login; after them, the failed pay must give
        // exactly one code, 11.
        assertEquals(Collections.singletonList(11), codes.subList(2, codes.size()));
    }

    @Test
    public void paidOrderReportsCode9AndPayEventAndIsCompleted() {
        loggedIn();
        // Status 0 makes this pay succeed, so code 9 and a pay event are expected.
        VivoUnionSDK.setPayStatus(0);
        // A pay with no description goes through.
        payPlugin.pay(payParam(6, null));
        idle();
        assertTrue(codes.contains(9));
        Map<String, String> event = server.events.get(server.events.size() - 1);
        assertEquals("vivo_data_pay", event.get("event"));
        // The event's game_ver carries the price as "6.0", the double 6 turned into text.
        assertEquals("6.0", event.get("game_ver"));
        // An empty PENDING means the paid order was reported complete.
        assertTrue(VivoUnionSDK.PENDING.isEmpty());
    }

    @Test
    public void missedOrderIsCompletedOnlyOnceThePartnerServerKnowsIt() {
        loggedIn();
        // Status -100 sends the pay through the missed-order check instead of giving a direct
        // result.
        VivoUnionSDK.setPayStatus(-100);
        payPlugin.pay(payParam(6, "礼包"));
        idle();
        // The check posts the order id as bdCpOrderNumber; the server knows this order, so it is
        // completed and leaves PENDING.
        assertEquals(onlyOrderId(), server.received.get(MISSED_ORDER_CHECK).get("bdCpOrderNumber"));
        assertTrue(VivoUnionSDK.PENDING.isEmpty());

        // An order the partner server never made, put into PENDING by hand to show that it is not
        // completed.
        OrderResultInfo unknown = new OrderResultInfo("unknown-order", "T-1");
        VivoUnionSDK.PENDING.put("T-1", unknown);
        ProxyPluginSDK.getInstance().checkOrder(Collections.singletonList(unknown));
        assertEquals("unknown-order", server.received.get(MISSED_ORDER_CHECK).get("bdCpOrderNumber"));
        // Still pending, because completion waits until the server recognizes the order.
        assertTrue(VivoUnionSDK.PENDING.containsKey("T-1"));
    }

    @Test
    public void payBeforeInitOrLoginStartsThemAndMakesNoOrder() {
        userPlugin.applicationOnCreate(activity.getApplication());
        userPlugin.IninSDK();
        userPlugin.onCreate(null);
        // Before initChannelSDK, a pay only starts init, recorded as code 1, and makes no order.
        payPlugin.pay(payParam(6, "礼包"));
        idle();
        assertEquals(Collections.singletonList(1), codes);
        // After init but without a login, the pay starts login, whose success is the second code.
        payPlugin.pay(payParam(6, "礼包"));
        idle();
        assertEquals(DcPublicPlugin.LOGIN_SUCCESS, (int) codes.get(1));
        assertTrue(server.orders.isEmpty());
    }

    @Test
    public void notiServerReportsCode9OnlyForAnOrderTheServerMade() throws Exception {
        loggedIn();
        DcPayParam param = payParam(6, "礼包");
        payPlugin.pay(param);
        idle();
        // notiServer with an unknown order id must not give code 9.
        ProxyPayPlugin.notiServer(param, "acc-1", "unknown-order", PrileLorConfig.sUid, "6", "vivo");
        assertFalse(codes.contains(9));
        // payParam never sets an order id, so the id here is the one pay() stored from the server,
        // and this call gives code 9.
        ProxyPayPlugin.notiServer(param, "acc-1", param.getOrderID(), PrileLorConfig.sUid, "6", "vivo");
        JSONObject paid = results.get(9);
        // The result's uid is PrileLorConfig.sNewUid, while sUid went into the order.
        assertEquals(PrileLorConfig.sNewUid, paid.getString("uid"));
        assertEquals("acc-1", paid.getString("account"));
        assertEquals("cp-1", paid.getString("cpOrderNo"));
        assertEquals(onlyOrderId(), paid.getString("orderNo"));
        assertEquals("6.0", paid.getString("amount"));
        assertEquals("ext-1", paid.getString("extension"));
    }
}
