package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the five third-party-game bridge actions to the proxy from getProxy(). Any other action
 * falls through to the base plugin.
 */
public class WesingThirdPartyGamePlugin extends WebBridgePlugin {
	private static final String TAG = "WesingThirdPartyGame";
	public static final String WESINGTHIRDPARTYGAME_ACTION_1 = "wsgame_gameBegin";
	public static final String WESINGTHIRDPARTYGAME_ACTION_2 = "wsgame_playersUpdate";
	public static final String WESINGTHIRDPARTYGAME_ACTION_3 = "wsgame_getSafeArea";
	/**
	 * The register and unregister actions are the event name "wsgame_onPlayerSpeak" with
	 * "register" or "unregister" put in front.
	 */
	public static final String WESINGTHIRDPARTYGAME_ACTION_4 = "registerwsgame_onPlayerSpeak";
	public static final String WESINGTHIRDPARTYGAME_ACTION_5 = "unregisterwsgame_onPlayerSpeak";

	public WesingThirdPartyGamePlugin() {

	}

	/**
	 * Lists exactly the actions that onEvent handles. When an action is added, keep this set and
	 * onEvent in step.
	 */
	@Override
	public Set<String> getActionSet() {
		Set<String> s = new HashSet<>();
		s.add(WESINGTHIRDPARTYGAME_ACTION_1);
		s.add(WESINGTHIRDPARTYGAME_ACTION_2);
		s.add(WESINGTHIRDPARTYGAME_ACTION_3);
		s.add(WESINGTHIRDPARTYGAME_ACTION_4);
		s.add(WESINGTHIRDPARTYGAME_ACTION_5);
		return s;
	}

	/**
	 * Returns whatever the proxy returns. With the default proxy that is true only for the two
	 * register actions. Replies use code 0 with "data" on success, -1 with "msg" when the proxy
	 * reports an error, and -60 when the response cannot be turned into JSON.
	 */
	@Override
	public boolean onEvent(String action, String info, BridgeCallback bridgeCallback) {
		if (WESINGTHIRDPARTYGAME_ACTION_1.equals(action)) {
			// reqWrap.callback names the page function that every reply below is sent to.
			GameStartReq reqWrap = getGson().fromJson(info, GameStartReq.class);
			BridgeRequest<GameStartReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, reqWrap, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errCode, String errMsg) {
					JsonObject resp = new JsonObject();
					// The proxy's errCode is dropped, so every proxy error reaches the page as -1.
					resp.addProperty("code", -1L);
					resp.addProperty("msg", errMsg);
					bridgeCallback.callback(reqWrap.callback, resp.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						// The response is serialized to a string and parsed back into a JsonObject
						// so it can be nested under "data".
						String respStr = getGson().toJson(rsp);
						JsonObject respJson = getGson().fromJson(respStr, JsonObject.class);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", 0L);
						resp.add("data", respJson);
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					} catch (Exception ex) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
						JsonObject resp = new JsonObject();
						// -60 is the same code the event sender uses when wrapping an event fails.
						resp.addProperty("code", -60L);
						resp.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					}
				}
			});
			return getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionWsgame_gameBegin(req);
		} else if (WESINGTHIRDPARTYGAME_ACTION_2.equals(action)) {
			PlayersUpdateReq reqWrap = getGson().fromJson(info, PlayersUpdateReq.class);
			BridgeRequest<PlayersUpdateReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, reqWrap, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errCode, String errMsg) {
					JsonObject resp = new JsonObject();
					resp.addProperty("code", -1L);
					resp.addProperty("msg", errMsg);
					bridgeCallback.callback(reqWrap.callback, resp.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String respStr = getGson().toJson(rsp);
						JsonObject respJson = getGson().fromJson(respStr, JsonObject.class);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", 0L);
						resp.add("data", respJson);
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					} catch (Exception ex) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", -60L);
						resp.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					}
				}
			});
			return getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionWsgame_playersUpdate(req);
		} else if (WESINGTHIRDPARTYGAME_ACTION_3.equals(action)) {
			// GetSafeAreaRsp is the only response type here other than DefaultResponse. Its four
			// edges end up under "data".
			GetSafeAreaReq reqWrap = getGson().fromJson(info, GetSafeAreaReq.class);
			BridgeRequest<GetSafeAreaReq, GetSafeAreaRsp> req = new BridgeRequest<>(getBridgeContext(), action, reqWrap, new ResultCallback<GetSafeAreaRsp>() {
				@Override
				public void callbackErr(int errCode, String errMsg) {
					JsonObject resp = new JsonObject();
					resp.addProperty("code", -1L);
					resp.addProperty("msg", errMsg);
					bridgeCallback.callback(reqWrap.callback, resp.toString());
				}

				@Override
				public void callback(GetSafeAreaRsp rsp) {
					try {
						String respStr = getGson().toJson(rsp);
						JsonObject respJson = getGson().fromJson(respStr, JsonObject.class);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", 0L);
						resp.add("data", respJson);
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					} catch (Exception ex) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", -60L);
						resp.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					}
				}
			});
			return getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionWsgame_getSafeArea(req);
		} else if (WESINGTHIRDPARTYGAME_ACTION_4.equals(action)) {
			OnPlayerSpeakReq reqWrap = getGson().fromJson(info, OnPlayerSpeakReq.class);
			BridgeRequest<OnPlayerSpeakReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, reqWrap, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errCode, String errMsg) {
					JsonObject resp = new JsonObject();
					resp.addProperty("code", -1L);
					resp.addProperty("msg", errMsg);
					bridgeCallback.callback(reqWrap.callback, resp.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String respStr = getGson().toJson(rsp);
						JsonObject respJson = getGson().fromJson(respStr, JsonObject.class);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", 0L);
						resp.add("data", respJson);
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					} catch (Exception ex) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", -60L);
						resp.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					}
				}
			});
			return getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionRegisterwsgame_onPlayerSpeak(req);
		} else if (WESINGTHIRDPARTYGAME_ACTION_5.equals(action)) {
			// Unregister parses a DefaultRequest rather than OnPlayerSpeakReq, so no instanceId is
			// read.
			DefaultRequest reqWrap = getGson().fromJson(info, DefaultRequest.class);
			BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, reqWrap, new ResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errCode, String errMsg) {
					JsonObject resp = new JsonObject();
					resp.addProperty("code", -1L);
					resp.addProperty("msg", errMsg);
					bridgeCallback.callback(reqWrap.callback, resp.toString());
				}

				@Override
				public void callback(DefaultResponse rsp) {
					try {
						String respStr = getGson().toJson(rsp);
						JsonObject respJson = getGson().fromJson(respStr, JsonObject.class);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", 0L);
						resp.add("data", respJson);
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					} catch (Exception ex) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
						JsonObject resp = new JsonObject();
						resp.addProperty("code", -60L);
						resp.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(reqWrap.callback, resp.toString());
					}
				}
			});
			return getProxy().getWesingProxyManager().getSProxyWesingThirdPartyGame().doActionUnregisterwsgame_onPlayerSpeak(req);
		} else {
			// Actions not listed above are handled by the base class.
			return super.onEvent(action, info, bridgeCallback);
		}
	}
}
