package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback for KtvRoomModuleProxy: only the ktvInfoChangeEvent register and unregister calls
 * answer. The exit and login actions log and return false.
 */
public class KtvRoomModuleProxyDefault implements KtvRoomModuleProxy {
    private static final String TAG = "KtvRoomModuleProxyDefault";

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
    public boolean doActionRegisterktvInfoChangeEvent(BridgeRequest<KtvInfoChangeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterktvInfoChangeEvent,req=" + req.data.toString());
        // "ktvInfoChangeEvent" must stay identical to the name in
        // doActionUnregisterktvInfoChangeEvent, otherwise unregistering leaves it registered.
        req.context.getEventRegister().registerEvent("ktvInfoChangeEvent");
        // Success is sent right after registering, before any event arrives.
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterktvInfoChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterktvInfoChangeEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("ktvInfoChangeEvent");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionExitKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionExitKtvRoom,req=" + req.data.toString());
        // No callback is called, so this fallback sends neither code 0 nor code -1 for this
        // action.
        return false;
    }

    @Override
    public boolean doActionExitSocialKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionExitSocialKtvRoom,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionLoginQQMusicAccount(BridgeRequest<DefaultRequest, LoginQQMusicAccountRsp> req) {
        WebLog.info(TAG, "doActionLoginQQMusicAccount,req=" + req.data.toString());
        return false;
    }
}
