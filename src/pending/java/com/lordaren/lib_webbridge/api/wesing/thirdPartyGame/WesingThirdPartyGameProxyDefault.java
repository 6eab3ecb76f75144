package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. The three game actions only log and return false without replying, and only
 * speak-event register and unregister do real work.
 */
public class WesingThirdPartyGameProxyDefault implements WesingThirdPartyGameProxy {
	private static final String TAG = "WesingThirdPartyGameProxyDefault";

	public WesingThirdPartyGameProxyDefault() {

	}

	/**
	 * Result handling is delegated to ActivityResultDispatcher, with this proxy as the target.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
		ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public void onResume(BridgeContext bridgeContext) {

	}

	@Override
	public void onPause(BridgeContext bridgeContext) {

	}

	@Override
	public void onCreate(BridgeContext bridgeContext) {

	}

	@Override
	public void onDestroy(BridgeContext bridgeContext) {

	}

	@Override
	public boolean doActionWsgame_gameBegin(BridgeRequest<GameStartReq, DefaultResponse> req) {
		// Throws if info parsed to null, as Gson returns for empty input.
		WebLog.info(TAG, "doActionWsgame_gameBegin,req=" + req.data.toString());
		return false;
	}

	@Override
	public boolean doActionWsgame_playersUpdate(BridgeRequest<PlayersUpdateReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionWsgame_playersUpdate,req=" + req.data.toString());
		return false;
	}

	@Override
	public boolean doActionWsgame_getSafeArea(BridgeRequest<GetSafeAreaReq, GetSafeAreaRsp> req) {
		WebLog.info(TAG, "doActionWsgame_getSafeArea,req=" + req.data.toString());
		return false;
	}

	@Override
	public boolean doActionRegisterwsgame_onPlayerSpeak(BridgeRequest<OnPlayerSpeakReq, DefaultResponse> req) {
		WebLog.info(TAG, "doActionRegisterwsgame_onPlayerSpeak,req=" + req.data.toString());
		// Registers under the message class's EVENT_NAME, which matches the name the event sender
		// uses.
		req.context.getEventRegister().register(OnPlayerSpeakRspEventMsg.EVENT_NAME);
		// Replies with an empty DefaultResponse, so the page sees code 0.
		req.callback.callback(new DefaultResponse());
		return true;
	}

	@Override
	public boolean doActionUnregisterwsgame_onPlayerSpeak(BridgeRequest<DefaultRequest, DefaultResponse> req) {
		WebLog.info(TAG, "doActionUnregisterwsgame_onPlayerSpeak,req=" + req.data.toString());
		// Unregisters by event name alone, since the request carries no instanceId.
		req.context.getEventRegister().unregister(OnPlayerSpeakRspEventMsg.EVENT_NAME);
		req.callback.callback(new DefaultResponse());
		return true;
	}
}
