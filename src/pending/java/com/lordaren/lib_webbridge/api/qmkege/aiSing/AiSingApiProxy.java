package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Bridge entry points for the AI singing page. Each doAction method handles one call from the
 * page. In AiSingApiProxyDefault, true is returned only where the request's callback was invoked.
 * False is returned where the action was logged and left unanswered.
 */
public interface AiSingApiProxy  extends  LifecycleListener {
    
    /**注册监听onAiSameVoiceAudioLoadResult*/
    boolean doActionRegisteronAiSameVoiceAudioLoadResult(BridgeRequest<OnAiSameVoiceAudioLoadResultReq, DefaultResponse> request);
    
    /**取消监听onAiSameVoiceAudioLoadResult*/
    boolean doActionUnregisteronAiSameVoiceAudioLoadResult(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**AI人声切换*/
    boolean doActionAiSingChangeAudioType(BridgeRequest<AiSingChangeAudioTypeReq, AiSingChangeAudioTypeRsp> request);
    
    /**关闭快捷录音事件*/
    boolean doActionAiSingCloseQuickRecordEvent(BridgeRequest<AiSingCloseQuickRecordEventReq, DefaultResponse> request);
    
    /**关闭录制界面*/
    boolean doActionAiSingCloseRecordPage(BridgeRequest<AiSingCloseRecordReq, DefaultResponse> request);
    
    /**关闭页面*/
    boolean doActionAiSingCloseView(BridgeRequest<AiSingCloseViewReq, DefaultResponse> request);
    
    /**下载作品*/
    boolean doActionAiSingDownloadProduct(BridgeRequest<AiSingDownloadProductReq, AiSingDownloadProductRsp> request);
    
    /**退出预览界面*/
    boolean doActionAiSingExitPreviewPage(BridgeRequest<AiSingExitPreviewReq, DefaultResponse> request);
    
    /**获取音频状态*/
    boolean doActionAiSingGetAudioStatus(BridgeRequest<AiSingGetAudioStatusReq, AiSingAudioStatusRsp> request);
    
    /**获取模型类型*/
    boolean doActionAiSingGetModelType(BridgeRequest<AiSingGetModelTypeReq, AiSingGetModelTypeRsp> request);
    
    /**是否存在模型*/
    boolean doActionAiSingHasModel(BridgeRequest<AiSingHasModelReq, AiSingHasModelRsp> request);
    
    /**加载模型*/
    boolean doActionAiSingLoadModel(BridgeRequest<AiSingLoadModelReq, AiSingLoadModelRsp> request);
    
    /**本地上传*/
    boolean doActionAiSingLocalUploads(BridgeRequest<AiSingLocalUploadsReq, AiSingLocalUploadsRsp> request);
    
    /**暂停播放*/
    boolean doActionAiSingPausePlay(BridgeRequest<AiSingPausePlayReq, DefaultResponse> request);
    
    /**支付结束通知*/
    boolean doActionAiSingPayFinish(BridgeRequest<PayFinishReq, DefaultResponse> request);
    
    /**检测耳机设备*/
    boolean doActionCheckHeadSet(BridgeRequest<DefaultRequest, CheckHeadSetRsp> request);
    
    /**获取草稿作品列表*/
    boolean doActionGetDraftProductList(BridgeRequest<GetDraftProductListReq, GetDraftProductListRsp> request);
    
    /**跳转重新编辑页面*/
    boolean doActionJumpReviseSongCenter(BridgeRequest<JumpReviseSongCenterReq, JumpReviseSongCenterRsp> request);
    
    /**
     * The lifecycle methods are restated from LifecycleListener so implementors see them beside
     * the actions. They stay abstract, and every implementation must supply all six, even as empty
     * bodies.
     */
    @Override
    public void onCreate(BridgeContext context);
    
    @Override
    public void onPause(BridgeContext context);
    
    @Override
    public void onResume(BridgeContext context);
    
    @Override
    public void onDestroy(BridgeContext context);
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
