/*
 * Bridge plugin that answers one action, jooxTest. It parses the JSON request, wraps it in a
 * BridgeRequest with a result callback, and hands it to the common proxy taken from the proxy
 * manager. The callback turns the proxy's result into a JSON envelope and sends it back through
 * the BridgeCallback under the request's callback name.
 */
package com.lordaren.lib_webbridge.api.joox.common;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class JooxCommonPlugin extends WebBridgePlugin {

	private static final String TAG = "JooxCommon";

	public static final String JOOXCOMMON_ACTION_1 = "jooxTest";
	

	@Override
	public Set<String> getActionSet() {
		// A new set is built on each call, and jooxTest is the only action it lists.
		Set<String> actionSet = new HashSet<>();
		actionSet.add(JOOXCOMMON_ACTION_1);
        return actionSet;
	}

	@Override
	public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
		if (JOOXCOMMON_ACTION_1.equals(action)) { //jooxTest
			// Gson fills only the fields that DefaultRequest declares; unknown keys are ignored
			// and missing keys keep their defaults.
			final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        // Serializing and then reparsing turns the response into a JsonObject tree
                        // that can be nested under data; a success reply looks like
                        // {"code":0,"data":{...}}.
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
                    // Errors that the proxy reports become code -1 with errMsg; the int code
                    // argument is not put in the reply.
                    JsonObject rspRealObj = new JsonObject();
                    rspRealObj.addProperty("code", -1L);
                    rspRealObj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			// Whatever the proxy method returns is returned from onEvent unchanged.
			return getProxy().getJooxProxyManager().getSProxyJooxCommon().doActionJooxTest(bridgeRequest);
		}
		// Any other action falls through to the base class.
		return super.onEvent(action, data, bridgeCallback);
	}
}
