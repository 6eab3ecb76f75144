package com.lordaren.lib_webbridge.api.tmebase.ui;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;
import web.bridge.BridgeCallback;

import app.display.WebLog;

/**
 * Routes the single setStatusBarStyle action to the status-bar proxy. The proxy's result or error
 * is turned into a JSON string addressed by the request's callback name.
 */
public class TmebaseStatusBarPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseStatusBar";

    /**
     * Must match both the entry in getActionSet and the check in onEvent.
     */
    public static final String TMEBASESTATUSBAR_ACTION_1 = "tmebaseStatusBarApisetStatusBarStyle";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();

        set.add(TMEBASESTATUSBAR_ACTION_1);

        return set;
    }

    @Override
    public boolean onEvent(String eventAction, String reqData,
        BridgeCallback bridgeCallback) {
        if (TMEBASESTATUSBAR_ACTION_1.equals(eventAction)) {
            // hide, bgColor and mode stay null when absent from reqData.
            SetStatusBarStyleReq req = getGson().fromJson(reqData, SetStatusBarStyleReq.class);
            final SetStatusBarStyleReq reqFinal = req;

            BridgeRequest<SetStatusBarStyleReq, DefaultResponse> request;
            request = new BridgeRequest<>(getBridgeContext(), eventAction, req,
                new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        JsonObject res = new JsonObject();
                        // Handler errors reply {"code":-1,"msg":errMsg}. errCode is dropped.
                        res.addProperty("code", -1L);
                        res.addProperty("msg", errMsg);
                        bridgeCallback.callback(reqFinal.callback, res.toString());
                    }

                    @Override
                    public void callback(DefaultResponse rsp) {
                        try {
                            // Converts the response to a JsonObject so it nests under data with
                            // code 0.
                            String rspStr  = getGson().toJson(rsp);
                            JsonObject dataVal = getGson().fromJson(rspStr, JsonObject.class);

                            JsonObject res = new JsonObject();
                            res.addProperty("code", 0L);
                            res.add("data", dataVal);
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject res = new JsonObject();
                            // If that conversion fails, -60 is sent so the page still gets a
                            // reply.
                            res.addProperty("code", -60L);
                            res.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        }
                    }
                });
            // Replies are sent only if the proxy calls request's callback.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseStatusBarApi().doActionTmebaseStatusBarApisetStatusBarStyle(request);
        }

        // Any other action goes to the base class.
        return super.onEvent(eventAction, reqData, bridgeCallback);
    }
}
