package com.lordaren.lib_webbridge.api.wesing.feedback;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import app.display.WebLog;

import web.bridge.BridgeCallback;
import bridge.BridgeNoFileCallback;
import web.bridge.BridgeRequest;
import web.bridge.WebBridgePlugin;

/**
 * 反馈相关接口
 */
public class WesingFeedbackPlugin extends WebBridgePlugin {

    /**
     * Action name the page must send; getActionSet and onEvent both read this one constant.
     */
    public static final String WESINGFEEDBACK_ACTION_1 = "getBusinessErrorMap";
    private static final String TAG = "WesingFeedback";



    /**
     * Builds a new one-item set on every call; this plugin answers only this action.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(WESINGFEEDBACK_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String body, final BridgeCallback bridgeCallback) {
        // Any other action skips this block and goes to the base class at the end.
        if (WESINGFEEDBACK_ACTION_1.equals(action)) {
            final GetBusinessErrorMapReq getBusinessErrorMapReq = getGson().fromJson(body, GetBusinessErrorMapReq.class);
            BridgeRequest<GetBusinessErrorMapReq,GetBusinessErrorMapRsp> request = new BridgeRequest(getBridgeContext(), action, getBusinessErrorMapReq,
                    new BridgeNoFileCallback<GetBusinessErrorMapRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {

                            JsonObject rsp = new JsonObject();
                            // Every proxy error reaches the page as code -1; errCode is dropped
                            // and only errMsg is kept.
                            rsp.addProperty("code", -1L);
                            rsp.addProperty("msg", errMsg);
                            bridgeCallback.callback(getBusinessErrorMapReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(GetBusinessErrorMapRsp response) {

                            try {
                                // Round-trips through Gson to get a JsonObject to nest, so the
                                // page gets {"code":0,"data":{...}}.
                                String dataStr = getGson().toJson(response);
                                JsonObject data = getGson().fromJson(dataStr, JsonObject.class);
                                JsonObject rsp = new JsonObject();
                                rsp.addProperty("code", 0L);
                                rsp.add("data", data);
                                bridgeCallback.callback(getBusinessErrorMapReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject rsp = new JsonObject();
                                // -60 marks a failure to turn the response into JSON, apart from
                                // -1 proxy errors.
                                rsp.addProperty("code", -60L);
                                rsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(getBusinessErrorMapReq.callback, rsp.toString());
                            }

                        }

                    }
            );
            // Returns the proxy's result as is; the default proxy returns false and never calls
            // back.
            return getProxy().getWesingProxyManager().getSProxyWesingFeedback().doActionGetBusinessErrorMap(request);


        }
        return super.onEvent(action, body, bridgeCallback);
    }


}
