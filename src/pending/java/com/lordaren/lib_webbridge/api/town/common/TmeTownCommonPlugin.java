package com.lordaren.lib_webbridge.api.town.common;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Exposes the register/unregister actions for tmeTownTestEvent, passes each one to the town common
 * proxy, and replies to the page's JS callback as JSON.
 */
public class TmeTownCommonPlugin extends WebBridgePlugin {

    private static final String TAG = "TmeTownCommon";

    public static final String TMETOWNCOMMON_ACTION_1 = "registertmeTownTestEvent";//H5可以向安卓注册testEvent的事件
    public static final String TMETOWNCOMMON_ACTION_2 = "unregistertmeTownTestEvent";//H5可以向安卓取消注册testEvent的事件

    @NonNull
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(TMETOWNCOMMON_ACTION_1);
        set.add(TMETOWNCOMMON_ACTION_2);

        return set;
    }

    @Override
    public boolean onEvent(String action, String data, @NonNull final BridgeCallback bridgeCallback) {

        if (TMETOWNCOMMON_ACTION_1.equals(action)) {
            // Both callbacks capture the parsed request because its callback field names the JS
            // function for every reply.
            final TownTestEventReq townTestEventReq = getGson().fromJson(data, TownTestEventReq.class);

            BridgeRequest<TownTestEventReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, townTestEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {

                    // A proxy error reaches the page as code -1 with the proxy's message; the int
                    // code argument is not forwarded.
                    JsonObject callbackRes = new JsonObject();
                    callbackRes.addProperty("code", -1L);
                    callbackRes.addProperty("msg", errMsg);
                    bridgeCallback.callback(townTestEventReq.callback, callbackRes.toString());

                }

                @Override
                public void callback(@NonNull DefaultResponse result) {
                    try {
                        // Gson turns the response into a JsonObject so it can sit under "data"
                        // next to code 0.
                        String jsonStr = getGson().toJson(result);
                        JsonObject returnData = getGson().fromJson(jsonStr, JsonObject.class);

                        JsonObject callbackRes = new JsonObject();
                        callbackRes.addProperty("code", 0L);
                        callbackRes.add("data", returnData);
                        bridgeCallback.callback(townTestEventReq.callback, callbackRes.toString());
                    } catch (Exception e) {
                        // If that conversion fails, the page still gets a reply, code -60, so the
                        // callback is never left unanswered.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        JsonObject callbackRes = new JsonObject();
                        callbackRes.addProperty("code", -60L);
                        callbackRes.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(townTestEventReq.callback, callbackRes.toString());
                    }
                }
            });
            // The proxy's boolean becomes the result of onEvent.
            return getProxy().getTownProxyManager().getSProxyTmeTownCommon().doActionRegistertmeTownTestEvent(bridgeRequest);
        } else if (TMETOWNCOMMON_ACTION_2.equals(action)) {
            // Unregister needs only the callback name, so it parses the plain DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {

                    JsonObject callbackRes = new JsonObject();
                    callbackRes.addProperty("code", -1L);
                    callbackRes.addProperty("msg", errMsg);
                    bridgeCallback.callback(defaultRequest.callback, callbackRes.toString());

                }

                @Override
                public void callback(@NonNull DefaultResponse result) {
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
            return getProxy().getTownProxyManager().getSProxyTmeTownCommon().doActionUnregistertmeTownTestEvent(bridgeRequest);
        }
        // Actions not listed in getActionSet fall through to the base class.
        return super.onEvent(action, data, bridgeCallback);
    }
}
