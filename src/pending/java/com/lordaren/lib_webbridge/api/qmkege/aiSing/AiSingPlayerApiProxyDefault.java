package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 外部接口类代理
 */
public class AiSingPlayerApiProxyDefault implements AiSingPlayerApiProxy {
	/** 
	* activity回调分发 
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Hands the result to ActivityResultDispatcher with this proxy as the target; no request
		// code is handled directly in this class.
		ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}
	/**
	 * The onCreate, onDestroy, onPause and onResume hooks do nothing in this default.
	 */
	@Override
	public void onCreate(BridgeContext context) {

	}
	@Override
	public void onDestroy(BridgeContext context) {
		
	}
	@Override
	public void onPause(BridgeContext context) {

	}
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
		// Permission results take the same route as activity results: the dispatcher gets this
		// proxy as the target.
		ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
	@Override
	public void onResume(BridgeContext context) {

	}
	/**
	* 逻辑实现类的类名
	*/
	private static final String TAG = "AiSingPlayerApiProxyDefault";
	/**
	 * Logs the request and returns false without calling req.callback, so no response is sent from
	 * here. The player commands further down behave the same way.
	 */
	@Override
	public boolean doActionAiSingNativeInferenceSucc(BridgeRequest<AiSingNativeInferenceSuccReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionAiSingNativeInferenceSucc,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	/**
	 * Register handlers add the event name to this page's event register and then reply with an
	 * empty DefaultResponse. The reply is sent only after registration, so the page is registered
	 * by the time it gets the answer.
	 */
	@Override
	public boolean doActionRegisteronAiSingPlayerBuffered(BridgeRequest<OnAiSingPlayerBufferedReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerBuffered,req=" + req.data.toString());
		// The name must match, character for character, the one AiSingPlayerEventDefault sends
		// with, or the page never receives this event. Each register method below follows the same
		// rule for its own event.
		req.context.getEventRegister().registerEvent("onAiSingPlayerBuffered");
		req.callback.callback(new DefaultResponse());
		// True marks the request as handled, because the callback has already been called.
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerBuffering(BridgeRequest<OnAiSingPlayerBufferingReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerBuffering,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerBuffering");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerComplete(BridgeRequest<OnAiSingPlayerCompleteReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerComplete,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerComplete");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerDestroy(BridgeRequest<OnAiSingPlayerDestroyReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerDestroy,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerDestroy");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerError(BridgeRequest<OnAiSingPlayerErrorReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerError,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerError");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerPause(BridgeRequest<OnAiSingPlayerPauseReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerPause,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerPause");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerPlay(BridgeRequest<OnAiSingPlayerPlayReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerPlay,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerPlay");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerPrepared(BridgeRequest<OnAiSingPlayerPreparedReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerPrepared,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerPrepared");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerProgress(BridgeRequest<OnAiSingPlayerProgressReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerProgress,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerProgress");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionRegisteronAiSingPlayerStop(BridgeRequest<OnAiSingPlayerStopReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisteronAiSingPlayerStop,req=" + req.data.toString());
		req.context.getEventRegister().registerEvent("onAiSingPlayerStop");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	/**
	 * Unregister handlers mirror the register ones. DefaultRequest carries no event-specific
	 * fields, and the reply is likewise an empty DefaultResponse.
	 */
	@Override
	public boolean doActionUnregisteronAiSingPlayerBuffered(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerBuffered,req=" + req.data.toString());
		// The name must be the same string passed to registerEvent for this event, or the
		// registration stays in place.
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerBuffered");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerBuffering(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerBuffering,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerBuffering");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerComplete(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerComplete,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerComplete");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerDestroy(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerDestroy,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerDestroy");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerError(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerError,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerError");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerPause(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerPause,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerPause");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerPlay(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerPlay,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerPlay");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerPrepared(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerPrepared,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerPrepared");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerProgress(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerProgress,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerProgress");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	@Override
	public boolean doActionUnregisteronAiSingPlayerStop(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisteronAiSingPlayerStop,req=" + req.data.toString());
		req.context.getEventRegister().unregisterEvent("onAiSingPlayerStop");
		req.callback.callback(new DefaultResponse());
		return true;
	}
	/**
	 * Player control and inference commands only log and return false. req.callback is never
	 * called, so the caller gets no AiSingPlayerGetStateRsp, AiSongInferenceRsp or DefaultResponse
	 * from this class.
	 */
	@Override
	public boolean doActionAiSingPlayerDestroy(BridgeRequest<AiSingPlayerDestroyReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionAiSingPlayerDestroy,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	@Override
	public boolean doActionAiSingPlayerGetState(BridgeRequest<AiSingPlayerGetStateReq, AiSingPlayerGetStateRsp> req) {
		WebLog.info(TAG, "doActionAiSingPlayerGetState,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	@Override
	public boolean doActionAiSingPlayerPause(BridgeRequest<AiSingPlayerPauseReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionAiSingPlayerPause,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	@Override
	public boolean doActionAiSingPlayerPlay(BridgeRequest<AiSingPlayerPlayReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionAiSingPlayerPlay,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	@Override
	public boolean doActionAiSingPlayerPrepare(BridgeRequest<AiSingPlayerPrepareReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionAiSingPlayerPrepare,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	@Override
	public boolean doActionAiSingPlayerStop(BridgeRequest<AiSingPlayerStopReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionAiSingPlayerStop,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	@Override
	public boolean doActionAiSingStopNativeInference(BridgeRequest<AiSingStopNativeInferenceReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionAiSingStopNativeInference,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
	@Override
	public boolean doActionAiSongInference(BridgeRequest<AiSongInferenceReq, AiSongInferenceRsp> req) {
		WebLog.info(TAG, "doActionAiSongInference,req=" + req.data.toString());
		//todo, set your response;
		return false;
	}
}
