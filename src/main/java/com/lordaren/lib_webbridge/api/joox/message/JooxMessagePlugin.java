/*
 * Bridge plugin for four actions that register or unregister interest in the willAppear and
 * disappear events. For each one, onEvent parses the JSON into the matching request type and
 * builds a BridgeRequest whose ResultCallback formats the reply. It then passes that request to
 * the matching method on the message proxy from the proxy manager and returns that method's
 * boolean. Register actions parse into WillAppearReq or DisappearReq, and unregister actions parse
 * into the shared DefaultRequest; all four reply with DefaultResponse.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import com.lordaren.lib_webbridge.api.joox.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.joox.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class JooxMessagePlugin extends WebBridgePlugin {

	private static final String TAG = "JooxMessage";

	public static final String JOOXMESSAGE_ACTION_1 = "registerwillAppear";
	public static final String JOOXMESSAGE_ACTION_2 = "unregisterwillAppear";
	public static final String JOOXMESSAGE_ACTION_3 = "registerdisappear";
	public static final String JOOXMESSAGE_ACTION_4 = "unregisterdisappear";
	

	@Override
	public Set<String> getActionSet() {
		// Built fresh on each call; these four names must match the checks in onEvent, or an
		// action would be listed here yet fall through to the base class.
		Set<String> actionSet = new HashSet<>();
		actionSet.add(JOOXMESSAGE_ACTION_1);
		actionSet.add(JOOXMESSAGE_ACTION_2);
		actionSet.add(JOOXMESSAGE_ACTION_3);
		actionSet.add(JOOXMESSAGE_ACTION_4);
        return actionSet;
	}

	/**
	 * Checks the actions in a fixed order and returns at the first match; a null action matches
	 * none of them, because equals is called on the constants.
	 */
	@Override
	public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
		if (JOOXMESSAGE_ACTION_1.equals(action)) { //registerwillAppear
			// Gson fills only the fields that WillAppearReq declares; unknown keys are ignored and
			// missing keys keep their defaults.
			final WillAppearReq req = getGson().fromJson(data, WillAppearReq.class);
            // req is final so the anonymous callback can read req.callback later, whenever the
            // proxy completes the request.
            BridgeRequest bridgeRequest = new BridgeRequest<WillAppearReq, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        // Serializing and then reparsing gives a JsonObject tree to nest under
                        // data; a success reply looks like {"code":0,"data":{...}}.
                        String rspJson = getGson().toJson(rsp);
                        JsonObject rspRealObj = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject outRealObj = new JsonObject();
                        outRealObj.addProperty("code", 0L);
                        outRealObj.add("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        JsonObject rspRealObj = new JsonObject();
                        rspRealObj.addProperty("code", -60L);
                        rspRealObj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    JsonObject rspRealObj = new JsonObject();
                    rspRealObj.addProperty("code", -1L);
                    rspRealObj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			// Whatever the proxy's register method for willAppear returns is returned unchanged.
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionRegisterwillAppear(bridgeRequest);
		}
		if (JOOXMESSAGE_ACTION_2.equals(action)) { //unregisterwillAppear
			// Parses into the shared DefaultRequest, whose only field of its own is test.
			final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        // Builds the same success envelope as the register branch: code 0, with
                        // the response nested under data.
                        String rspJson = getGson().toJson(rsp);
                        JsonObject rspRealObj = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject outRealObj = new JsonObject();
                        outRealObj.addProperty("code", 0L);
                        outRealObj.add("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        // Conversion errors here also answer with code -60 and the fixed message.
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        JsonObject rspRealObj = new JsonObject();
                        rspRealObj.addProperty("code", -60L);
                        rspRealObj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    // Proxy errors map to code -1 here too, and the numeric code is dropped.
                    JsonObject rspRealObj = new JsonObject();
                    rspRealObj.addProperty("code", -1L);
                    rspRealObj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			// Routed to the proxy's unregister method for willAppear, and its boolean is returned
			// as is.
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionUnregisterwillAppear(bridgeRequest);
		}
		if (JOOXMESSAGE_ACTION_3.equals(action)) { //registerdisappear
			// DisappearReq adds instanceId to the inherited callback name.
			final DisappearReq req = getGson().fromJson(data, DisappearReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DisappearReq, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        // Same round trip to a JsonObject, nested under data with code 0.
                        String rspJson = getGson().toJson(rsp);
                        JsonObject rspRealObj = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject outRealObj = new JsonObject();
                        outRealObj.addProperty("code", 0L);
                        outRealObj.add("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        // Conversion failures reply with code -60, as in the other branches.
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        JsonObject rspRealObj = new JsonObject();
                        rspRealObj.addProperty("code", -60L);
                        rspRealObj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    // Proxy errors reply with code -1 and errMsg.
                    JsonObject rspRealObj = new JsonObject();
                    rspRealObj.addProperty("code", -1L);
                    rspRealObj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			// Routed to the proxy's register method for disappear.
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionRegisterdisappear(bridgeRequest);
		}
		if (JOOXMESSAGE_ACTION_4.equals(action)) { //unregisterdisappear
			// Unregistering disappear also parses into the shared DefaultRequest.
			final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        // Same success envelope: code 0 with the response under data.
                        String rspJson = getGson().toJson(rsp);
                        JsonObject rspRealObj = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject outRealObj = new JsonObject();
                        outRealObj.addProperty("code", 0L);
                        outRealObj.add("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        // Conversion failures reply with code -60 and the fixed message.
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        JsonObject rspRealObj = new JsonObject();
                        rspRealObj.addProperty("code", -60L);
                        rspRealObj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    // Proxy errors reply with code -1 and errMsg.
                    JsonObject rspRealObj = new JsonObject();
                    rspRealObj.addProperty("code", -1L);
                    rspRealObj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			// Routed to the proxy's unregister method for disappear.
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionUnregisterdisappear(bridgeRequest);
		}
		// Actions other than these four go to the base class.
		return super.onEvent(action, data, bridgeCallback);
	}
}
