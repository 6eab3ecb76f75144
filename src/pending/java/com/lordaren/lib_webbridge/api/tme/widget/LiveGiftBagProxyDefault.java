package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. It honours the event subscriptions, while the package-list, open and
 * widget-webview actions are only logged and return false without answering the callback.
 * Lifecycle hooks do nothing, and activity and permission results go to ActivityResultDispatcher
 * with this proxy as the target.
 */
public class LiveGiftBagProxyDefault implements LiveGiftBagProxy {
    private static final String TAG = "LiveGiftBagProxyDefault";

    @Override
    public boolean doActionSendPackageList(BridgeRequest<SendPackageListReq, DefaultResponse> bridgeRequest) {
        // Logged only. The callback is never invoked, so the page gets no reply from this
        // implementation.
        WebLog.info(TAG, "doActionSendPackageList,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionRegisterUpdatePackageLisEvent(BridgeRequest<UpdatePackageLisEventReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisterUpdatePackageLisEvent,req=" + bridgeRequest.data.toString());
        // Registers before answering, so the page is already subscribed when it sees success.
        bridgeRequest.context.getEventRegister().registerEvent(UpdatePackageLisEventRspEventMsg.EVENT_NAME);
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterUpdatePackageLisEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterUpdatePackageLisEvent,req=" + bridgeRequest.data.toString());
        // Unregisters the same constant the register action used, so both always name one event.
        bridgeRequest.context.getEventRegister().unregisterEvent(UpdatePackageLisEventRspEventMsg.EVENT_NAME);
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterCurUserHasGetGiftBagEvent(BridgeRequest<CurUserHasGetGiftBagEventReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisterCurUserHasGetGiftBagEvent,req=" + bridgeRequest.data.toString());
        // This is a literal event name with no shared constant, so register and unregister must
        // spell it identically.
        bridgeRequest.context.getEventRegister().registerEvent("CurUserHasGetGiftBagEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterCurUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterCurUserHasGetGiftBagEvent,req=" + bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregisterEvent("CurUserHasGetGiftBagEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;

    }

    @Override
    public boolean doActionRegisterCurNewUserHasGetGiftBagEvent(BridgeRequest<CurNewUserHasGetGiftBagEventReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisterCurNewUserHasGetGiftBagEvent,req=" + bridgeRequest.data.toString());
        // Same pairing rule: this literal must match the name in the unregister action below.
        bridgeRequest.context.getEventRegister().registerEvent("CurNewUserHasGetGiftBagEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterCurNewUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterCurNewUserHasGetGiftBagEvent,req=" + bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregisterEvent("CurNewUserHasGetGiftBagEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;

    }

    @Override
    public boolean doActionOpenGiftBag(BridgeRequest<OpenGiftBagRep, OpenGiftBagRsp> bridgeRequest) {
        // Open, display and resize requests get no answer here; each only logs and returns false.
        WebLog.info(TAG, "doActionOpenGiftBag,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetWidgetWebviewDisplay(BridgeRequest<SetWidgetWebviewDisplayReq, SetWidgetWebviewDisplayRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionSetWidgetWebviewDisplay,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionChangeWidgetWebviewSize(BridgeRequest<ChangeWidgetWebviewSizeReq, ChangeWidgetWebviewSizeRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionChangeWidgetWebviewSize,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
