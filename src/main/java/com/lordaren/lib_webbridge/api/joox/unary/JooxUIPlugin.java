/*
 * Connects the web page's "getSkinInfo" action to native code. onEvent parses the message into a
 * GetSkinInfoReq and wraps it in a BridgeRequest. The request's ResultCallback turns a
 * GetSkinInfoRsp or an error into JSON. It then hands the request to the UI proxy held by the
 * proxy manager. Replies go through bridgeCallback under the callback name read from the request,
 * and other actions go to the base plugin.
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

public class JooxUIPlugin extends WebBridgePlugin {
    private static final String TAG = "JooxUI";

    public static final String JOOXUI_ACTION_1 = "getSkinInfo";

    @Override
    public Set<String> getActionSet() {
        // A new single-entry set on each call, so changes made by a caller never reach the plugin.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(JOOXUI_ACTION_1);
        return actionSet;
    }



    @Override
    public boolean onEvent(String action, String msg, BridgeCallback bridgeCallback) {
        if (JOOXUI_ACTION_1.equals(action)) {
            // Captured by the callback below, which takes the reply's target name from it.
            final GetSkinInfoReq getSkinInfoReq = getGson().fromJson(msg, GetSkinInfoReq.class);

            BridgeRequest<GetSkinInfoReq, GetSkinInfoRsp> request = new BridgeRequest<>(getBridgeContext(), action, getSkinInfoReq, new ResultCallback<GetSkinInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The code parameter is not used; every error reply has code -1 and the given
                    // message.
                    JsonObject errorJson = new JsonObject();
                    errorJson.addProperty("code", -1L);
                    errorJson.addProperty("msg", msg);
                    bridgeCallback.callback(getSkinInfoReq.callback, errorJson.toString());
                }

                @Override
                public void callback(GetSkinInfoRsp result) {
                    try {
                        // The result is converted to a JSON string and read back as a JsonObject
                        // so its fields nest under "data". For example, bgMain "#000" gives
                        // {"code":0,"data":{"bgMain":"#000",...}}.
                        String jsonString = getGson().toJson(result);
                        JsonObject data = getGson().fromJson(jsonString, JsonObject.class);
                        JsonObject responseJson = new JsonObject();
                        responseJson.addProperty("code", 0L);
                        responseJson.add("data", data);
                        bridgeCallback.callback(getSkinInfoReq.callback, responseJson.toString());
                    } catch (Exception e) {
                        // Any failure while converting is logged and answered with code -60 and a
                        // fixed message, so the page still hears back.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorJson = new JsonObject();
                        errorJson.addProperty("code", -60L);
                        errorJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(getSkinInfoReq.callback, errorJson.toString());
                    }
                }
            });

            // The UI proxy's boolean becomes the result; JooxUIProxyDefault returns false and
            // sends no reply.
            return getProxy().getJooxProxyManager().getSProxyJooxUI().doActionGetSkinInfo(request);
        }
        // Actions other than getSkinInfo fall through to WebBridgePlugin.
        return super.onEvent(action, msg, bridgeCallback);
    }

}
