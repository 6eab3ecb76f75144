package com.lordaren.lib_webbridge.api.tmebase.base;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page action tmebaseReportApidataReadyReport to the report proxy, and wraps the
 * proxy's answer into a JSON reply carrying code plus msg or data.
 */
public class TmebaseReportPlugin extends WebBridgePlugin{
    private static final String TAG = "tmebaseReport";

//Module:tmebaseReport
    public static final String TMEBASEREPORT_ACTION_1 = "tmebaseReportApidataReadyReport";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so callers may change it without affecting the plugin.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASEREPORT_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(String nodeId, String nodeData, BridgeCallback callback){
        if (TMEBASEREPORT_ACTION_1.equals(nodeId)){
            // Kept final because both callbacks read req.callback to address the reply to the
            // page.
            final DataReadyReportReq req = getGson().fromJson(nodeData, DataReadyReportReq.class);
            BridgeRequest<DataReadyReportReq, DefaultResponse> bridgeRequest = new BridgeRequest<DataReadyReportReq, DefaultResponse>(getBridgeContext(), nodeId, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject result = new JsonObject();
                    // The code passed by the proxy is dropped; the page always sees -1 with the
                    // message.
                    result.addProperty("code", -1L);
                    result.addProperty("msg", msg);
                    callback.callback(req.callback, result.toString());
                }

                @Override
                public void callback(DefaultResponse rspData) {
                    try {
                        // Serialise and then reparse so that "data" nests as a JSON object, not a
                        // quoted string.
                        String respStr = getGson().toJson(rspData);
                        JsonObject data = getGson().fromJson(respStr, JsonObject.class);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject result = new JsonObject();
                        // -60 marks a conversion failure, kept apart from the -1 used for errors
                        // reported by the proxy.
                        result.addProperty("code", -60L);
                        result.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, result.toString());
                    }
                }
            });
            // The proxy's boolean becomes this method's result. The page gets a reply only if the
            // proxy invokes a callback.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseReportApi().doActionTmebaseReportApidataReadyReport(bridgeRequest);
        }
        return super.onEvent(nodeId, nodeData, callback);
    }
}
