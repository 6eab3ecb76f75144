package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Forwards onSoundQualityChanged from the web page to the rights-center proxy and converts its
 * reply into a JSON callback.
 */
public class KtvRightsCenterPlugin extends WebBridgePlugin {
    /**
     * 音质变化
     */
    public static final String KTVRIGHTSCENTER_ACTION_1 = "onSoundQualityChanged";
    private static final String TAG = "KtvRightsCenter";

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();
        actions.add(KTVRIGHTSCENTER_ACTION_1);
        return actions;
    }

    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
        if (KTVRIGHTSCENTER_ACTION_1.equals(action)) {
            // Every reply below takes its callback name from this parsed request.
            final OnSoundQualityChangedReq onSoundQualityChangedReq = getGson().fromJson(params, OnSoundQualityChangedReq.class);
            BridgeRequest<OnSoundQualityChangedReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, onSoundQualityChangedReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject jsonObject = new JsonObject();
                    // Error reply is {"code":-1,"msg":s}. The integer error code is dropped.
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", s);
                    bridgeCallback.callback(onSoundQualityChangedReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        // Serialized and parsed back so the response can be nested as a
                        // JsonObject. Success reply is {"code":0,"data":...}.
                        String dataStr = getGson().toJson(ret);
                        JsonObject dataJo = getGson().fromJson(dataStr, JsonObject.class);

                        JsonObject jo = new JsonObject();
                        jo.addProperty("code", 0L);
                        jo.add("data", dataJo);
                        bridgeCallback.callback(onSoundQualityChangedReq.callback, jo.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonObject = new JsonObject();
                        // A conversion failure still answers the same callback, with code -60.
                        jsonObject.addProperty("code", -60L);
                        jsonObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(onSoundQualityChangedReq.callback, jsonObject.toString());
                    }
                }
            });
            // The proxy's return value is onEvent's result; the default proxy returns false.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRightsCenterApi().doActionOnSoundQualityChanged(request);
        }

        // Other actions go to the base plugin.
        return super.onEvent(action, params, bridgeCallback);
    }
}
