package com.lordaren.lib_webbridge.api.tme.live;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default handlers. Only the lowercase-named listener register and unregister actions reply and
 * return true. Every other action just logs and returns false without calling back.
 */
public class LiveProxyDefault implements LiveProxy{
	private static final String TAG = "LiveProxyDefault";

	@Override
	public boolean doActionPauseCaptureVideo(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		// Every handler reads request.data for its log line, so each one expects a non-null
		// request body.
		WebLog.info(TAG,"doActionPauseCaptureVideo,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionPauseRenderVideoStream(BridgeRequest<RenderVideoStreamReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionPauseRenderVideoStream,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionQuicklyComment(BridgeRequest<QuicklyCommentReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionQuicklyComment,req="+request.data.toString());
		return false;
	}

	/**
	 * Not handled by default, unlike doActionRegistercommentKeywordListener below.
	 */
	@Override
	public boolean doActionRegisterCommentKeywordListener(BridgeRequest<RegisterCommentKeywordsReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegisterCommentKeywordListener,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionRegistercommentKeywordListener(BridgeRequest<CommentKeywordReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegistercommentKeywordListener,req="+request.data.toString());
		// The event is registered before the success reply, so the page is never told success for
		// an event that is not yet registered.
		request.context.getEventRegister().registerEvent(CommentKeywordRspEventMsg.EVENT_NAME);
		// An empty DefaultResponse is the success reply. Returning true then marks the request as
		// already answered.
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisterliveGameSwitchListener(BridgeRequest<LiveGameSwitchListenerReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegisterliveGameSwitchListener,req="+request.data.toString());
		request.context.getEventRegister().registerEvent(LiveGameSwitchListenerRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifyAppear(BridgeRequest<NotifyAppearReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegisternotifyAppear,req="+request.data.toString());
		request.context.getEventRegister().registerEvent(NotifyAppearRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifyContentOffsetY(BridgeRequest<NotifyContentOffsetYReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegisternotifyContentOffsetY,req="+request.data.toString());
		request.context.getEventRegister().registerEvent(NotifyContentOffsetYRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifyDisappear(BridgeRequest<NotifyDisappearReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegisternotifyDisappear,req="+request.data.toString());
		request.context.getEventRegister().registerEvent(NotifyDisappearRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifyScrollEnabled(BridgeRequest<NotifyScrollEnabledReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegisternotifyScrollEnabled,req="+request.data.toString());
		request.context.getEventRegister().registerEvent(NotifyScrollEnabledRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionRegisternotifyiThemeId(BridgeRequest<NotifyiThemeIdReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionRegisternotifyiThemeId,req="+request.data.toString());
		request.context.getEventRegister().registerEvent(NotifyiThemeIdRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionResumeCaptureVideo(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionResumeCaptureVideo,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionResumeRenderVideoStream(BridgeRequest<RenderVideoStreamReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionResumeRenderVideoStream,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSendCurrentPositionInfo(BridgeRequest<SendCurrentPositionInfo, DefaultResponse> request) {
		WebLog.info(TAG,"doActionSendCurrentPositionInfo,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSendGetDataFinish(BridgeRequest<SendGetDataFinish, DefaultResponse> request) {
		WebLog.info(TAG,"doActionSendGetDataFinish,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSendRegisterFinish(BridgeRequest<SendRegisterFinish, DefaultResponse> request) {
		WebLog.info(TAG,"doActionSendRegisterFinish,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSendSpeakerConf(BridgeRequest<SpeakerConfReq, DefaultResponse> request) {
		WebLog.info(TAG,"doActionSendSpeakerConf,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionSendToGetiThemeId(BridgeRequest<DefaultRequest, SendToGetiThemeIdRsp> request) {
		WebLog.info(TAG,"doActionSendToGetiThemeId,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionShowLiveBarrageInput(BridgeRequest<DefaultRequest, ShowLiveBarrageInput> request) {
		WebLog.info(TAG,"doActionShowLiveBarrageInput,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionShowLiveSharePanel(BridgeRequest<DefaultRequest, ShowLiveSharePanelRsp> request) {
		WebLog.info(TAG,"doActionShowLiveSharePanel,req="+request.data.toString());
		return false;
	}

	/**
	 * Not handled by default, unlike doActionUnregistercommentKeywordListener below.
	 */
	@Override
	public boolean doActionUnregisterCommentKeywordListener(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregisterCommentKeywordListener,req="+request.data.toString());
		return false;
	}

	@Override
	public boolean doActionUnregistercommentKeywordListener(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregistercommentKeywordListener,req="+request.data.toString());
		// Uses the same EVENT_NAME as the matching register action. If the two differed, the event
		// would stay registered.
		request.context.getEventRegister().unregisterEvent(CommentKeywordRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisterliveGameSwitchListener(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregisterliveGameSwitchListener,req="+request.data.toString());
		request.context.getEventRegister().unregisterEvent(LiveGameSwitchListenerRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyAppear(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregisternotifyAppear,req="+request.data.toString());
		request.context.getEventRegister().unregisterEvent(NotifyAppearRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyContentOffsetY(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregisternotifyContentOffsetY,req="+request.data.toString());
		request.context.getEventRegister().unregisterEvent(NotifyContentOffsetYRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyDisappear(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregisternotifyDisappear,req="+request.data.toString());
		request.context.getEventRegister().unregisterEvent(NotifyDisappearRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyScrollEnabled(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregisternotifyScrollEnabled,req="+request.data.toString());
		request.context.getEventRegister().unregisterEvent(NotifyScrollEnabledRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisternotifyiThemeId(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLog.info(TAG,"doActionUnregisternotifyiThemeId,req="+request.data.toString());
		request.context.getEventRegister().unregisterEvent(NotifyiThemeIdRspEventMsg.EVENT_NAME);
		request.callback.callback(new DefaultResponse());
		return true;
	}

	/**
	 * This class keeps no state, so the lifecycle hooks have nothing to do.
	 */
	@Override
	public void onCreate(BridgeContext context) {}

	@Override
	public void onResume(BridgeContext context) {}

	@Override
	public void onPause(BridgeContext context) {}

	@Override
	public void onDestroy(BridgeContext context) {}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are routed through the shared dispatcher with this proxy as the target, rather
		// than handled here.
		ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permission results take the same dispatcher route as activity results.
		ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
