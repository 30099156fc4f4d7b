/*
 * Connects the host game framework to the VivoUnionSDK for init, login, payment, role reporting,
 * exit and missed-order recovery. initChannelSDK sets up the union SDK, reports result code 1 to
 * the game and registers AccountCallback; login then goes from the vivo account callback through a
 * real-name query into loginVerifyToken, which stores the server's user_id and token in static
 * PrileLorConfig fields. localpay fetches an order from the server and SdkPay hands it to
 * VivoUnionSDK.payV2, whose callback reports result codes 9 or 11. Missed orders pass through
 * checkOrder, sendProp and Goserver, which confirms each order with the server before marking it
 * complete. The singleton's mOpenId, set at login, is shared by payment and missed-order queries.
 */
package com.prilelor.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dcproxy.framework.DcInit;
import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.framework.funHttp.httputil.BaseJsonResponse;
import com.dcproxy.framework.funHttp.httputil.DcHttp;
import com.dcproxy.framework.funHttp.httputil.HttpContract;
import com.dcproxy.framework.httpcontroller.PartnerController;
import com.dcproxy.framework.plugin.DcPublicPlugin;
import com.dcproxy.framework.plugin.DcStatisticsPlugin;
import com.dcproxy.framework.util.DcLogUtil;
import com.dcproxy.framework.util.DcToast;
import com.dcproxy.framework.util.PlatformConfig;
import com.dcproxy.framework.util.StringUtil;
import com.dcproxy.framework.util.x;
import com.dcproxy.openapi.JyslSDK;
import com.prilelor.gameapi.util.AccountSetMideo;
import com.prilelor.vivo.plugin.ProxyPayPlugin;
import com.prilelor.vivo.plugin.UploadEvent;
import com.prilelor.vivo.push.PushUtils;
import com.prilelor.vivo.util.Config;
import com.prilelor.vivo.util.OrderBean;
import com.prilelor.vivo.util.RoleInfoBean;
import com.prilelor.vivo.util.VivoSign;
import com.prilelor.vivo.util.VivoUnionHelper;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPluginSDK {
    private String TAG = "vivo-9130";
    /**
     * Created on the first getInstance call and reused after that, so every field below is shared
     * by all callers.
     */
    private static ProxyPluginSDK instance = null;
    private ProxyPluginSDK(){}
    private Activity mActivity;
    public static ProxyPluginSDK getInstance(){
        if (instance == null){
            instance = new ProxyPluginSDK();
        }
        return instance;
    }

    /**
     * The vivo openid from onVivoAccountLogin; it stays empty until that callback runs, yet SdkPay
     * and queryMissOrderResult both read it.
     */
    private String mOpenId = "";
    /**
     * Filled from the accessKey of the order response in localpay.
     */
    private String mVivoSignature = "";


    /**sdk登录参数* */
    private String mUid = "";
    // 游戏帐号
    private String mAccount = "";
    // 渠道参数/
    private String mAppId = "";
    /**
     * These channel values are read in applicationOnCreate and copied into the static Config
     * fields.
     */
    private String mCpId = "";
    private String mAppKey = "";

    /**
     * These three values are loaded in InitSDK. Push starts only when the id and the key are both
     * non-empty; the secret is not checked.
     */
    private String pu_api_id = ""; // 推送ID
    private String pu_api_key = ""; // 推送KEY
    private String pu_api_secret = ""; // 推送密匙
    /**
     * Sets up the activity and the framework, then loads the push settings that initChannelSDK
     * checks later. With both push values present, push is set up at application level here and at
     * activity level in initChannelSDK.
     */
    public void InitSDK(){
        mActivity = JyslSDK.getInstance().getActivity();
        DcInit.getInstance().beginInit();
        pu_api_id = PlatformConfig.getInstance().getData("pu_api_id","");
        pu_api_key = PlatformConfig.getInstance().getData("pu_api_key","");
        pu_api_secret = PlatformConfig.getInstance().getData("pu_api_secret","");
        if (!TextUtils.isEmpty(pu_api_id) && !TextUtils.isEmpty(pu_api_key)){
            PushUtils.initApplication(x.app());
        }
    }
    public void vivoSDK(){

    }
    /**
     * Sets up the channel. login and localpay also call it when the init flag is still false.
     */
    public void initChannelSDK(){
        DcLogUtil.d(TAG,"初始化成功");
        mActivity = JyslSDK.getInstance().getActivity();
        if (!TextUtils.isEmpty(pu_api_id) && !TextUtils.isEmpty(pu_api_key)){
            PushUtils.init(mActivity);
            // Push is turned on right after it is initialised.
            PushUtils.turnOnPush(mActivity);
        }

        // When IS_OPEN_LOGIN is 1 only a message is shown and the init flag stays false, so each
        // later login or localpay call comes back here.
        if (PrileLorConfig.IS_OPEN_LOGIN==1){
            DcToast.showMessageLong(mActivity,PrileLorConfig.IS_OPEN_LOGIN_MSG);
            return;
        }
        VivoUnionHelper.initSdk(mActivity);
        // The same handler is registered with the activity and with the application context;
        // missed orders go to checkOrder.
        VivoUnionHelper.registerMissOrderEventHandler(mActivity, mMissOrderEventHandler);
        VivoUnionHelper.registerMissOrderEventHandler(x.app(), mMissOrderEventHandler);
        // The flag is set before code 1 is reported, so a game that calls login from that callback
        // finds init already done.
        PrileLorConfig.getInstance().setIsInit(true);
        JSONObject object = new JSONObject();
        try {
            object.put("game_id",PrileLorConfig.JYSL_GAMEID);
            object.put("partner_id", PrileLorConfig.JYSL_PARTNERID);
            object.put("channel_id",PrileLorConfig.JYSL_CHANNEL_ID);
            object.put("game_pkg",PlatformConfig.getInstance().getData("JYSL_GAME_PKG",""));
            JyslSDK.getInstance().getResultCallback().onResult(1, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Login results arrive only through AccountCallback, so this must run before
        // VivoUnionSDK.login takes effect.
        VivoUnionSDK.registerAccountCallback(JyslSDK.getInstance().getActivity(), AccountCallback);

    }
    /**
     * Starts vivo login; the result comes back later through AccountCallback, not from this
     * method.
     */
    public void login(){
        DcLogUtil.e(TAG, "login start");
        //检测是否初始化成功，如果没有，会先初始化
        if (!PrileLorConfig.getInstance().isInit()) {
            // After init this returns without starting login, so the caller has to call login
            // again.
            initChannelSDK();
            return;
        }
        VivoUnionSDK.login(JyslSDK.getInstance().getActivity());
    }
    /**
     * Posts the vivo openid, token and age to the server auth endpoint. On success it stores the
     * returned identity and marks the user as logged in.
     */
    public void loginVerifyToken(SortedMap<String,String> Param) {
        DcHttp.url(HttpContract.SDK_AUTHLOGIN).param(Param).post(new BaseJsonResponse() {
            @Override
            public void onSuccess(JSONArray jsonArray) {

            }

            @Override
            public void onSuccess(final JSONObject jsonObject) {
                // The response is handled on the UI thread, where the framework login, config
                // writes and vivo calls run.
                JyslSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        DcPublicPlugin.getInstance().loginSuccessData(jsonObject);
                        // user_id fills uid, account and new uid. If user_id or token is missing,
                        // getString throws and the catch below skips the rest, so setIsLogin is
                        // never called.
                        PrileLorConfig.sUid = jsonObject.getString("user_id");
                        PrileLorConfig.sAccount = jsonObject.getString("user_id");
                        PrileLorConfig.sNewUid = jsonObject.getString("user_id");
                        PrileLorConfig.sToken = jsonObject.getString("token");
                        PrileLorConfig.sUserName = jsonObject.optString("username");
                        mUid = PrileLorConfig.sUid;
                        mAccount = PrileLorConfig.sAccount;
                        JyslSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Once the user is known, any payments vivo still holds for this
                                // openid are queried; results reach mMissOrderEventHandler.
                                VivoUnionSDK.queryMissOrderResult(mOpenId);
                            }
                        });

                            try {
                                // The account event is recorded when ReportMideo returns true, and
                                // also when it throws; a false result records nothing.
                                if(AccountSetMideo.ReportMideo(x.app(),jsonObject.getString("user_id"), 1)){
                                    DcStatisticsPlugin.getInstance().registerEvent("account", true);
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                                DcStatisticsPlugin.getInstance().registerEvent("account", true);
                            }

                        PrileLorConfig.getInstance().setIsLogin(true);
                        VivoUnionSDK.getChannelInfo(new ChannelInfoCallback() {
                            @Override
                            public void onReadResult(String channelinfo) {
                                SortedMap<String, String> params = new TreeMap<>();
                                // A null channel info is sent as "0", so the ext2 key is always
                                // present.
                                if(channelinfo==null){
                                    channelinfo="0";
                                }
                                params.put("ext2",channelinfo);
                                UploadEvent.sendEventParam(UploadEvent.VIVO_LOGIN_EVENT, "event", params);
                            }
                        });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFail(JSONObject jsonObject) {

                // The message is logged only if the body is non-null and has a msg key; otherwise
                // an empty string is logged.
                DcLogUtil.e("loginVerifyToken", "onFaile msg: " + (jsonObject != null && jsonObject.has("msg") ? jsonObject.optString("msg") : ""));
                // Game_Type defaults to "h5" when unset, so by default a failed check restarts
                // vivo login.
                if (PlatformConfig.getInstance().getData("Game_Type","h5").equals("h5")){
                    login();
                }
            }

            @Override
            public void onMessage(String msg) {
                DcToast.showMessage(JyslSDK.getInstance().getActivity(),msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Sends result code 7 with the cached uid and account. Both are empty strings if no login has
     * finished.
     */
    public void logout() {
        DcLogUtil.d(TAG, "logout start");
        JSONObject object = new JSONObject();
        try {
            object.put("uid", mUid);
            object.put("account", mAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JyslSDK.getInstance().getResultCallback().onResult(7, object);
        // Only h5 games are sent straight back to the login screen after logout.
        if (PlatformConfig.getInstance().getData("Game_Type","h5").equals("h5")){
            login();
        }

    }
    /**
     * Holds the last order passed to vivo; the pay callback reads its price.
     */
    private DcPayParam mParam;
    /**
     * Pays in two steps: the server creates an order, then its payType picks the path to the vivo
     * payment screen.
     */
    public void localpay(final DcPayParam param) {

        DcLogUtil.d(TAG, "pay start=>get order");
        if (!PrileLorConfig.getInstance().isInit()){
            initChannelSDK();
            return;
        }
        // A missing uid or token starts login and ends this call, so the game must send the
        // payment again after login.
        if (PrileLorConfig.sUid == null || TextUtils.isEmpty(PrileLorConfig.sToken)){
            login();
            return;
        }
        // With no activity nothing happens and the game gets no pay result. mActivity is set by
        // InitSDK, initChannelSDK and onCreate.
        if (mActivity!=null){
            DcLogUtil.d("start getOrderId");
            ProxyPayPlugin.payOrderId(mActivity, PrileLorConfig.sUid, param, new PartnerController.SuccessCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        // A response without orderId gives an empty order number that is still
                        // sent to vivo.
                        String orderId = jsonObject.has("orderId") ? jsonObject.getString("orderId") : "";
                        param.setOrderID(orderId);
                        // A missing or empty description is replaced by the product name.
                        if (TextUtils.isEmpty(param.getProductDesc())){
                            param.setProductDesc(param.getProductName());
                        }
                        mVivoSignature = jsonObject.has("accessKey") ? jsonObject.getString("accessKey") : "";
                        mParam = param;
                        // payType defaults to 1. Values 1 and any unknown value open the vivo
                        // payment, while 2 and 3 do nothing.
                        int pay_type = jsonObject.has("payType") ?  jsonObject.getInt("payType") : 1;
                        DcLogUtil.d("vivo payType = " + pay_type);
                        String pay_notify_url = "";
                        if (jsonObject!=null) {
                            pay_notify_url = jsonObject.has("callback_url") ? jsonObject.getString("callback_url") : "";
                            DcLogUtil.d("vivo get orderId => get callback_url success!!!");
                        }else {
                            DcLogUtil.e("vivo get orderId => pay_data is null!!!");
                        }
                        // The callback URL becomes the notify URL of the vivo order and is empty
                        // if the response lacks it.
                        param.setPayNotifyUrl(pay_notify_url);

                        switch (pay_type){
                            case 1:
                                SdkPay(param);
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                            default:
                                SdkPay(param);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFaile(String msg) {

                }
            });
        }
    }

    /**
     * Builds the vivo pay info from the current openid and the order, then opens vivo payment; the
     * result arrives in mVivoPayCallback.
     */
    public void SdkPay(final DcPayParam param){
        DcLogUtil.d(TAG, "sdk pay=>DcPayParam: " + param.toString());
        VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mOpenId, getOrderBean(param));
        VivoUnionSDK.payV2(JyslSDK.getInstance().getActivity(), vivoPayInfo, mVivoPayCallback);
    }

    // 构造OrderBean对象
    public OrderBean getOrderBean(DcPayParam param) {
        // Turns the price into the smallest currency unit, rounded to the nearest unit, so 0.29
        // (28.999… in floating point) gives 29. A price above about 21 million overflows int.
        int amount = (int) Math.round(param.getPrice() *100);
        // For a price of 6.0 the amount below becomes "600".
        String cpOrderNumber = param.getOrderID();
        String extInfo = param.getExtension();
        String orderAmount = String.valueOf(amount);
        String productDesc = param.getProductDesc();
        String productName = param.getProductName();
        String notifyUrl = param.getPayNotifyUrl();
        // The order number, extension and notify URL come from the server step in localpay; the
        // role data comes from the same param.
        return new OrderBean(cpOrderNumber, extInfo, notifyUrl, orderAmount, productName, productDesc, getRoleInfoBean(param));
    }
    // 构造RoleInfoBean对象
    public RoleInfoBean getRoleInfoBean(DcPayParam param) {
        String roleName = param.getRoleName();
        String roleLevel = String.valueOf(param.getRoleLevel());
        String roleId = param.getRoleId();
        String serverName = param.getServerName();

        // Only level, role id, role name and server name are filled; the other three fields are
        // empty strings. An int level of 12 becomes "12".
        return new RoleInfoBean("", "", roleLevel, "", roleId, roleName, serverName);
    }

    //=======================登录回调参数=======================

    //vivo登录结果回调
    private VivoAccountCallback AccountCallback = new VivoAccountCallback() {
        /**
         * 登录结果回调
         *
         * @param uid   用户openid
         * @param authToken 用户token
         */
        @Override
        public void onVivoAccountLogin(String userName, String uid, final String authToken) {
            DcLogUtil.d(TAG, "onVivoAccountLogin");

            // The openid is stored before the async real-name query, so both branches below and
            // later payments see it.
            mOpenId = uid;
            VivoUnionSDK.getRealNameInfo(mActivity, new VivoRealNameInfoCallback() {

                @Override
                public void onGetRealNameInfoSucc(boolean isrealname, int age) {

                    // TreeMap keeps the keys sorted: authtoken, cp_age, cp_openId.
                    SortedMap<String, String> Param = new TreeMap<>();
                    Param.put("cp_openId", mOpenId);
                    Param.put("authtoken",authToken);
                    Param.put("cp_age",age+"");
                    loginVerifyToken(Param);
                }

                @Override
                public void onGetRealNameInfoFailed() {
                    SortedMap<String, String> Param = new TreeMap<>();
                    Param.put("cp_openId", mOpenId);
                    Param.put("authtoken",authToken);
                    // When the real-name query fails, mAge is sent in place of a reported age.
                    Param.put("cp_age",mAge);
                    loginVerifyToken(Param);

                }
            });
        }

        /**
         * 退出登录，通知游戏登出。
         *
         * @param i  退出结果
         */
        @Override
        public void onVivoAccountLogout(int i) {
            DcLogUtil.d(TAG, "onVivoAccountLogout");
            // A vivo logout is passed on as result code 7 to the game.
            logout();
        }

        /**
         * 登录取消时重新拉起登录。
         */
        @Override
        public void onVivoAccountLoginCancel() {
            DcLogUtil.d(TAG, "onVivoAccountLoginCancel");
            // Cancelling reopens vivo login right away, so the user stays at login until they sign
            // in.
            login();
        }
    };

    private String mAge = "";
    /**
     * Only refreshes the activity reference used by payment and exit.
     */
    public void onCreate(Bundle bundle) {
        mActivity = JyslSDK.getInstance().getActivity();
    }

    public void onResume() {
        DcLogUtil.d(TAG, "onResume");

    }

    public void onPause() {
        DcLogUtil.d(TAG, "onPause");

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onDestroy() {
        // Ends the whole process when the host activity is destroyed.
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    /* 退出接口*/
    public boolean onBackPressed() {
        // The method returns true in every case, so back is always consumed. The vivo exit dialog
        // opens only when an activity is known.
        if (mActivity!=null){
            DcLogUtil.d("调起退出游戏提示框");
            VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
                @Override
                public void onExitCancel() {
                    DcLogUtil.e("取消退出游戏！！！");
                }

                @Override
                public void onExitConfirm() {
                    DcLogUtil.e("退出游戏！！！");
                    if (mActivity!=null){
                        // Only the confirm button closes the activity; cancel leaves the game
                        // running.
                        mActivity.finish();
                    }
                }
            });
        }
        return true;
    }
    /**
     * Reads the vivo appId, cpId and appKey from platform config and stores them in the static
     * Config fields.
     */
    public void applicationOnCreate(Context context) {
        //渠道参数/
        mAppId = PlatformConfig.getInstance().getData("appId","");
        mCpId = PlatformConfig.getInstance().getData("cpId","");
        mAppKey = PlatformConfig.getInstance().getData("appKey","");
        Config.APP_ID = mAppId;
        Config.CP_ID = mCpId;
        Config.APP_KEY = mAppKey;
    }
    public void onRestart() {

    }

    public void enterGame() {
        DcLogUtil.d(TAG, "enterGame 上报");
        // Each of these three methods reports the role data the framework saved for that event,
        // and does nothing if it is null.
        if (PrileLorConfig.onEnterRoleInfo != null) {
            reportRoleInfo(PrileLorConfig.onEnterRoleInfo);
        }
    }

    public void createRole() {
        DcLogUtil.d(TAG, "createRole 上报");
        if (PrileLorConfig.onCreateRoleInfo != null) {
            reportRoleInfo(PrileLorConfig.onCreateRoleInfo);
        }
    }

    public void roleUpLevel() {
        DcLogUtil.d(TAG, "roleUpLevel 上报");
        if (PrileLorConfig.onLevelUpRoleInfo != null) {
            reportRoleInfo(PrileLorConfig.onLevelUpRoleInfo);
        }
    }
    private void reportRoleInfo(DcRoleParam roleParam) {
        // The int level is turned into a string, and the server id and name are passed separately.
        VivoRoleInfo roleInfo = new VivoRoleInfo(roleParam.getRoleId(), roleParam.getRoleLevel() + "", roleParam.getRoleName(), roleParam.getServerId(), roleParam.getServerName());
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }
    public void onNewIntent(Intent intent) {

    }
    /**
     * Status 0 means success, -1 cancel and -100 unknown; any other code is treated as a failure.
     */
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {

        @Override
        public void onVivoPayResult(int statusCode, final OrderResultInfo orderInfo) {
            DcLogUtil.d(TAG, "pay result=>code: " + statusCode + ", orderinfo: "
                    + orderInfo.toString());
            switch (statusCode){
                case 0:
                    DcLogUtil.d(TAG, "用户支付成功");
                    VivoUnionSDK.getChannelInfo(new ChannelInfoCallback() {


                        @Override
                        public void onReadResult(String channelinfo) {
                            SortedMap<String, String> params = new TreeMap<>();
                            if(channelinfo==null){
                                channelinfo="0";
                            }
                            params.put("ext2", channelinfo);
                            // The price of the last order from localpay is sent under the game_ver
                            // key.
                            params.put("game_ver",mParam.getPrice()+"");
                            UploadEvent.sendEventParam(UploadEvent.VIVO_PAY_EVENT, "event", params);
                        }
                    });
                    // Code 9 tells the game the payment worked. The vivo order is then reported
                    // complete by its transaction number.
                    JyslSDK.getInstance().getResultCallback().onResult(9, StringUtil.toJSON("{msg:'支付成功'}"));
                    VivoUnionHelper.reportOrderComplete(orderInfo.getTransNo());
                    break;
                case -1:
                    DcLogUtil.e(TAG, "用户支付取消");
                    // A cancel is only logged; the game gets no result code.
                    break;
                case -100:
                    DcLogUtil.e(TAG, "未知状态，请查询订单");
                    // An unknown state triggers a missed-order query, whose results go back
                    // through checkOrder.
                    VivoUnionSDK.queryMissOrderResult(mOpenId);
                    break;
                default:
                    DcLogUtil.d(TAG, "支付失败");
                    // Every other status becomes result code 11.
                    JyslSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'支付失败'}"));
                    break;
            }

        }
    };

    //构造事件监听

    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        // vivo passes a raw List, which is handed to checkOrder as a list of OrderResultInfo.
        @Override
        public void process(List list) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = "+list);
            checkOrder(list);
        }
    };
    /**
     * 5 * 1000 is 5000 milliseconds.
     */
    private long mTimeOut = 5 * 1000;
    private long mLastCheckOrderTime = 0;
    /**
     * Sends each missed order to the server for checking. The requests do not wait for each other,
     * so a list of three orders starts three posts at once.
     */
    public void checkOrder(final List<OrderResultInfo> orderResultInfos) {

        // A null or empty list gives no requests. mTimeOut and mLastCheckOrderTime are never read
        // by this check.
        if (orderResultInfos != null && !orderResultInfos.isEmpty()) {
            for (int i = 0; i < orderResultInfos.size(); i++) {
                sendProp(orderResultInfos.get(i));
            }
        }
    }
    private void sendProp(final OrderResultInfo orderInfo){
        // The order is marked complete with vivo only after the server confirms it; on a server
        // failure nothing is done.
        Goserver(orderInfo.getCpOrderNumber(), orderInfo.getTransNo(), new PartnerController.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                VivoUnionHelper.reportOrderComplete(orderInfo.getTransNo(),true);

            }

            @Override
            public void onFaile(String msg) {

            }
        });
    }
    /**
     * Posts the game order number and the vivo transaction number to a URL built from the partner
     * id and game package. Only the onFail path of the response reaches the callback.
     */
    public void Goserver(String bdCpOrderNumber, String bdTransNo,final PartnerController.SuccessCallback callback){
        DcHttp.url("https://sdk.vendor.example/partner/pay/"+PlatformConfig.getInstance().getData("JYSL_PARTNERID","")+"/"+PlatformConfig.getInstance().getData("JYSL_GAME_PKG","")+"/").
                param("bdCpOrderNumber",bdCpOrderNumber).
                param("bdTransNo",bdTransNo).
                post(new BaseJsonResponse() {
                    @Override
                    public void onSuccess(JSONArray jsonArray) {

                    }

                    // A response routed to onSuccess reaches neither callback method.
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }

                    @Override
                    public void onFail(JSONObject jsonObject) {
                        try {
                            // For example, {"result":0} gives success and {"result":1} gives
                            // failure. A body without a result key throws, which also gives
                            // failure with the JSON text.
                            if (jsonObject.getInt("result") == 0) {

                                callback.onSuccess(jsonObject);
                            } else {

                                callback.onFaile(jsonObject.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onFaile(jsonObject.toString());
                        }
                    }

                    @Override
                    public void onMessage(String msg) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
