/*
 * Routes three elder-mode actions from the web page to native code and shapes their answers.
 * onEvent chooses a branch by action name and parses the JSON data into that action's request
 * type. It wraps the request in a BridgeRequest whose ResultCallback turns the native result into
 * a JSON reply, then hands it to the elder proxy reached through getProxy(). The reply goes to
 * bridgeCallback under the callback name carried in the request, so the page can match it. Actions
 * not listed here fall through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.elder;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class ElderPlugin extends WebBridgePlugin {

    /**
     * Action names the page sends; getActionSet advertises exactly these three and onEvent
     * compares against them.
     */
    public static final String ELDER_ACTION_1 = "getEldersModeStatus";
    public static final String ELDER_ACTION_2 = "onEldersModeStatusChanged";
    public static final String ELDER_ACTION_3 = "openEldersModeSetting";

    private static final String TAG = "Elder";

    /**
     * Builds a fresh set on each call, so a caller that changes the returned set does not affect
     * later calls.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(ELDER_ACTION_1);
        set.add(ELDER_ACTION_2);
        set.add(ELDER_ACTION_3);
        return set;
    }

    /**
     * For a known action this returns whatever the proxy method returns; the default proxy returns
     * false and never answers. The three branches share one shape and differ only in request and
     * result types and the proxy method called.
     */
    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {

        if (ELDER_ACTION_1.equals(action)) {
            // The parsed request is captured by the callback below because its callback field
            // names the page function that receives the reply.
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, ElderModeStatusRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<ElderModeStatusRsp>() {

                @Override
                public void callback(ElderModeStatusRsp elderModeStatusRsp) {
                    try {
                        // Serialising and re-parsing turns the result into a JsonObject, so it
                        // nests under data as an object rather than a string; a result with
                        // isActive 1 is sent as {"code":0,"data":{"isActive":1,...}}.
                        String json = getGson().toJson(elderModeStatusRsp);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", 0L);
                        rsp.add("data", jsonObject);
                        bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", -60L);
                        rsp.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                    }
                }

                // The int code argument is not forwarded: callbackErr(5, "busy") sends
                // {"code":-1,"msg":"busy"}.
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject rsp = new JsonObject();
                    rsp.addProperty("code", -1L);
                    rsp.addProperty("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, rsp.toString());

                }
            });
            // The proxy receives the request and answers later through the callback; the boolean
            // it returns becomes this method's result.
            return getProxy().getQmkegeProxyManager().getSProxyElderApi().doActionGetEldersModeStatus(request);
        } else if (ELDER_ACTION_2.equals(action)) {
            // The status-change action carries an ElderModeStatusReq, so its replies are keyed by
            // that object's callback name.
            final ElderModeStatusReq elderModeStatusReq = getGson().fromJson(data, ElderModeStatusReq.class);
            BridgeRequest<ElderModeStatusReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, elderModeStatusReq, new ResultCallback<DefaultResponse>() {

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", 0L);
                        rsp.add("data", jsonObject);
                        bridgeCallback.callback(elderModeStatusReq.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", -60L);
                        rsp.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(elderModeStatusReq.callback, rsp.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject rsp = new JsonObject();
                    rsp.addProperty("code", -1L);
                    rsp.addProperty("msg", msg);
                    bridgeCallback.callback(elderModeStatusReq.callback, rsp.toString());

                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyElderApi().doActionOnEldersModeStatusChanged(request);
        } else if (ELDER_ACTION_3 .equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", 0L);
                        rsp.add("data", jsonObject);
                        bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", -60L);
                        rsp.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject rsp = new JsonObject();
                    rsp.addProperty("code", -1L);
                    rsp.addProperty("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, rsp.toString());

                }
            });
            // Opening the settings card is answered with a DefaultResponse wrapped the same way.
            return getProxy().getQmkegeProxyManager().getSProxyElderApi().doActionOpenEldersModeSetting(request);
        }
        // Actions not handled here go to WebBridgePlugin's onEvent.
        return super.onEvent(action, data, bridgeCallback);
    }
}
