package com.lordaren.lib_webbridge.api.vidol.pay;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Sends the two pay-page actions to the pay-page proxy. Every outcome goes back to the page's
 * callback as JSON with "code" plus either "msg" or "data".
 */
public class PayPagePlugin extends WebBridgePlugin {
    /*
     * 消息定义
     */
    /**
     * action
     */
    public static final String PAYPAGE_ACTION_1 = "payVideoLocked";

    public static final String PAYPAGE_ACTION_2 = "sendGiftSucceed";

    private static final String TAG = "PayPage";

    @Override
    public Set<String> getActionSet() {
        // Every action added here needs a matching branch in onEvent. Without one, the action
        // falls through to super.onEvent.
        final Set<String> actionSet = new HashSet<>();

        // 返回所支持的消息
        actionSet.add(PAYPAGE_ACTION_1);

        actionSet.add(PAYPAGE_ACTION_2);

        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
        /**
         * 这里做消息分发
         **/
        if (PAYPAGE_ACTION_1.equals(action)) {

            // req is final so the anonymous callbacks below can reply to req.callback, the
            // callback name the page sent.
            final PayVideoLockedReq req = getGson().fromJson(params, PayVideoLockedReq.class);

            BridgeRequest<PayVideoLockedReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                getBridgeContext(), action, req,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int errCode, String errInfo) {
                        JsonObject result = new JsonObject();

                        // Every proxy error is reported as -1. errCode is dropped and only errInfo
                        // goes back, as "msg".
                        result.addProperty("code", -1L);

                        result.addProperty("msg", errInfo);

                        bridgeCallback.callback(req.callback, result.toString());
                    }

                    @Override
                    public void callback(DefaultResponse baseResponse) {
                        try {
                            // Converting to a JSON string and back turns the typed response into a
                            // JsonObject, so it can be nested under "data".
                            String baseResponseStr = getGson().toJson(baseResponse);

                            JsonObject data = getGson().fromJson(baseResponseStr, JsonObject.class);

                            JsonObject result = new JsonObject();

                            result.addProperty("code", 0L);

                            result.add("data", data);

                            bridgeCallback.callback(req.callback, result.toString());
                        } catch (Exception e) {
                            // A conversion failure still answers the page, with code -60, so the
                            // page is not left waiting.
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                            JsonObject result = new JsonObject();

                            result.addProperty("code", -60L);

                            result.addProperty("msg", "webbridge json transform err");

                            bridgeCallback.callback(req.callback, result.toString());
                        }
                    }
                });

            // The proxy's boolean becomes this method's result. PayPageProxyDefault returns false
            // here.
            return getProxy().getVidolProxyManager().getSProxyPayPage().doActionPayVideoLocked(bridgeRequest);
        }
        // Same reply shape as payVideoLocked. Only the request type and the proxy method differ.
        if (PAYPAGE_ACTION_2.equals(action)) {

            final SendGiftSucceedReq req = getGson().fromJson(params, SendGiftSucceedReq.class);

            BridgeRequest<SendGiftSucceedReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                getBridgeContext(), action, req,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int errCode, String errInfo) {
                        JsonObject result = new JsonObject();

                        result.addProperty("code", -1L);

                        result.addProperty("msg", errInfo);

                        bridgeCallback.callback(req.callback, result.toString());
                    }

                    @Override
                    public void callback(DefaultResponse baseResponse) {
                        try {
                            String baseResponseStr = getGson().toJson(baseResponse);

                            JsonObject data = getGson().fromJson(baseResponseStr, JsonObject.class);

                            JsonObject result = new JsonObject();

                            result.addProperty("code", 0L);

                            result.add("data", data);

                            bridgeCallback.callback(req.callback, result.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                            JsonObject result = new JsonObject();

                            result.addProperty("code", -60L);

                            result.addProperty("msg", "webbridge json transform err");

                            bridgeCallback.callback(req.callback, result.toString());
                        }
                    }
                });

            return getProxy().getVidolProxyManager().getSProxyPayPage().doActionSendGiftSucceed(bridgeRequest);
        }

        // Actions not matched above are passed to the base plugin unchanged.
        return super.onEvent(action, params, bridgeCallback);
    }
}
