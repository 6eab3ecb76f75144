/*
 * This bridge plugin has one action, vipPayReport. onEvent parses the JSON parameter into
 * VipPayReportReq, wraps it with a ResultCallback for DefaultResponse, and hands it to the report
 * proxy reached through getProxy(). Success replies carry code 0 and the serialized response under
 * data. Proxy errors carry -1 and conversion failures -60, and all of them go to the request's
 * callback name. Other actions go to WebBridgePlugin.onEvent.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class KgVipPayReportModulePlugin extends WebBridgePlugin{

    private static final String TAG = "KgVipPayReportModule";
    
    public static final String KGVIPPAYREPORTMODULE_ACTION_1 = "vipPayReport";
    
    /**
     * This set has a single entry, which has to match the constant tested in onEvent. A new set is
     * built on each call.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(KGVIPPAYREPORTMODULE_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String jsonParam, final BridgeCallback bridgeCallback) {
        if (KGVIPPAYREPORTMODULE_ACTION_1.equals(action)) {
            // The request is final so that the anonymous callback, which may run after onEvent
            // returns, can read its callback field.
            final VipPayReportReq vipPayReportReq = getGson().fromJson(jsonParam,VipPayReportReq.class);
            BridgeRequest<VipPayReportReq,DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, vipPayReportReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jsonErr = new JsonObject();
                    jsonErr.addProperty("code", -1L);
                    jsonErr.addProperty("msg", msg);
                    bridgeCallback.callback(vipPayReportReq.callback, jsonErr.toString());
                }
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        // A null response serializes to "null" and parses back to null, so the
                        // page receives {"code":0,"data":null}.
                        String responseString = getGson().toJson(response);
                        JsonObject objData =getGson().fromJson(responseString, JsonObject.class);
                        JsonObject json = new JsonObject();
                        json.addProperty("code", 0L);
                        json.add("data", objData);
                        bridgeCallback.callback(vipPayReportReq.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonErr = new JsonObject();
                        jsonErr.addProperty("code", -60L);
                        jsonErr.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(vipPayReportReq.callback, jsonErr.toString());
                    }
                }
            });
            // onEvent returns the proxy's boolean directly, whenever the reply itself arrives.
            return getProxy().getQmkegeProxyManager().getSProxyKgVipPayReportModule().doActionVipPayReport(request);
        }
        // Any other action, including null, is delegated to the superclass.
        return super.onEvent(action, jsonParam, bridgeCallback);
    }
}
