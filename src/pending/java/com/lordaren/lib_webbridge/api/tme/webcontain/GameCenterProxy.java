package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native handlers for the game-center bridge actions, plus the lifecycle callbacks. In each
 * doAction method, the BridgeRequest is typed by the request payload first and the response
 * payload second.
 */
public interface GameCenterProxy extends LifecycleListener {
    
    /**
     * Actions that return no data use DefaultResponse. The others declare a dedicated response
     * type.
     */
    boolean doActionJoinGame(BridgeRequest<JoinGameReq, DefaultResponse> req);
    
    boolean doActionGetRoomMicInfo(BridgeRequest<GetRoomMicInfoReq, GetRoomMicInfoRsp> req);
    
    boolean doActionUpdateMicStatus(BridgeRequest<UpdateMicStatusReq, DefaultResponse> req);
    
    boolean doActionCreateGame(BridgeRequest<CreateGameReq, CreateGameRes> req);
    
    boolean doActionExitGameRoom(BridgeRequest<ExitGameRoomReq, DefaultResponse> req);
    
    /**
     * Actions that take DefaultRequest carry no action-specific input.
     */
    boolean doActionGetLiveMikeId(BridgeRequest<DefaultRequest, GetLiveMikeIdRsp> req);
    
    boolean doActionEmitActPlayerVisible(BridgeRequest<EmitActPlayerVisibleReq,DefaultResponse> req);
    
    boolean doActionEnableVoiceRecognizeInKtv(BridgeRequest<EnableVoiceRecognizeInKtvReq,EnableVoiceRecognizeInKtvRes> req);
    
    boolean doActionRequestAudioLink(BridgeRequest<RequestAudioLinkReq, RequestAudioLinkRsp> req);
    
    boolean doActionRequestMicMute(BridgeRequest<RequestMicMuteReq, DefaultResponse> req);
    
    boolean doActionRequestAudioMute(BridgeRequest<RequestAudioMuteReq, DefaultResponse> req);
    
    boolean doActionGetDrawPosition(BridgeRequest<DefaultRequest,GetDrawPositionRsp> req);
    
    boolean doActionSwitchBlockUserMessage(BridgeRequest<SwitchBlockUserMessageReq,DefaultResponse> req);
    
    boolean doActionGetBlockUserMessageStatus(BridgeRequest<DefaultRequest, GetBlockUserMessageStatusRsp> req);
    
    boolean doActionForceBlockUserMessage(BridgeRequest<ForceBlockUserMessageReq,DefaultResponse> req);
    
    boolean doActionForceBlockUserMic(BridgeRequest<ForcBlockUserMicReq, DefaultResponse> req);
    
    boolean doActionSwitchDisableMike(BridgeRequest<SwitchDisableMike, DefaultResponse> req);
    
    boolean doActionSwitchAllMikeStatus(BridgeRequest<SwitchAllMikeStatusReq, DefaultResponse> req);

    boolean doActionEmitNativeGameStart(BridgeRequest<EmitNativeGameStartReq, DefaultResponse> req);
    
    boolean doActionEmitNativeDanmakuGameStart(BridgeRequest<EmitNativeDanmakuGameStartReq, DefaultResponse> req);

    boolean doActionEmitNativeGamePreload(BridgeRequest<EmitNativeGamePreloadReq, DefaultResponse> req);

    /**
     * Each Register/Unregister pair matches an event name sent by GameCenterEventDefault:
     * notifyLinkStateEvent, notifySpeakingStateEvent, notifyMicInfoEvent,
     * notifyVoiceRecognizeEventInKtv and ktvWindowChange. Unregister takes only DefaultRequest, so
     * it carries no payload that could pick out a particular registration.
     */
    boolean doActionRegisternotifyLinkStateEvent(BridgeRequest<NotifyLinkStateEventReq, DefaultResponse> req);

    boolean doActionUnregisternotifyLinkStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionRegisternotifySpeakingStateEvent(BridgeRequest<NotifySpeakingStateEventReq, DefaultResponse> req);

    boolean doActionUnregisternotifySpeakingStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionRegisternotifyMicInfoEvent(BridgeRequest<NotifyMicInfoEventReq, DefaultResponse> req);
    
    boolean doActionUnregisternotifyMicInfoEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * This register action takes NotifyCommentMsgEventInKtvReq as its request type. In the other
     * pairs, the request type shares the event's name.
     */
    boolean doActionRegisternotifyVoiceRecognizeEventInKtv(BridgeRequest<NotifyCommentMsgEventInKtvReq, DefaultResponse> req);

    boolean doActionUnregisternotifyVoiceRecognizeEventInKtv(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionRegisterktvWindowChange(BridgeRequest<KtvWindowChangeReq, DefaultResponse> req);

    boolean doActionUnregisterktvWindowChange(BridgeRequest<DefaultRequest, DefaultResponse> req);
    
    boolean doActionSetMicIconDisabled(BridgeRequest<SetMicIconDisabledReq, DefaultResponse> req);
    
    boolean doActionMicAccredit(BridgeRequest<DefaultRequest, MicAccreditRsp> req);
    
    boolean doActionEmitAccountPanelClose(BridgeRequest<EmitAccountPanelCloseReq,DefaultResponse> req);
    
    boolean doActionCloseGameListView(BridgeRequest<DefaultRequest,DefaultResponse> req);
    
    boolean doActionRefreshMicList(BridgeRequest<DefaultRequest, DefaultResponse> req);
    
    boolean doActionEmitGameClick(BridgeRequest<EmitGameClickReq, DefaultResponse> req);
    
    boolean doActionEmitAudioRestriction(BridgeRequest<EmitAudioRestrictionReq, DefaultResponse> req);
    
    boolean doActionGetRoomMuteState(BridgeRequest<DefaultRequest, GetRoomMuteStateRsp> req);
    
    boolean doActionNotifyRoomMuteState(BridgeRequest<NotifyRoomMuteStateReq, DefaultResponse> req);
    
    boolean doActionChangeGame(BridgeRequest<ChangeGameReq, DefaultResponse> req);
    
    boolean doActionSetAudioList(BridgeRequest<SetAudioListReq, DefaultResponse> req);
    
    boolean doActionCheckMicPermission(BridgeRequest<CheckMicPermissionReq, CheckMicPermissionRes> req);

    /**
     * These callbacks are redeclared from LifecycleListener without bodies, so every
     * implementation must provide all six, even when one does nothing.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    /**
     * Like onActivityResult, this callback gets no BridgeContext. The other four lifecycle
     * callbacks do receive one.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
