/*
 * Bridge plugin exposing one action, tmebaseBatteryApigetBatteryInfo. onEvent parses the JSON
 * parameter into a DefaultRequest and wraps it, with the bridge context and a ResultCallback, in a
 * BridgeRequest. It passes that request to the battery proxy from the proxy manager and returns
 * the proxy's boolean. The callback later wraps the proxy's result in a code/data envelope and
 * sends it to the request's callback name. Any other action falls through to the superclass.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class TmebaseBatteryPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseBattery";
    public static final String TMEBASEBATTERY_ACTION_1 = "tmebaseBatteryApigetBatteryInfo";

    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on each call, so a caller that changes it does not alter later
        // results.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASEBATTERY_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String param, BridgeCallback cb) {
        if (TMEBASEBATTERY_ACTION_1.equals(action)) {
            DefaultRequest req = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetBatteryInfoRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, req, new ResultCallback<GetBatteryInfoRsp>() {
                @Override
                public void callbackErr(int err, String errMsg) {
                    JsonObject retErr = new JsonObject();
                    // Every proxy-reported error becomes code -1 with its message; the err value
                    // is dropped.
                    retErr.addProperty("code", (long)-1);
                    retErr.addProperty("msg", errMsg);
                    cb.callback(req.callback, retErr.toString());
                }

                @Override
                public void callback(GetBatteryInfoRsp result) {
                    try {
                    String resultStr = getGson().toJson(result);
                    // Converting through a JSON string gives a JsonObject that can be nested, e.g.
                    // {"code":0,"data":{"level":80,...}}.
                    JsonObject ret = getGson().fromJson(resultStr, JsonObject.class);
                    JsonObject data = new JsonObject() ;
                    data.addProperty("code", (long)0);
                    data.add("data", ret);
                    cb.callback(req.callback, data.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject retErr = new JsonObject();
                        // A serialization failure answers with code -60, so the page still gets a
                        // reply.
                        retErr.addProperty("code", (long)-60);
                        retErr.addProperty("msg", "webbridge json transform err");
                        cb.callback(req.callback, retErr.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseBatteryApi().doActionTmebaseBatteryApigetBatteryInfo(bridgeRequest);
        }
        return super.onEvent(action, param, cb);
    }
}
