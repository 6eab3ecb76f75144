package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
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
 * Routes register and unregister of room IM messages from the web page to the KtvAndLive proxy,
 * and turns the proxy's reply into a JSON callback.
 */
public class KtvAndLiveModulePlugin extends WebBridgePlugin {
    /**
     * 注册接收房间IM消息
     */
    public static final String KTVANDLIVEMODULE_ACTION_1 = "registerObserveRoomImMsg";
    /**
     * 取消注册接收房间IM消息
     */
    public static final String KTVANDLIVEMODULE_ACTION_2 = "unregisterObserveRoomImMsg";
    private static final String TAG = "KtvAndLiveModule";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call; it lists the two actions that onEvent handles.
        Set<String> actions = new HashSet<>();
        actions.add(KTVANDLIVEMODULE_ACTION_1);
        actions.add(KTVANDLIVEMODULE_ACTION_2);
        return actions;
    }

    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
        if (KTVANDLIVEMODULE_ACTION_1.equals(action)) {
            // Parsed before the request is built, because every reply below takes its callback
            // name from this object.
            final ObserveRoomImMsgReq observeRoomImMsgReq = getGson().fromJson(params, ObserveRoomImMsgReq.class);
            BridgeRequest<ObserveRoomImMsgReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, observeRoomImMsgReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", s);
                    bridgeCallback.callback(observeRoomImMsgReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        // The response is serialized and parsed back so it becomes a JsonObject
                        // that can be nested under "data". Success reply is {"code":0,"data":...}.
                        String dataStr = getGson().toJson(ret);
                        JsonObject dataJo = getGson().fromJson(dataStr, JsonObject.class);

                        JsonObject jo = new JsonObject();
                        jo.addProperty("code", 0L);
                        jo.add("data", dataJo);
                        bridgeCallback.callback(observeRoomImMsgReq.callback, jo.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", -60L);
                        jsonObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(observeRoomImMsgReq.callback, jsonObject.toString());
                    }
                }
            });
            // Whatever the proxy returns becomes onEvent's result.
            return getProxy().getQmkegeProxyManager().getSProxyKtvAndLiveModule().doActionRegisterObserveRoomImMsg(request);
        } else if (KTVANDLIVEMODULE_ACTION_2.equals(action)) {
            // Unregister needs only the callback name, so params is parsed as DefaultRequest. Its
            // replies use the same codes as register.
            final DefaultRequest defaultRequest = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", s);
                    bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        String dataStr = getGson().toJson(ret);
                        JsonObject dataJo = getGson().fromJson(dataStr, JsonObject.class);

                        JsonObject jo = new JsonObject();
                        jo.addProperty("code", 0L);
                        jo.add("data", dataJo);
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", -60L);
                        jsonObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvAndLiveModule().doActionUnregisterObserveRoomImMsg(request);
        }

        // Actions not matched above fall through to the base plugin.
        return super.onEvent(action, params, bridgeCallback);
    }
}
