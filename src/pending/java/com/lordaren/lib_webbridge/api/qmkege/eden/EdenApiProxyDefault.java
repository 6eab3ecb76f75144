package com.lordaren.lib_webbridge.api.qmkege.eden;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Each of the six actions logs its request data and returns false, and
 * nothing here ever invokes the result callback.
 */
public class EdenApiProxyDefault implements EdenApiProxy {

    private static final String TAG = "EdenApiProxyDefault";

    public EdenApiProxyDefault() {
    }

    @Override
    public boolean doActionJumpToMsg(BridgeRequest<JumpToMsgReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionJumpToMsg,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToHome(BridgeRequest<JumpToHomeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionJumpToHome,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyGoldBuyStatus(BridgeRequest<NotifyGoldBuyStatusReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionNotifyGoldBuyStatus,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyEntryStatus(BridgeRequest<NotifyEntryStatusReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionNotifyEntryStatus,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyBlackStatus(BridgeRequest<NotifyBlackStatusReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionNotifyBlackStatus,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionDoFaceRecognition(BridgeRequest<FaceRecognitionReq, FaceRecognitionRsp> req) {
        // No face recognition happens here. The false return goes straight back through
        // EdenPlugin.onEvent.
        WebLog.info(TAG, "doActionDoFaceRecognition,req=" + req.data.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results go to ActivityResultDispatcher, with this proxy passed as the receiver.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The lifecycle callbacks do nothing in this fallback.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded the same way as activity results.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
