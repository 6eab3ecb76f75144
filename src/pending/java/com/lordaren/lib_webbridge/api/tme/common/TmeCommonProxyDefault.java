package com.lordaren.lib_webbridge.api.tme.common;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Only the payDoneEvent register and unregister pair is handled; every other
 * action is logged and refused with false, and request.callback is never called, so the page
 * receives no reply from this class for those actions.
 */
public class TmeCommonProxyDefault implements TmeCommonProxy {
    private static final String TAG = "TmeCommonProxyDefault";
    @Override
    public boolean doActionRegisterpayDoneEvent(BridgeRequest<PayDoneEventReq, DefaultResponse> request) {
        // request.data must not be null: the toString call would throw before anything is
        // registered.
        WebLog.info(TAG, "doActionRegisterpayDoneEvent,req=" + request.data.toString());
        // The event name is fixed and must match the one unregistered below. PayDoneEventReq
        // fields are only logged.
        request.context.getEventRegister().register("payDoneEvent");
        // Replies immediately with an empty response, which the plugin sends with code 0.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterpayDoneEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterpayDoneEvent,req=" + request.data.toString());
        // Removes the same fixed name used by registration.
        request.context.getEventRegister().unregister("payDoneEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionCallDialog(BridgeRequest<CallDialogReq, CallDialogRsp> request) {
        // Logged and refused; request.callback is not called.
        WebLog.info(TAG, "doActionCallDialog,req=" + request.data.toString());
        return false;
    }
    @Override
    public boolean doActionSendGift(BridgeRequest<SendGiftReq, SendGiftRsp> request){
        WebLog.info(TAG, "doActionSendGift,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetDevicePerformanceInfo(BridgeRequest<DefaultRequest, GetDevicePerformanceInfoRsp> request){
        WebLog.info(TAG, "doActionGetDevicePerformanceInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionShowPayPopup(BridgeRequest<DefaultRequest, ShowPayPopupRsp> request){
        WebLog.info(TAG, "doActionShowPayPopup,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetEvvivoViewData(BridgeRequest<SetEvvivoViewReq, DefaultResponse> request){
        WebLog.info(TAG, "doActionSetEvvivoViewData,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSelectAcceptGiftUser(BridgeRequest<SelectAcceptGiftUserReq, SelectAcceptGiftUserRsp> request){
        WebLog.info(TAG, "doActionSelectAcceptGiftUser,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCommonQuickLike(BridgeRequest<CommonQuickLikeReq, CommonQuickLikeRsp> request){
        WebLog.info(TAG, "doActionCommonQuickLike,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCommonQuickComment(BridgeRequest<QuickCommentReq, DefaultResponse> request){
        WebLog.info(TAG, "doActionCommonQuickComment,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenWXMiniProgram(BridgeRequest<OpenWXMiniProgramReq, OpenWXMiniProgramRsp> request){
        WebLog.info(TAG, "doActionOpenWXMiniProgram,req=" + request.data.toString());
        return false;
    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {}

    @Override
    public void onCreate(BridgeContext bridgeContext) {}

    @Override
    public void onPause(BridgeContext bridgeContext) {}

    @Override
    public void onResume(BridgeContext bridgeContext) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are dispatched with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this,requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode, permissions, grantResults);
    }

}
