package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Bridge entry points for the AI player and inference. Each player event has a register method and
 * an unregister method of matching name. Register takes an event-specific request, while
 * unregister takes a DefaultRequest, so unregistering removes the event by name alone. Renaming an
 * event means renaming both methods of its pair together. Only AiSingPlayerGetState and
 * AiSongInference return typed responses; every other action answers with DefaultResponse.
 */
public interface AiSingPlayerApiProxy  extends  LifecycleListener {
    
    /**注册监听ai播放器播放完成*/
    boolean doActionRegisteronAiSingPlayerComplete(BridgeRequest<OnAiSingPlayerCompleteReq, DefaultResponse> request);
    
    /**取消监听ai播放器播放完成*/
    boolean doActionUnregisteronAiSingPlayerComplete(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器销毁*/
    boolean doActionRegisteronAiSingPlayerDestroy(BridgeRequest<OnAiSingPlayerDestroyReq, DefaultResponse> request);
    
    /**取消监听ai播放器销毁*/
    boolean doActionUnregisteronAiSingPlayerDestroy(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器缓冲*/
    boolean doActionRegisteronAiSingPlayerBuffering(BridgeRequest<OnAiSingPlayerBufferingReq, DefaultResponse> request);
    
    /**取消监听ai播放器缓冲*/
    boolean doActionUnregisteronAiSingPlayerBuffering(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器缓冲完成*/
    boolean doActionRegisteronAiSingPlayerBuffered(BridgeRequest<OnAiSingPlayerBufferedReq, DefaultResponse> request);
    
    /**取消监听ai播放器缓冲完成*/
    boolean doActionUnregisteronAiSingPlayerBuffered(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器播放*/
    boolean doActionRegisteronAiSingPlayerPlay(BridgeRequest<OnAiSingPlayerPlayReq, DefaultResponse> request);
    
    /**取消监听ai播放器播放*/
    boolean doActionUnregisteronAiSingPlayerPlay(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器暂停*/
    boolean doActionRegisteronAiSingPlayerPause(BridgeRequest<OnAiSingPlayerPauseReq, DefaultResponse> request);
    
    /**取消监听ai播放器暂停*/
    boolean doActionUnregisteronAiSingPlayerPause(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器停止*/
    boolean doActionRegisteronAiSingPlayerStop(BridgeRequest<OnAiSingPlayerStopReq, DefaultResponse> request);
    
    /**取消监听ai播放器停止*/
    boolean doActionUnregisteronAiSingPlayerStop(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器错误*/
    boolean doActionRegisteronAiSingPlayerError(BridgeRequest<OnAiSingPlayerErrorReq, DefaultResponse> request);
    
    /**取消监听ai播放器错误*/
    boolean doActionUnregisteronAiSingPlayerError(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器准备完成*/
    boolean doActionRegisteronAiSingPlayerPrepared(BridgeRequest<OnAiSingPlayerPreparedReq, DefaultResponse> request);
    
    /**取消监听ai播放器准备完成*/
    boolean doActionUnregisteronAiSingPlayerPrepared(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**注册监听ai播放器进度*/
    boolean doActionRegisteronAiSingPlayerProgress(BridgeRequest<OnAiSingPlayerProgressReq, DefaultResponse> request);
    
    /**取消监听ai播放器进度*/
    boolean doActionUnregisteronAiSingPlayerProgress(BridgeRequest<DefaultRequest, DefaultResponse> request);
    
    /**准备ai播放器*/
    boolean doActionAiSingPlayerPrepare(BridgeRequest<AiSingPlayerPrepareReq, DefaultResponse> request);
    
    /**ai播放器开始播放*/
    boolean doActionAiSingPlayerPlay(BridgeRequest<AiSingPlayerPlayReq, DefaultResponse> request);
    
    /**ai播放器停止播放*/
    boolean doActionAiSingPlayerStop(BridgeRequest<AiSingPlayerStopReq, DefaultResponse> request);
    
    /**ai播放器暂停播放*/
    boolean doActionAiSingPlayerPause(BridgeRequest<AiSingPlayerPauseReq, DefaultResponse> request);
    
    /**销毁ai播放器*/
    boolean doActionAiSingPlayerDestroy(BridgeRequest<AiSingPlayerDestroyReq, DefaultResponse> request);
    
    /**获取ai播放器状态*/
    boolean doActionAiSingPlayerGetState(BridgeRequest<AiSingPlayerGetStateReq, AiSingPlayerGetStateRsp> request);
    
    /**本地推理成功通知*/
    boolean doActionAiSingNativeInferenceSucc(BridgeRequest<AiSingNativeInferenceSuccReq, DefaultResponse> request);
    
    /**停止本地推理*/
    boolean doActionAiSingStopNativeInference(BridgeRequest<AiSingStopNativeInferenceReq, DefaultResponse> request);
    
    /**AI歌曲推理*/
    boolean doActionAiSongInference(BridgeRequest<AiSongInferenceReq, AiSongInferenceRsp> request);
    
    /**
     * The lifecycle methods are restated from LifecycleListener so implementors see them beside
     * the actions. They stay abstract, and every implementation must supply all six, even as empty
     * bodies. A player kept by an implementation can be paused, resumed or released from these
     * hooks.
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
