package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Only the register and unregister actions answer the page. The others
 * log and report the event as unhandled.
 */
public class GiftApiProxyDefault implements GiftApiProxy {

    private static final String TAG = "GiftApiProxyDefault";
    public GiftApiProxyDefault() {

    }

    /**
     * The event is registered before the success reply, so it is already active when the page
     * hears back. Returns true because the callback has been answered.
     */
    @Override
    public boolean doActionRegisteronSendGiftContainerClose(BridgeRequest<SendGiftContainerCloseReq, DefaultResponse> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionRegisteronSendGiftContainerClose,req=" + request.data.toString());

        //监听时，需要注册监听
        request.context.getEventRegister().register("onSendGiftContainerClose");

        //然后响应一个注册成功
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Mirrors registration: the name is removed first, then success is sent. The string must match
     * the registered one.
     */
    @Override
    public boolean doActionUnregisteronSendGiftContainerClose(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionUnregisteronSendGiftContainerClose,req=" + request.data.toString());

        //监听时，需要注销监听
        request.context.getEventRegister().unregister("onSendGiftContainerClose");

        //然后响应一个注销成功
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionNotifyUsePackage(BridgeRequest<NotifyUsePackageReq, DefaultResponse> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionNotifyUsePackage,req=" + request.data.toString());

        // False reports the event as unhandled. No callback is called, so the page gets no reply
        // from this method.
        return false;
    }

    @Override
    public boolean doActionOnClickSetGiftSuccess(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionOnClickSetGiftSuccess,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionSendGiftPackageSuccess(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionSendGiftPackageSuccess,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionSendGiftUniPay(BridgeRequest<SendGiftUniPayReq, SendGiftUniPayRsp> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionSendGiftUniPay,req=" + request.data.toString());

        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext)  {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    /**
     * Activity and permission results go to ActivityResultDispatcher with this proxy as the
     * target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    
}
