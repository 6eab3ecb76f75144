/*
 * Routes the getSize web bridge action to the host's container proxy. onEvent parses the JSON data
 * into GetSizeReq and wraps it in a BridgeRequest whose ResultCallback turns a GetSizeRsp or an
 * error into a JSON reply for the request's callback name. It returns the proxy's boolean, and
 * other actions go to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class ContainerPlugin extends WebBridgePlugin {
    public static final String CONTAINER_ACTION_1 = "getSize";
    private static final String TAG = "Container";

    @Override
    public Set<String> getActionSet() {
        // The set is rebuilt on each call and must list the same literal that onEvent compares.
        Set<String> actionSet = new HashSet();
        actionSet.add("getSize");

        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {
        if ("getSize".equals(action)) {
            GetSizeReq req = getGson().fromJson(data, GetSizeReq.class);
            BridgeRequest<GetSizeReq, GetSizeRsp> bridgeRequest = new BridgeRequest<GetSizeReq, GetSizeRsp>(this.getBridgeContext(), action, req, new ResultCallback<GetSizeRsp>() {
                    @Override
                    public void callbackErr(int err, String msg) {
                        // The err argument is dropped; errors reply with code -1 and msg only.
                        JsonObject errJson = new JsonObject();
                        errJson.addProperty("code", -1L);
                        errJson.addProperty("msg", msg);
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }

                    @Override
                    public void callback(GetSizeRsp data) {
                        try {
                            // Round-trips through Gson so the response nests as an object under
                            // data rather than as a quoted string; e.g. width 100 and height 50
                            // give {"code":0,"data":{"width":100,"height":50,...}}.
                            String str = getGson().toJson(data);
                            JsonObject retJson = getGson().fromJson(str, JsonObject.class);

                            JsonObject json = new JsonObject();
                            json.addProperty("code", 0L);
                            json.add("data", retJson);

                            bridgeCallback.callback(req.callback, json.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject json = new JsonObject();
                            // Code -60 with a fixed message marks a conversion failure, apart from
                            // the -1 errors that the proxy reports.
                            json.addProperty("code", -60L);
                            json.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, json.toString());
                        }
                    }
                });

            // Whether and when the callback fires is up to the proxy; the default one returns
            // false without replying.
            boolean result = this.getProxy().getQmkegeProxyManager().getSProxyContainerApi().doActionGetSize(bridgeRequest);

            return result;
        }

        return super.onEvent(action, data, bridgeCallback);
    }
}
