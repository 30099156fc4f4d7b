/*
 * Wraps the vivo push client for setup, switching push on or off, token registration and reading a
 * push Intent, and it reports outcomes only to the log. initApplication and init both initialize
 * the client with the privacy statement marked as agreed. initApplication then turns push on,
 * while init checks the manifest instead. Whenever turning push on or off reports state 0, a regid
 * lookup follows. registerToken, getToken and getData are instance methods, and registerToken logs
 * under TAG.
 */
package com.prilelor.vivo.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dcproxy.framework.util.DcLogUtil;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.ups.TokenResult;
import com.vivo.push.ups.UPSRegisterCallback;
import com.vivo.push.ups.VUpsManager;
import com.vivo.push.util.VivoPushException;

import java.util.Set;

/**
 * vivo 推送工具
 *
 */
public class PushUtils {
    /**
     * This tag is used only by registerToken's log lines; getData logs under its own literal tag.
     */
    private String TAG = "";

    /**
     * 初始化SDK
     *
     * @param application
     */
    public static void initApplication(final Application application) {
        // A VivoPushException from initialize is printed and not rethrown, so turnOnPush below
        // still runs after a failed setup.
        try {
//          与 applciation 相关的准备工作，只需要调用一次
            PushClient.getInstance(application).initialize(new PushConfig.Builder().agreePrivacyStatement(true) .build());
        } catch (VivoPushException e) {
            e.printStackTrace();
        }


        // The outcome arrives later through the listener, and the regid is requested only when
        // that state is 0.
        PushClient.getInstance(application).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                DcLogUtil.d( " PushApplication  state= " + state);
                if (state == 0) {
                    PushClient.getInstance(application.getApplicationContext()).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            DcLogUtil.d( " PushApplication  regId= " + regId);
                        }

                        // A failed lookup is ignored here, whereas turnOnPush logs the error code.
                        @Override
                        public void onFail(Integer errorCode) {
                        }
                    });
                }

            }
        });
    }

    /**
     * Initializes the client for an Activity and then has it check the manifest. Each step catches
     * its own VivoPushException, so checkManifest still runs after initialize fails, and neither
     * failure reaches the caller.
     */
    public static void init(Activity activity) {
        try {
//              与 applciation 相关的准备工作，只需要调用一次
            PushClient.getInstance(activity).initialize(new PushConfig.Builder().agreePrivacyStatement(true).build());
        } catch (VivoPushException e) {
            e.printStackTrace();
        }

//          检测推送配置
        try {
            PushClient.getInstance(activity).checkManifest();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }

    }


    /**
     * Turns push on and then reads the regid when state is 0.
     */
    public static void turnOnPush(final Activity activity) {
        PushClient.getInstance(activity).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(final int state) {
                DcLogUtil.d( "turnOnPush state= " + state);
                // Any state other than 0 is only logged on the line above.
                if (state == 0) {
                    PushClient.getInstance(activity).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            DcLogUtil.d( " regId= " + regId);
                        }
                        @Override
                        public void onFail(Integer errorCode) {
                            // The error code is folded into the text, so the log shows " regId="
                            // followed by the failure note and the code number.
                            String s = " 查询regid失败code= " + errorCode;
                            DcLogUtil.d(" regId= " + s);
                        }
                    });
                }

            }
        });
    }


    /**
     * Switches push off; a regid lookup still follows when state is 0.
     */
    public static void turnOffPush(final Activity activity) {
        PushClient.getInstance(activity).turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(final int state) {
                DcLogUtil.d( " turnOffPush state= " + state);


                if (state == 0) {
                    PushClient.getInstance(activity).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            DcLogUtil.d( " regId= " + regId);
                        }

                        @Override
                        public void onFail(Integer errorCode) {
                            String s = " 查询regid失败code= " + errorCode;
                            DcLogUtil.d( " regId= " + s);
                        }
                    });
                }

            }
        });
    }



    /**
     * Return code 0 means registration worked; the token is only logged, not stored.
     */
    public void registerToken(Activity activity, String APPID, String API_KEY, String APP_SECRET){
                // APPID, API_KEY and APP_SECRET go to VUpsManager unchanged; this method does not
                // check them.
                VUpsManager.getInstance().registerToken(activity,
                APPID,
                API_KEY,
                APP_SECRET,
                new UPSRegisterCallback() {
                    @Override
                    public void onResult(TokenResult tokenResult) {
                        Log.d(TAG, " issupport  = "  + tokenResult.getReturnCode());
                        if(tokenResult.getReturnCode() == 0){
                            Log.d(TAG, "注册成功 regID = " + tokenResult.getToken());
                        }else{
                            Log.d(TAG, "注册失败");
                        }
                    }
                });
    }

    public void getToken(Activity activity) {
        PushClient.getInstance(activity).getRegId(new IPushQueryActionListener() {
            @Override
            public void onSuccess(String regid) {


            }

            @Override
            public void onFail(Integer errorCode) {


            }
        });
    }


    /**
     * Builds one log text from a push Intent. It starts with the message id (0 when absent), key1
     * and key2 (-1 when absent), then appends each non-empty extra key with its string value. For
     * example, id 5, key1 "a" and no key2 give " messageId= 5 key1= a kye2= -1".
     */
    private void getData(Intent intent) {


        long messageId = intent.getLongExtra("vivo_push_messageId", 0);

        String content = "";
        if (intent != null) {
            String key1 = intent.getStringExtra("key1");
            int key2 = intent.getIntExtra("key2", -1);
            Log.d("CustomActivity", " messageId= " + messageId + " key1= " + key1 + " kye2= " + key2);
            content = " messageId= " + messageId + " key1= " + key1 + " kye2= " + key2;

        }

        // 获取所有自定义参数
        Bundle customerKVData = intent.getExtras();
        // getExtras is null when the Intent has no extras, and then only the id and key line is
        // logged.
        if (customerKVData != null) {
            Set<String> strings = customerKVData.keySet();
            // content keeps growing, so each log line repeats every key written before it, and
            // key1 and key2 show up again here. Bundle.getString yields null for a value that is
            // not a String.
            for (String key :strings) {
                if(!TextUtils.isEmpty(key)){
                    content = content + " key= " + key + " content= " + customerKVData.getString(key);
                    Log.d("CustomActivity", " 自定义参数= " + content);
                }
            }
        }
    }


}
