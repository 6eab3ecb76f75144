/*
 * Connects the web page's "log" action to native code. onEvent parses the JSON message into a
 * LogReq and wraps it in a BridgeRequest. The request's ResultCallback turns a LogRsp or an error
 * into a JSON reply string. The request then goes to the App proxy held by the proxy manager.
 * Replies travel through bridgeCallback under the callback name carried in the LogReq, and other
 * actions are left to the base plugin.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class JooxAppPlugin extends WebBridgePlugin {
    private static final String TAG = "JooxApp";

    public static final String JOOXAPP_ACTION_1 = "log";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so a caller that changes the returned set does not
        // change the plugin.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(JOOXAPP_ACTION_1);
        return actionSet;
    }



    @Override
    public boolean onEvent(String action, String msg, BridgeCallback bridgeCallback) {
        if (JOOXAPP_ACTION_1.equals(action)) {
            // Parsed once and captured by the callback below, which needs its callback name to
            // address every reply.
            final LogReq logReq = getGson().fromJson(msg, LogReq.class);

            BridgeRequest<LogReq, LogRsp> request = new BridgeRequest<>(getBridgeContext(), action, logReq, new ResultCallback<LogRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The code argument is ignored, so every error reply carries -1. For example,
                    // callbackErr(5, "busy") sends {"code":-1,"msg":"busy"}.
                    JsonObject errorJson = new JsonObject();
                    errorJson.addProperty("code", -1L);
                    errorJson.addProperty("msg", msg);
                    bridgeCallback.callback(logReq.callback, errorJson.toString());
                }

                @Override
                public void callback(LogRsp result) {
                    try {
                        // The result is turned into a JSON string and read back as a JsonObject so
                        // that it nests as an object under "data", not as a quoted string.
                        String jsonString = getGson().toJson(result);
                        JsonObject data = getGson().fromJson(jsonString, JsonObject.class);
                        JsonObject responseJson = new JsonObject();
                        responseJson.addProperty("code", 0L);
                        responseJson.add("data", data);
                        bridgeCallback.callback(logReq.callback, responseJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorJson = new JsonObject();
                        errorJson.addProperty("code", -60L);
                        errorJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(logReq.callback, errorJson.toString());
                    }
                }
            });

            // The proxy's boolean is returned unchanged. JooxAppProxyDefault returns false and
            // never invokes the callback.
            return getProxy().getJooxProxyManager().getSProxyJooxApp().doActionLog(request);
        }
        // Actions not in getActionSet fall through to WebBridgePlugin's handling.
        return super.onEvent(action, msg, bridgeCallback);
    }

}
