package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import java.util.HashSet;
import java.util.Set;

import gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class PayByOrderPlugin extends WebBridgePlugin {

    private final static String TAG = "PayByOrder";

    public final static String PAYBYORDER_ACTION_1 = "pay";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(PAYBYORDER_ACTION_1);
        return actionSet;
    }

    /**
     * Only the exact, case-sensitive action "pay" is handled here; every other action goes to
     * WebBridgePlugin.onEvent.
     */
    @Override
    public boolean onEvent(String action, String jsonParams, final BridgeCallback bridgeCallback) {
        if (PAYBYORDER_ACTION_1.equals(action)) {
            final PayByOrderReq payByOrderReq = getGson().fromJson(jsonParams, PayByOrderReq.class);
            BridgeRequest<PayByOrderReq, PayByOrderRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, payByOrderReq, new ResultCallback<PayByOrderRsp>() {

                @Override
                public void callbackErr(int code, String msg) {
                    // The page always receives code -1 on error, whatever code the handler passed;
                    // only msg is forwarded.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", msg);
                    bridgeCallback.callback(payByOrderReq.callback, jsonObject.toString());
                }


                @Override
                public void callback(PayByOrderRsp payByOrderRsp) {
                    try {
                        // Converting to a string and back yields a JsonObject, so the response
                        // nests under "data" as an object rather than as an escaped string.
                        String dataStr = getGson().toJson(payByOrderRsp);
                        JsonObject dataObject = getGson().fromJson(dataStr, JsonObject.class);

                        //塞回到callback中
                        JsonObject responseObject = new JsonObject();
                        responseObject.addProperty("code", 0L);
                        responseObject.add("data", dataObject);
                        bridgeCallback.callback(payByOrderReq.callback, responseObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", -60L);
                        jsonObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(payByOrderReq.callback, jsonObject.toString());
                    }
                }
            });
            // The proxy's boolean is returned unchanged as this event's result.
            return getProxy().getQmkegeProxyManager().getSProxyPayByOrderApi().doActionPay(bridgeRequest);
        }
        return super.onEvent(action, jsonParams, bridgeCallback);
    }
}
