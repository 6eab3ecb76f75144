package com.lordaren.lib_webbridge.api.tme.live;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native handlers for the live bridge actions. In LiveProxyDefault, returning true always follows
 * a reply through the callback, and returning false never does.
 */
public interface LiveProxy extends LifecycleListener{
	boolean doActionPauseCaptureVideo(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionPauseRenderVideoStream(BridgeRequest<RenderVideoStreamReq,DefaultResponse> request);
	boolean doActionQuicklyComment(BridgeRequest<QuicklyCommentReq,DefaultResponse> request);
	/**
	 * This and the next method differ only in case. This one takes RegisterCommentKeywordsReq and
	 * the next takes CommentKeywordReq; they are separate actions.
	 */
	boolean doActionRegisterCommentKeywordListener(BridgeRequest<RegisterCommentKeywordsReq,DefaultResponse> request);
	boolean doActionRegistercommentKeywordListener(BridgeRequest<CommentKeywordReq,DefaultResponse> request);
	boolean doActionRegisterliveGameSwitchListener(BridgeRequest<LiveGameSwitchListenerReq,DefaultResponse> request);
	boolean doActionRegisternotifyAppear(BridgeRequest<NotifyAppearReq,DefaultResponse> request);
	boolean doActionRegisternotifyContentOffsetY(BridgeRequest<NotifyContentOffsetYReq,DefaultResponse> request);
	boolean doActionRegisternotifyDisappear(BridgeRequest<NotifyDisappearReq,DefaultResponse> request);
	boolean doActionRegisternotifyScrollEnabled(BridgeRequest<NotifyScrollEnabledReq,DefaultResponse> request);
	boolean doActionRegisternotifyiThemeId(BridgeRequest<NotifyiThemeIdReq,DefaultResponse> request);
	boolean doActionResumeCaptureVideo(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionResumeRenderVideoStream(BridgeRequest<RenderVideoStreamReq,DefaultResponse> request);
	boolean doActionSendCurrentPositionInfo(BridgeRequest<SendCurrentPositionInfo,DefaultResponse> request);
	boolean doActionSendGetDataFinish(BridgeRequest<SendGetDataFinish,DefaultResponse> request);
	boolean doActionSendRegisterFinish(BridgeRequest<SendRegisterFinish,DefaultResponse> request);
	boolean doActionSendSpeakerConf(BridgeRequest<SpeakerConfReq,DefaultResponse> request);
	boolean doActionSendToGetiThemeId(BridgeRequest<DefaultRequest,SendToGetiThemeIdRsp> request);
	boolean doActionShowLiveBarrageInput(BridgeRequest<DefaultRequest,ShowLiveBarrageInput> request);
	boolean doActionShowLiveSharePanel(BridgeRequest<DefaultRequest,ShowLiveSharePanelRsp> request);
	/**
	 * Like the register pair above, these two unregister actions differ only in case and are
	 * handled separately.
	 */
	boolean doActionUnregisterCommentKeywordListener(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionUnregistercommentKeywordListener(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionUnregisterliveGameSwitchListener(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionUnregisternotifyAppear(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionUnregisternotifyContentOffsetY(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionUnregisternotifyDisappear(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionUnregisternotifyScrollEnabled(BridgeRequest<DefaultRequest,DefaultResponse> request);
	boolean doActionUnregisternotifyiThemeId(BridgeRequest<DefaultRequest,DefaultResponse> request);

	/**
	 * Redeclared from LifecycleListener, so every implementation must supply all six hooks.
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
