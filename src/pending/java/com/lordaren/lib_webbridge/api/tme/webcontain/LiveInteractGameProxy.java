package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native handlers for the live interactive game actions. In each BridgeRequest the first type is
 * the request data and the second is the response handed to bridgeRequest.callback. Event
 * subscriptions come as register and unregister pairs, and every unregister takes a
 * DefaultRequest.
 */
public interface LiveInteractGameProxy extends LifecycleListener {
    /**
     * 获取互动直播间加密uid
     */
    boolean doActionGetGameEncryptionUid(BridgeRequest<GetGameEncryptionUidReq, GetGameEncryptionUidRsp> bridgeRequest);

    /**
     * 设置视频画面位置与大小
     */
    boolean doActionUpdateVideoFrame(BridgeRequest<UpdateVideoFrameReq, DefaultResponse> bridgeRequest);

    /**
     * 获取本房间互动游戏配置信息
     */
    boolean doActionRoomMsgSetLiveShowInteractGame(BridgeRequest<RoomMsgSetLiveShowInteractGameReq, RoomMsgSetLiveShowInteractGameRsp> bridgeRequest);

    /**
     * 注册互动游戏窗口变更事件
     */
    boolean doActionRegisterliveInteractGameWindowChange(BridgeRequest<LiveInteractGameWindowChangeReq, DefaultResponse> bridgeRequest);

    /**
     * 注销互动游戏窗口变更事件
     */
    boolean doActionUnregisterliveInteractGameWindowChange(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏开始
     */
    boolean doActionLoadLiveInteractGameProgress(BridgeRequest<LoadLiveInteractGameProgressReq, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏结束
     */
    boolean doActionCloseLiveInteractGame(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 更新互动游戏webview高度
     */
    boolean doActionUpdateInteractGameWebViewHeight(BridgeRequest<UpdateInteractGameWebViewHeightReq, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏切换直播间
     */
    boolean doActionSetLiveRoomSlide(BridgeRequest<SetLiveRoomSlideReq, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏视图模式切换
     */
    boolean doActionSwitchLiveInteractGameDisplayMode(BridgeRequest<SwitchLiveInteractGameDisplayModeReq, DefaultResponse> bridgeRequest);

    /**
     * 获取互动游戏视图模式
     */
    boolean doActionGetLiveInteractGameDisplayMode(BridgeRequest<DefaultRequest, GetWindowModeRsp> bridgeRequest);

    /**
     * 互动游戏打开或关闭礼物特效
     */
    boolean doActionSwichGiftEffects(BridgeRequest<SwichGiftEffectsReq, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏启用语音识别
     */
    boolean doActionEnableVoiceRecognize(BridgeRequest<EnableVoiceRecognizeReq, EnableVoiceRecognizeRes> bridgeRequest);

    /**
     * 互动游戏中关闭直播间事件
     */
    boolean doActionRegisterliveClose(BridgeRequest<LiveCloseReq, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏注销直播间事件
     */
    boolean doActionUnregisterliveClose(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏注册评论事件
     */
    boolean doActionRegisternotifyGameCommentMsgEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> bridgeRequest);

    /**
     * 互动游戏注销评论事件
     */
    boolean doActionUnregisternotifyGameCommentMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 注册游戏内开启语音识别结果事件
     */
    boolean doActionRegisternotifyVoiceRecognizeEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> bridgeRequest);

    /**
     * 注销游戏内开启语音识别结果事件
     */
    boolean doActionUnregisternotifyVoiceRecognizeEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * These lifecycle callbacks are redeclared from LifecycleListener. Implementers receive
     * activity and permission results, and create, pause, resume and destroy with the bridge
     * context.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);

}
