package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the Gift bridge actions. The plugin returns each boolean as whether the event was
 * handled. Register and Unregister of onSendGiftContainerClose act on the same event name that
 * GiftEventDefault sends, so these strings must stay equal.
 */
public interface GiftApiProxy extends LifecycleListener {
    /**
    Register.onSendGiftContainerClose	注册赠送礼物后礼物容器点击关闭
     */
    boolean doActionRegisteronSendGiftContainerClose(BridgeRequest<SendGiftContainerCloseReq, DefaultResponse> request);
    /**
    Unregister.onSendGiftContainerClose	注销赠送礼物后礼物容器点击关闭
     */
    boolean doActionUnregisteronSendGiftContainerClose(BridgeRequest<DefaultRequest, DefaultResponse> request);
    /**
    NotifyUsePackage	通知礼物使用
     */
    boolean doActionNotifyUsePackage(BridgeRequest<NotifyUsePackageReq, DefaultResponse> request);
    /**
    OnClickSetGiftSuccess	礼物设置成功回调
     */
    boolean doActionOnClickSetGiftSuccess(BridgeRequest<DefaultRequest, DefaultResponse> request);
    /**
    SendGiftPackageSuccess	礼物赠送成功回调
     */
    boolean doActionSendGiftPackageSuccess(BridgeRequest<DefaultRequest, DefaultResponse> request);
    /**
    SendGiftUniPay	唤起礼物赠送页
     */
    boolean doActionSendGiftUniPay(BridgeRequest<SendGiftUniPayReq, SendGiftUniPayRsp> request);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
