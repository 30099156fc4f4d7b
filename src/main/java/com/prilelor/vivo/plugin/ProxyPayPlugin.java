/*
 * Connects the framework's payment plugin interface to the channel SDK and to the partner server.
 * pay passes the parameters straight to ProxyPluginSDK.localpay. payOrderId packs the purchase
 * fields into a sorted map and asks the server for an order number, handing the answer to the
 * caller's callback. notiServer tells the server that a payment finished, and once the server
 * accepts it, reports result code 9 to the game through JyslSDK's result callback. When no order
 * number can be obtained, the game receives result code 11.
 */
package com.prilelor.vivo.plugin;

import android.content.Context;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.httpcontroller.PartnerController;
import com.dcproxy.framework.plugin.IPayPlugin;
import com.dcproxy.framework.util.StringUtil;
import com.dcproxy.openapi.JyslSDK;
import com.prilelor.vivo.ProxyPluginSDK;

import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class ProxyPayPlugin implements IPayPlugin {
    public ProxyPayPlugin() {
    }

    public void pay(DcPayParam payParams) {
        ProxyPluginSDK.getInstance().localpay(payParams);
    }


    /**
     * 支付的获取
     *
     * @param context
     * @param uid
     * @param payParam
     * @param callback
     */
    public static void payOrderId(final Context context, final String uid, final DcPayParam payParam,
                                  final PartnerController.SuccessCallback callback) {
        // A TreeMap sends the keys in sorted order each time. money is the price turned into text
        // by string concatenation.
        SortedMap<String, String> ext = new TreeMap<String, String>();
        ext.put("userID", uid);
        ext.put("productId", payParam.getProductId());
        ext.put("productName", payParam.getProductName());
        ext.put("money", payParam.getPrice() + "");
        ext.put("roleID", payParam.getRoleId());
        ext.put("roleName", payParam.getRoleName());
        ext.put("extension", payParam.getExtension());


        //向服务器获取订单号
        PartnerController.SdkParentOrderId(ext, payParam, new PartnerController.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject jsObj) {

                // The caller's callback may be null, in which case the server's reply is dropped.
                if (callback != null) {
                    callback.onSuccess(jsObj);
                }
            }

            @Override
            public void onFaile(String msg) {
                //订单号获取失败
                JyslSDK.getInstance().getResultCallback().onResult(11,
                        StringUtil.toJSON("{msg:'获取订单号失败'}"));
                if (callback != null) {
                    callback.onFaile(msg);
                }
            }
        });
    }

    /**
     * 支付成功后服务器通知
     *
     * @param param
     */
    public static void notiServer(final DcPayParam param, final String Account, String orderId, final String uid,
                                  String amount, String payWay) {
        SortedMap<String, String> ext = new TreeMap<String, String>();
        // Only the user id travels in the map; the order itself is identified by orderId.
        ext.put("user_id", PrileLorConfig.sNewUid);
        //通知服务器支付结果
        PartnerController.SdkParentPay(ext, orderId, new PartnerController.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject jsObj) {
                try {
                    // The result object is built only after the server confirms the payment. When
                    // the server reports failure, onFaile is empty and the game gets no result.
                    JSONObject jo = new JSONObject();
                    // uid and user_id both carry PrileLorConfig.sNewUid, not the uid parameter.
                    jo.put("uid", PrileLorConfig.sNewUid);
                    jo.put("user_id", PrileLorConfig.sNewUid);
                    jo.put("account", Account);
                    jo.put("cpOrderNo", param.getCpBill());
                    jo.put("orderNo", param.getOrderID());
                    jo.put("amount", String.valueOf(param.getPrice()));
                    jo.put("extension", param.getExtension());
                    JyslSDK.getInstance().getResultCallback().onResult(9, jo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFaile(String msg) {
            }
        });

    }
}
