/*
 * Connects three page actions to the family proxy and turns native results into JSON replies.
 * onEvent matches the action name, parses data into ColorReq, SliderReq or DefaultRequest, and
 * builds a BridgeRequest whose ResultCallback writes the reply. That request goes to the proxy
 * from getProxy().getQmkegeProxyManager(). Every reply is sent to bridgeCallback under the
 * callback name from the parsed request. Unmatched actions are left to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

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

public class FamilyPlugin extends WebBridgePlugin {

    /**
     * These three names make up getActionSet's result and are what onEvent tests the action
     * against.
     */
    public static final String FAMILY_ACTION_1 = "changeTitleColor";
    public static final String FAMILY_ACTION_2 = "setSideBar";
    public static final String FAMILY_ACTION_3 = "refreshRedDots";

    private static final String TAG = "Family";

    /**
     * A new HashSet is built per call, so editing the returned set never changes what the next
     * call returns.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(FAMILY_ACTION_1);
        set.add(FAMILY_ACTION_2);
        set.add(FAMILY_ACTION_3);
        return set;
    }

    /**
     * Returns the proxy method's boolean for a matched action; the default proxy returns false and
     * never replies. Each branch parses, wraps and delegates in the same way.
     */
    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {

        if (FAMILY_ACTION_1.equals(action)) {
            // The parsed colour request is captured by the callback, whose replies are addressed
            // to colorReq.callback.
            final ColorReq colorReq = getGson().fromJson(data, ColorReq.class);
            BridgeRequest<ColorReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, colorReq, new ResultCallback<DefaultResponse>() {

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        // Converting to JSON text and back gives a JsonObject that nests under
                        // data as an object; a successful reply looks like {"code":0,"data":{...}}
                        // with the result's serialised fields inside.
                        String json = getGson().toJson(result);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", 0L);
                        rsp.add("data", jsonObject);
                        bridgeCallback.callback(colorReq.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", -60L);
                        rsp.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(colorReq.callback, rsp.toString());
                    }
                }

                // The incoming code is dropped and -1 is sent instead: callbackErr(3, "fail")
                // sends {"code":-1,"msg":"fail"}.
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject rsp = new JsonObject();
                    rsp.addProperty("code", -1L);
                    rsp.addProperty("msg", msg);
                    bridgeCallback.callback(colorReq.callback, rsp.toString());

                }
            });
            // The proxy answers later through the callback; its boolean becomes onEvent's result.
            return getProxy().getQmkegeProxyManager().getSProxyFamilyApi().doActionChangeTitleColor(request);
        } else if (FAMILY_ACTION_2.equals(action)) {
            // The sidebar list arrives as a SliderReq, and replies use that object's callback
            // name.
            final SliderReq sliderReq = getGson().fromJson(data, SliderReq.class);
            BridgeRequest<SliderReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, sliderReq, new ResultCallback<DefaultResponse>() {

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String json = getGson().toJson(result);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", 0L);
                        rsp.add("data", jsonObject);
                        bridgeCallback.callback(sliderReq.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rsp = new JsonObject();
                        rsp.addProperty("code", -60L);
                        rsp.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(sliderReq.callback, rsp.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject rsp = new JsonObject();
                    rsp.addProperty("code", -1L);
                    rsp.addProperty("msg", msg);
                    bridgeCallback.callback(sliderReq.callback, rsp.toString());

                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyFamilyApi().doActionSetSideBar(request);
        } else if (FAMILY_ACTION_3 .equals(action)) {
            // Red-dot refresh needs no fields beyond the callback name, so it parses into
            // DefaultRequest.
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
            return getProxy().getQmkegeProxyManager().getSProxyFamilyApi().doActionRefreshRedDots(request);
        }
        // Any other action is passed to WebBridgePlugin's onEvent.
        return super.onEvent(action, data, bridgeCallback);
    }

}
