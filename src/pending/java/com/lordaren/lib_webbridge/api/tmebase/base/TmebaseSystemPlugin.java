package com.lordaren.lib_webbridge.api.tmebase.base;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the four tmebaseSystem actions to the system proxy, each with its own response type.
 * Every answer is wrapped as a JSON reply carrying code plus msg or data.
 */
public class TmebaseSystemPlugin extends WebBridgePlugin{
    private static final String TAG = "tmebaseSystem";

//Module:tmebaseSystem
    public static final String TMEBASESYSTEM_ACTION_1 = "tmebaseSystemApigetSystemInfo";
    /**
     * Each name must equal the nodeId the page sends, and must also be listed in getActionSet.
     */
    public static final String TMEBASESYSTEM_ACTION_2 = "tmebaseSystemApigetDeviceInfo";
    public static final String TMEBASESYSTEM_ACTION_3 = "tmebaseSystemApigetAppBaseInfo";
    public static final String TMEBASESYSTEM_ACTION_4 = "tmebaseSystemApigetSystemSetting";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so callers may change it without affecting the plugin.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASESYSTEM_ACTION_1);
        actionSet.add(TMEBASESYSTEM_ACTION_2);
        actionSet.add(TMEBASESYSTEM_ACTION_3);
        actionSet.add(TMEBASESYSTEM_ACTION_4);
        return actionSet;
    }

    @Override
    public boolean onEvent(String nodeId, String nodeData, BridgeCallback callback){
        // Branches are tested in order and each one returns. A nodeId that matches none falls
        // through to the base plugin.
        if (TMEBASESYSTEM_ACTION_1.equals(nodeId)){
            // Kept final so both callbacks can read req.callback, which addresses the reply to the
            // page.
            final DefaultRequest req = getGson().fromJson(nodeData, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetSystemInfoRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetSystemInfoRsp>(getBridgeContext(), nodeId, req, new ResultCallback<GetSystemInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject result = new JsonObject();
                    // The proxy's error code is dropped; the page always receives -1 with the
                    // proxy's message.
                    result.addProperty("code", -1L);
                    result.addProperty("msg", msg);
                    callback.callback(req.callback, result.toString());
                }

                @Override
                public void callback(GetSystemInfoRsp rspData) {
                    try {
                        // Serialise and then reparse so the response nests under "data" as a JSON
                        // object rather than a string, for example {"code":0,"data":{...}}.
                        String respStr = getGson().toJson(rspData);
                        JsonObject data = getGson().fromJson(respStr, JsonObject.class);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        // A failure while converting the response is logged and turned into a -60
                        // reply, kept apart from the -1 used for proxy errors.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", -60L);
                        result.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, result.toString());
                    }
                }
            });
            // The proxy's boolean becomes onEvent's result. No reply reaches the page unless the
            // proxy invokes one of the callbacks.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseSystemApi().doActionTmebaseSystemApigetSystemInfo(bridgeRequest);
        }
        // Same flow as the first branch, routed to getDeviceInfo and typed with GetDeviceInfoRsp.
        if (TMEBASESYSTEM_ACTION_2.equals(nodeId)){
            final DefaultRequest req = getGson().fromJson(nodeData, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetDeviceInfoRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetDeviceInfoRsp>(getBridgeContext(), nodeId, req, new ResultCallback<GetDeviceInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject result = new JsonObject();
                    result.addProperty("code", -1L);
                    result.addProperty("msg", msg);
                    callback.callback(req.callback, result.toString());
                }

                @Override
                public void callback(GetDeviceInfoRsp rspData) {
                    try {
                        String respStr = getGson().toJson(rspData);
                        JsonObject data = getGson().fromJson(respStr, JsonObject.class);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", -60L);
                        result.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, result.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseSystemApi().doActionTmebaseSystemApigetDeviceInfo(bridgeRequest);
        }
        // Same flow, routed to getAppBaseInfo and typed with GetAppBaseInfoRsp.
        if (TMEBASESYSTEM_ACTION_3.equals(nodeId)){
            final DefaultRequest req = getGson().fromJson(nodeData, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetAppBaseInfoRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetAppBaseInfoRsp>(getBridgeContext(), nodeId, req, new ResultCallback<GetAppBaseInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject result = new JsonObject();
                    result.addProperty("code", -1L);
                    result.addProperty("msg", msg);
                    callback.callback(req.callback, result.toString());
                }

                @Override
                public void callback(GetAppBaseInfoRsp rspData) {
                    try {
                        String respStr = getGson().toJson(rspData);
                        JsonObject data = getGson().fromJson(respStr, JsonObject.class);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", -60L);
                        result.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, result.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseSystemApi().doActionTmebaseSystemApigetAppBaseInfo(bridgeRequest);
        }
        // Same flow, routed to getSystemSetting and typed with GetSystemSettingRsp.
        if (TMEBASESYSTEM_ACTION_4.equals(nodeId)){
            final DefaultRequest req = getGson().fromJson(nodeData, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetSystemSettingRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetSystemSettingRsp>(getBridgeContext(), nodeId, req, new ResultCallback<GetSystemSettingRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject result = new JsonObject();
                    result.addProperty("code", -1L);
                    result.addProperty("msg", msg);
                    callback.callback(req.callback, result.toString());
                }

                @Override
                public void callback(GetSystemSettingRsp rspData) {
                    try {
                        String respStr = getGson().toJson(rspData);
                        JsonObject data = getGson().fromJson(respStr, JsonObject.class);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject result = new JsonObject();
                        result.addProperty("code", -60L);
                        result.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, result.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseSystemApi().doActionTmebaseSystemApigetSystemSetting(bridgeRequest);
        }
        // Actions not listed above are left to WebBridgePlugin's own handling.
        return super.onEvent(nodeId, nodeData, callback);
    }
}
