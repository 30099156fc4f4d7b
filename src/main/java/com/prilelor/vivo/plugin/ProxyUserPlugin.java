/*
 * Adapts the framework's user plugin to the channel by forwarding login, logout, role events, SDK
 * setup and most Activity lifecycle calls unchanged to the ProxyPluginSDK singleton, which holds
 * any state. Hooks that the channel does not use have empty bodies. These include
 * attachBaseContext, initPushSDK, onActivityResult, onConfigurationChanged, onSaveInstanceState,
 * the update-check, tips, float, certification and marquee calls. The class adds no ordering of
 * its own, so calls reach the SDK in whatever order the framework makes them.
 */
package com.prilelor.vivo.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dcproxy.framework.plugin.IUserPlugin;
import com.prilelor.vivo.ProxyPluginSDK;

import org.json.JSONObject;

/**
 * 联运切入渠道接口
 */
public class ProxyUserPlugin extends IUserPlugin {

    /**
     * 初始化
     *
     * @param context
     */
    public void applicationOnCreate(Context context) {
        // Application-level setup goes to the same singleton that later receives the Activity
        // calls, so both share one SDK instance.
        ProxyPluginSDK.getInstance().applicationOnCreate(context);
    }

    /**
     * 在application的attachBaseContext()方法调用中调用
     *
     * @param context
     */
    public void attachBaseContext(Context context) {
    }

    /**
     * 初始化SDK
     */
    public void IninSDK() {
        // The method keeps the framework's name IninSDK and forwards to the SDK's InitSDK.
        ProxyPluginSDK.getInstance().InitSDK();
    }

    /**
     * 初始化渠道
     */
    public void initChannelSDK() {
        ProxyPluginSDK.getInstance().initChannelSDK();
    }

    /**
     * 初始化推送场景，
     */
    public void initPushSDK(Context context) {
    }


    /**
     * 登录接口
     */
    public void login() {
        // Nothing is returned, so the login outcome can only come back through the SDK's own
        // reporting.
        ProxyPluginSDK.getInstance().login();
    }

    /**
     * 退出登录接口
     */
    public void logout() {
        ProxyPluginSDK.getInstance().logout();
    }

    /**
     * 创建角色接口
     */
    public void createRole() {
        ProxyPluginSDK.getInstance().createRole();
    }

    /**
     * 进入游戏接口
     */
    public void enterGame() {
        ProxyPluginSDK.getInstance().enterGame();
    }

    /**
     * 角色升级接口
     */
    public void roleUpLevel() {
        ProxyPluginSDK.getInstance().roleUpLevel();
    }

    /**
     * Activity结果回调接口
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Activity生命周期接口
     *
     * @param savedInstanceState
     */
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle method passes its argument on as the same reference, so the SDK sees the
        // Bundle or Intent that the Activity received.
        ProxyPluginSDK.getInstance().onCreate(savedInstanceState);
    }

    /**
     * Activity生命周期接口
     */
    public void onStart() {
        ProxyPluginSDK.getInstance().onStart();
    }

    /**
     * Activity生命周期接口
     */
    public void onPause() {
        ProxyPluginSDK.getInstance().onPause();
    }

    /**
     * Activity生命周期接口
     */
    public void onResume() {
        ProxyPluginSDK.getInstance().onResume();
    }

    /**
     * Activity生命周期接口
     *
     * @param newIntent
     */
    public void onNewIntent(Intent newIntent) {
        ProxyPluginSDK.getInstance().onNewIntent(newIntent);
    }

    /**
     * Configuration changes stop here and are not forwarded, unlike onStart, onPause and the other
     * lifecycle calls.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Activity生命周期接口
     */
    public void onStop() {
        ProxyPluginSDK.getInstance().onStop();
    }

    /**
     * Activity生命周期接口
     */
    public void onDestroy() {
        ProxyPluginSDK.getInstance().onDestroy();
    }

    /**
     * onRestart is forwarded like the other lifecycle calls, while onSaveInstanceState below is
     * not.
     */
    @Override
    public void onRestart() {
        ProxyPluginSDK.getInstance().onRestart();
    }

    /**
     * Activity生命周期接口
     *
     * @param outState
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The method returns true every time, whatever the SDK does with the back press.
     */
    @Override
    public boolean onBackPressed() {
        ProxyPluginSDK.getInstance().onBackPressed();
        return true;
    }


    /**
     * From here to the end, every override has an empty body, so a framework call to any of them
     * has no effect on this channel.
     */
    @Override
    public void CheckUpdateStart() {

    }
    @Override
    public void CheckUpdateFinish() {
    }

    @Override
    public void showTips(boolean isShowTips) {
    }

    @Override
    public void arriveRole() {
    }

    @Override
    public void ClickEnterGameButton() {
    }

    @Override
    public void showFloat() {
    }

    @Override
    public void closeFloat() {
    }

    @Override
    public void getCertificationInfo() {
    }

    public void openIdCheck() {
    }

    @Override
    public void showMarqueeView(JSONObject data) {

    }

}
