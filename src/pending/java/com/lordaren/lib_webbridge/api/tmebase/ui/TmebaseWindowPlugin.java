package com.lordaren.lib_webbridge.api.tmebase.ui;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * 可以通过本插件监听 webview window resize 事件。
 */
public class TmebaseWindowPlugin extends WebBridgePlugin {

    private static final String TAG = "tmebaseWindow";

    public static final String TMEBASEWINDOW_ACTION_1 = "registertmebaseWindowApionWindowResize";//注册webWindow的resize事件
    public static final String TMEBASEWINDOW_ACTION_2 = "unregistertmebaseWindowApionWindowResize";//去注册webWindow的resize事件

    @NonNull
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call; it names the only two actions this class handles
        // itself.
        Set<String> set = new HashSet<>();
        set.add(TMEBASEWINDOW_ACTION_1);
        set.add(TMEBASEWINDOW_ACTION_2);

        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {

        if (TMEBASEWINDOW_ACTION_1.equals(action)) {

            // The parsed request is captured by both callbacks, because its callback field names
            // the JS function that every reply goes to.
            final OnWindowResizeReq onWindowResizeReq = getGson().fromJson(data, OnWindowResizeReq.class);

            BridgeRequest<OnWindowResizeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, onWindowResizeReq,new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {

                    // A proxy error reaches the page as code -1 with the proxy's message; the int
                    // code passed in is dropped.
                    JsonObject callbackRes = new JsonObject();
                    callbackRes.addProperty("code", -1L);
                    callbackRes.addProperty("msg", errMsg);
                    bridgeCallback.callback(onWindowResizeReq.callback, callbackRes.toString());

                }

                @Override
                public void callback(DefaultResponse result) {

                    try {

                        // Round-tripping through Gson turns the response into a JsonObject so it
                        // can be nested under "data" beside code 0.
                        String jsonStr = getGson().toJson(result);
                        JsonObject returnData = getGson().fromJson(jsonStr, JsonObject.class);

                        JsonObject callbackRes = new JsonObject();
                        callbackRes.addProperty("code", 0L);
                        callbackRes.add("data", returnData);
                        bridgeCallback.callback(onWindowResizeReq.callback, callbackRes.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        // If that conversion throws, the page still gets a reply, with code -60,
                        // so the callback is answered on every path.
                        JsonObject callbackRes = new JsonObject();
                        callbackRes.addProperty("code", -60L);
                        callbackRes.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(onWindowResizeReq.callback, callbackRes.toString());

                    }
                }
            });

            // onEvent returns whatever boolean the proxy returns.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseWindowApi().doActionRegistertmebaseWindowApionWindowResize(bridgeRequest);
        }

        else if (TMEBASEWINDOW_ACTION_2.equals(action)) {

            // Unregister parses only the shared DefaultRequest, since it needs nothing beyond the
            // callback name.
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest,new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {

                    JsonObject callbackRes = new JsonObject();
                    callbackRes.addProperty("code", -1L);
                    callbackRes.addProperty("msg", errMsg);
                    bridgeCallback.callback(defaultRequest.callback, callbackRes.toString());

                }

                @Override
                public void callback(DefaultResponse result) {

                    try {

                        String jsonStr = getGson().toJson(result);
                        JsonObject returnData = getGson().fromJson(jsonStr, JsonObject.class);

                        JsonObject callbackRes = new JsonObject();
                        callbackRes.addProperty("code", 0L);
                        callbackRes.add("data", returnData);
                        bridgeCallback.callback(defaultRequest.callback, callbackRes.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        JsonObject callbackRes = new JsonObject();
                        callbackRes.addProperty("code", -60L);
                        callbackRes.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, callbackRes.toString());

                    }
                }
            });

            return getProxy().getTmebaseProxyManager().getSProxyTmebaseWindowApi().doActionUnregistertmebaseWindowApionWindowResize(bridgeRequest);
        }


        // Any other action is left to the base class.
        return super.onEvent(action, data, bridgeCallback);
    }
}
