package com.lordaren.lib_webbridge.api.wesing.wnsConfig;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page's getConfig call to the host's WnsConfig proxy. It uses the same reply shape as
 * the solitaire plugin: code 0 with data, -1 with msg, or -60 when the reply cannot be turned into
 * JSON.
 */
public class WnsConfigPlugin extends WebBridgePlugin {

    private static final String TAG = "WnsConfig";

    public static final String WNSCONFIG_ACTION_1 = "getConfig";


    @Override
    public Set<String> getActionSet() {
        Set<String> resultSet = new HashSet<>();
        resultSet.add(WNSCONFIG_ACTION_1);
        return resultSet;
    }

    @Override
    public boolean onEvent(String action, String jsonData, BridgeCallback bridgeCallback) {
        // Compared with equals, so the page must send getConfig with exactly this case.
        if (WNSCONFIG_ACTION_1.equals(action)) {
            final GetConfigReq getConfigReq = getGson().fromJson(jsonData, GetConfigReq.class);
            BridgeRequest<GetConfigReq, GetConfigRes> req = new BridgeRequest<GetConfigReq, GetConfigRes>(
                    getBridgeContext(),
                    action,
                    getConfigReq,
                    new ResultCallback<GetConfigRes>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject resultJson = new JsonObject();
                            // The host's errCode is dropped; the page only sees -1 and the
                            // message.
                            resultJson.addProperty("code", -1L);
                            resultJson.addProperty("msg", errMsg);
                            bridgeCallback.callback(getConfigReq.callback, resultJson.toString());
                        }

                        @Override
                        public void callback(GetConfigRes rsp) {
                            try {
                                // Serializing and parsing back turns the reply into a JsonObject
                                // so it can sit under data.
                                String rspJson = getGson().toJson(rsp);
                                JsonObject dataJson = getGson().fromJson(rspJson, JsonObject.class);
                                JsonObject resultJson = new JsonObject();
                                resultJson.addProperty("code", 0L);
                                resultJson.add("data", dataJson);
                                bridgeCallback.callback(getConfigReq.callback, resultJson.toString());
                            } catch (Exception e) {
                                // A conversion failure is logged and still answered with code -60.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject resultJson = new JsonObject();
                                resultJson.addProperty("code", -60L);
                                resultJson.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(getConfigReq.callback, resultJson.toString());
                            }
                        }
                    });
            // Returns whatever the proxy reports; the default proxy returns false.
            return getProxy().getWesingProxyManager().getSProxyWnsConfig().doActionGetConfig(req);
        }
        return super.onEvent(action, jsonData, bridgeCallback);
    }
}
