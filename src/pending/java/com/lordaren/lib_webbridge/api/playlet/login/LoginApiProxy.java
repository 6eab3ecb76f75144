package com.lordaren.lib_webbridge.api.playlet.login;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for the six login actions that LoginPlugin routes. LoginPlugin.onEvent
 * returns each doAction result unchanged, so returning false means the bridge call is ignored.
 */
public interface LoginApiProxy extends LifecycleListener {

    /**
     * WebView向Client端发起请求，返回一段结果数据
     * @return true: 此Bridge调用生效；false: 忽略此bridge调用
     */
    boolean doActionRegisteronLoginInfoUpdate(BridgeRequest<OnLoginInfoUpdateReq, DefaultResponse> req);

    /**
    * @return true: 此Bridge调用生效；false: 忽略此bridge调用
    */
    boolean doActionUnregisteronLoginInfoUpdate(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * WebView向Client端发起请求，返回一段结果数据
     * @return true: 此Bridge调用生效；false: 忽略此bridge调用
     */
    boolean doActionIsLoginOverdue(BridgeRequest<IsLoginOverdueReq, IsLoginOverdueRsp> req);

    /**
     * WebView向Client端发起请求，返回一段结果数据
     * @return true: 此Bridge调用生效；false: 忽略此bridge调用
     */
    boolean doActionLoginPop(BridgeRequest<LoginPopReq, LoginPopRsp> req);

    /**
     * WebView向Client端发起请求，返回一段结果数据
     * @return true: 此Bridge调用生效；false: 忽略此bridge调用
     */
    boolean doActionLogout(BridgeRequest<LogoutReq, LogoutRsp> req);

    /**
     * WebView向Client端发起请求，返回一段结果数据
     * @return true: 此Bridge调用生效；false: 忽略此bridge调用
     */
    boolean doActionShowLoginDelayDialog(BridgeRequest<ShowLoginDelayDialogReq, ShowLoginDelayDialogRsp> req);

    /**
     * web bridge 生命周期，详情见WebView
     */
    @Override
    void onCreate(BridgeContext bridgeContext);

    /**
     * web bridge 生命周期，详情见WebView
     */
    @Override
    void onResume(BridgeContext bridgeContext);

    /**
     * Web bridge lifecycle hook, like onResume and onDestroy.
     */
    @Override
    void onPause(BridgeContext bridgeContext);

    /**
     * web bridge 生命周期，详情见WebView
     */
    @Override
    void onDestroy(BridgeContext bridgeContext);

    /**
     * Permission results reach the proxy through the LifecycleListener contract.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * web bridge 生命周期，详情见WebView
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
