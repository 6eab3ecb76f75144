package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback for KtvRoomModuleIActivityEntryProxy: the register and unregister actions succeed at
 * once, and every other action is left unanswered.
 */
public class KtvRoomModuleIActivityEntryProxyDefault implements KtvRoomModuleIActivityEntryProxy {
    private static final String TAG = "KtvRoomModuleIActivityEntryProxyDefault";

    /**
     * The lifecycle hooks are empty, so this fallback keeps no state across create, resume, pause
     * or destroy.
     */
    @Override
    public void onCreate(BridgeContext mBridgeContext) { }

    @Override
    public void onResume(BridgeContext mBridgeContext) { }

    @Override
    public void onPause(BridgeContext mBridgeContext) { }

    @Override
    public void onDestroy(BridgeContext mBridgeContext) { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionRegisterActivityEntryMsg(BridgeRequest<ActivityEntryMsgReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterActivityEntryMsg,req=" + req.data.toString());
        // The event name must match the string in doActionUnregisterActivityEntryMsg, or
        // unregistering would leave this event registered.
        req.context.getEventRegister().registerEvent("ActivityEntryMsg");
        // Replies with an empty DefaultResponse right after registering, so the page gets success
        // before any event fires.
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterOnCloseBtnShowEvent(BridgeRequest<OnCloseBtnShowEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterOnCloseBtnShowEvent,req=" + req.data.toString());
        // "OnCloseBtnShowEvent" must stay identical to the name in
        // doActionUnregisterOnCloseBtnShowEvent.
        req.context.getEventRegister().registerEvent("OnCloseBtnShowEvent");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterPackageActivity(BridgeRequest<PackageActivityReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterPackageActivity,req=" + req.data.toString());
        // "PackageActivity" must stay identical to the name in doActionUnregisterPackageActivity.
        req.context.getEventRegister().registerEvent("PackageActivity");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterActivityEntryMsg(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterActivityEntryMsg,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("ActivityEntryMsg");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterOnCloseBtnShowEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterOnCloseBtnShowEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("OnCloseBtnShowEvent");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterPackageActivity(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterPackageActivity,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("PackageActivity");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionNeedHandleClose(BridgeRequest<DefaultRequest, NeedHandleCloseRsp> req) {
        WebLog.info(TAG, "doActionNeedHandleClose,req=" + req.data.toString());
        // Returns false without calling req.callback, so this fallback sends neither a success nor
        // an error reply.
        return false;
    }

    @Override
    public boolean doActionPackageTap(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionPackageTap,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionShowSystemMsg(BridgeRequest<ShowSystemMsgReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionShowSystemMsg,req=" + req.data.toString());
        return false;
    }
}
