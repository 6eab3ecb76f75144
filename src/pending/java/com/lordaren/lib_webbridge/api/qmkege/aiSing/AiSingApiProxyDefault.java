package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Only the register and unregister pair for onAiSameVoiceAudioLoadResult are
 * answered. Every other action logs the request, returns false and never invokes the callback, so
 * the page gets no reply from this class.
 */
public class AiSingApiProxyDefault  implements  AiSingApiProxy {
    private static final String TAG = "AiSingApiProxyDefault";
    public AiSingApiProxyDefault() {
    }
    
    @Override
    public boolean doActionRegisteronAiSameVoiceAudioLoadResult(BridgeRequest<OnAiSameVoiceAudioLoadResultReq, DefaultResponse> request) {
        // request.data.toString() runs first, so a null data throws NullPointerException before
        // the event is registered or any reply is sent.
        WebLog.info(TAG,"doActionRegisteronAiSameVoiceAudioLoadResult,req=" + request.data.toString() );
        // This literal must equal AiSingEventDefault.AISING_EVENT_1, or registration and sending
        // refer to differently named events.
        request.context.getEventRegister().registerEvent("onAiSameVoiceAudioLoadResult");
        // The empty DefaultResponse is sent only after registerEvent returns, so the reply follows
        // the registration.
        request.callback.callback(new DefaultResponse());
        return true;
    }
    
    @Override
    public boolean doActionUnregisteronAiSameVoiceAudioLoadResult(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG,"doActionUnregisteronAiSameVoiceAudioLoadResult,req=" + request.data.toString() );
        // This uses the same literal as the register call. Renaming one without the other leaves
        // the listener registered under the old name.
        request.context.getEventRegister().unregisterEvent("onAiSameVoiceAudioLoadResult");
        request.callback.callback(new DefaultResponse());
        return true;
    }
    
    @Override
    public boolean doActionAiSingChangeAudioType(BridgeRequest<AiSingChangeAudioTypeReq, AiSingChangeAudioTypeRsp> request) {
        // No callback is invoked here. A page awaiting this action's reply waits unless an
        // override answers it.
        WebLog.info(TAG,"doActionAiSingChangeAudioType,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingCloseQuickRecordEvent(BridgeRequest<AiSingCloseQuickRecordEventReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionAiSingCloseQuickRecordEvent,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingCloseRecordPage(BridgeRequest<AiSingCloseRecordReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionAiSingCloseRecordPage,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingCloseView(BridgeRequest<AiSingCloseViewReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionAiSingCloseView,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingDownloadProduct(BridgeRequest<AiSingDownloadProductReq, AiSingDownloadProductRsp> request) {
        WebLog.info(TAG,"doActionAiSingDownloadProduct,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingExitPreviewPage(BridgeRequest<AiSingExitPreviewReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionAiSingExitPreviewPage,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingGetAudioStatus(BridgeRequest<AiSingGetAudioStatusReq, AiSingAudioStatusRsp> request) {
        WebLog.info(TAG,"doActionAiSingGetAudioStatus,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingGetModelType(BridgeRequest<AiSingGetModelTypeReq, AiSingGetModelTypeRsp> request) {
        WebLog.info(TAG,"doActionAiSingGetModelType,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingHasModel(BridgeRequest<AiSingHasModelReq, AiSingHasModelRsp> request) {
        WebLog.info(TAG,"doActionAiSingHasModel,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingLoadModel(BridgeRequest<AiSingLoadModelReq, AiSingLoadModelRsp> request) {
        WebLog.info(TAG,"doActionAiSingLoadModel,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingLocalUploads(BridgeRequest<AiSingLocalUploadsReq, AiSingLocalUploadsRsp> request) {
        WebLog.info(TAG,"doActionAiSingLocalUploads,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingPausePlay(BridgeRequest<AiSingPausePlayReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionAiSingPausePlay,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionAiSingPayFinish(BridgeRequest<PayFinishReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionAiSingPayFinish,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionCheckHeadSet(BridgeRequest<DefaultRequest, CheckHeadSetRsp> request) {
        WebLog.info(TAG,"doActionCheckHeadSet,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionGetDraftProductList(BridgeRequest<GetDraftProductListReq, GetDraftProductListRsp> request) {
        WebLog.info(TAG,"doActionGetDraftProductList,req=" + request.data.toString() );
        return false;
    }
    
    @Override
    public boolean doActionJumpReviseSongCenter(BridgeRequest<JumpReviseSongCenterReq, JumpReviseSongCenterRsp> request) {
        WebLog.info(TAG,"doActionJumpReviseSongCenter,req=" + request.data.toString() );
        return false;
    }
    
    /**
     * The lifecycle hooks are empty because this default keeps no state to create, pause or
     * release.
     */
    @Override
    public void onCreate(BridgeContext context) {
        
    }
    
    @Override
    public void onPause(BridgeContext context) {
        
    }
    
    @Override
    public void onResume(BridgeContext context) {
        
    }
    
    @Override
    public void onDestroy(BridgeContext context) {
        
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the other hooks, activity results are forwarded to ActivityResultDispatcher with
        // this instance as the target instead of being dropped.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded the same way as activity results, with this instance as
        // the target.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
