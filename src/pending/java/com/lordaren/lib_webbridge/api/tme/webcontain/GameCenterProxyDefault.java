package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default GameCenterProxy. Only the register and unregister actions do any work. Every other
 * action logs its request and returns false without calling the callback.
 */
public class GameCenterProxyDefault implements GameCenterProxy{
	private static final String TAG = "GameCenterProxyDefault";

	@Override
	public boolean doActionRegisterktvWindowChange(
			BridgeRequest<KtvWindowChangeReq, DefaultResponse> request) {
		// request.data is dereferenced here before anything else, so a request without data throws
		// at this log line.
		WebLog.i(TAG, "doActionRegisterktvWindowChange,req=" + request.data.toString());
			// The name registered here must match the string passed to unregister in
			// doActionUnregisterktvWindowChange, or the event cannot be removed.
			request.context.getEventRegister().register("ktvWindowChange");
			// The callback fires only after the register call returns, so the page sees success
			// once the event is already recorded.
			request.callback.callback(new DefaultResponse());
		// true is returned only on paths where the callback has been invoked.
		return true;
	}

	@Override
	public boolean doActionRegisternotifyLinkStateEvent(
			BridgeRequest<NotifyLinkStateEventReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionRegisternotifyLinkStateEvent,req=" + request.data.toString());
			// Paired with the unregister of "notifyLinkStateEvent"; keep both strings identical.
			request.context.getEventRegister().register("notifyLinkStateEvent");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifyMicInfoEvent(
			BridgeRequest<NotifyMicInfoEventReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionRegisternotifyMicInfoEvent,req=" + request.data.toString());
			// Paired with the unregister of "notifyMicInfoEvent"; keep both strings identical.
			request.context.getEventRegister().register("notifyMicInfoEvent");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifySpeakingStateEvent(
			BridgeRequest<NotifySpeakingStateEventReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionRegisternotifySpeakingStateEvent,req=" + request.data.toString());
			// Paired with the unregister of "notifySpeakingStateEvent"; keep both strings
			// identical.
			request.context.getEventRegister().register("notifySpeakingStateEvent");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifyVoiceRecognizeEventInKtv(
			BridgeRequest<NotifyCommentMsgEventInKtvReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionRegisternotifyVoiceRecognizeEventInKtv,req=" + request.data.toString());
			// The event name comes from the method name, not from the request type. Keep it equal
			// to the string in the matching unregister.
			request.context.getEventRegister().register("notifyVoiceRecognizeEventInKtv");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisterktvWindowChange(
			BridgeRequest<DefaultRequest, DefaultResponse> request) {
		// The request is only logged. Unregistering depends on nothing but the fixed event name.
		WebLog.i(TAG, "doActionUnregisterktvWindowChange,req=" + request.data.toString());
			// Must use the same string as doActionRegisterktvWindowChange, otherwise the
			// registration stays in place.
			request.context.getEventRegister().unregister("ktvWindowChange");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyLinkStateEvent(
			BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.i(TAG, "doActionUnregisternotifyLinkStateEvent,req=" + request.data.toString());
			request.context.getEventRegister().unregister("notifyLinkStateEvent");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyMicInfoEvent(
			BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.i(TAG, "doActionUnregisternotifyMicInfoEvent,req=" + request.data.toString());
			request.context.getEventRegister().unregister("notifyMicInfoEvent");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifySpeakingStateEvent(
			BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.i(TAG, "doActionUnregisternotifySpeakingStateEvent,req=" + request.data.toString());
			request.context.getEventRegister().unregister("notifySpeakingStateEvent");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyVoiceRecognizeEventInKtv(
			BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.i(TAG, "doActionUnregisternotifyVoiceRecognizeEventInKtv,req=" + request.data.toString());
			request.context.getEventRegister().unregister("notifyVoiceRecognizeEventInKtv");
			request.callback.callback(new DefaultResponse());
		return true;
	}

	/**
	 * From here on, each action logs and returns false. The callback is never called, so no
	 * response is produced here.
	 */
	@Override
	public boolean doActionChangeGame(BridgeRequest<ChangeGameReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionChangeGame,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionCheckMicPermission(BridgeRequest<CheckMicPermissionReq, CheckMicPermissionRes> request) {
		WebLog.i(TAG, "doActionCheckMicPermission,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionCloseGameListView(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.i(TAG, "doActionCloseGameListView,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionCreateGame(BridgeRequest<CreateGameReq, CreateGameRes> request) {
		WebLog.i(TAG, "doActionCreateGame,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEmitAccountPanelClose(BridgeRequest<EmitAccountPanelCloseReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionEmitAccountPanelClose,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEmitActPlayerVisible(BridgeRequest<EmitActPlayerVisibleReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionEmitActPlayerVisible,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEmitAudioRestriction(BridgeRequest<EmitAudioRestrictionReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionEmitAudioRestriction,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEmitGameClick(BridgeRequest<EmitGameClickReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionEmitGameClick,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEmitNativeDanmakuGameStart(BridgeRequest<EmitNativeDanmakuGameStartReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionEmitNativeDanmakuGameStart,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEmitNativeGamePreload(BridgeRequest<EmitNativeGamePreloadReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionEmitNativeGamePreload,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEmitNativeGameStart(BridgeRequest<EmitNativeGameStartReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionEmitNativeGameStart,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionEnableVoiceRecognizeInKtv(BridgeRequest<EnableVoiceRecognizeInKtvReq, EnableVoiceRecognizeInKtvRes> request) {
		WebLog.i(TAG, "doActionEnableVoiceRecognizeInKtv,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionExitGameRoom(BridgeRequest<ExitGameRoomReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionExitGameRoom,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionForceBlockUserMessage(BridgeRequest<ForceBlockUserMessageReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionForceBlockUserMessage,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionForceBlockUserMic(BridgeRequest<ForcBlockUserMicReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionForceBlockUserMic,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionGetBlockUserMessageStatus(BridgeRequest<DefaultRequest, GetBlockUserMessageStatusRsp> request) {
		WebLog.i(TAG, "doActionGetBlockUserMessageStatus,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionGetDrawPosition(BridgeRequest<DefaultRequest, GetDrawPositionRsp> request) {
		WebLog.i(TAG, "doActionGetDrawPosition,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionGetLiveMikeId(BridgeRequest<DefaultRequest, GetLiveMikeIdRsp> request) {
		WebLog.i(TAG, "doActionGetLiveMikeId,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionGetRoomMicInfo(BridgeRequest<GetRoomMicInfoReq, GetRoomMicInfoRsp> request) {
		WebLog.i(TAG, "doActionGetRoomMicInfo,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionGetRoomMuteState(BridgeRequest<DefaultRequest, GetRoomMuteStateRsp> request) {
		WebLog.i(TAG, "doActionGetRoomMuteState,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionJoinGame(BridgeRequest<JoinGameReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionJoinGame,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionMicAccredit(BridgeRequest<DefaultRequest, MicAccreditRsp> request) {
		WebLog.i(TAG, "doActionMicAccredit,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionNotifyRoomMuteState(BridgeRequest<NotifyRoomMuteStateReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionNotifyRoomMuteState,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionRefreshMicList(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.i(TAG, "doActionRefreshMicList,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionRequestAudioLink(BridgeRequest<RequestAudioLinkReq, RequestAudioLinkRsp> request) {
		WebLog.i(TAG, "doActionRequestAudioLink,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionRequestAudioMute(BridgeRequest<RequestAudioMuteReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionRequestAudioMute,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionRequestMicMute(BridgeRequest<RequestMicMuteReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionRequestMicMute,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSetAudioList(BridgeRequest<SetAudioListReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionSetAudioList,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSetMicIconDisabled(BridgeRequest<SetMicIconDisabledReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionSetMicIconDisabled,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSwitchAllMikeStatus(BridgeRequest<SwitchAllMikeStatusReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionSwitchAllMikeStatus,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSwitchBlockUserMessage(BridgeRequest<SwitchBlockUserMessageReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionSwitchBlockUserMessage,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSwitchDisableMike(BridgeRequest<SwitchDisableMike, DefaultResponse> request) {
		WebLog.i(TAG, "doActionSwitchDisableMike,req=" + request.data.toString());
		return false;
	}

	@Override
	public boolean doActionUpdateMicStatus(BridgeRequest<UpdateMicStatusReq, DefaultResponse> request) {
		WebLog.i(TAG, "doActionUpdateMicStatus,req=" + request.data.toString());
		return false;
	}

	/**
	 * Hands the result to ActivityResultDispatcher with this proxy as the target. This class
	 * starts no activity itself.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permission results take the same route as activity results, keyed by this proxy and the
		// request code.
		ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}

	/**
	 * The lifecycle hooks are intentionally empty because this default holds no state to set up or
	 * release.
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
}
