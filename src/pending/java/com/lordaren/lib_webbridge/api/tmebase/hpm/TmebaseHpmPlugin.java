package com.lordaren.lib_webbridge.api.tmebase.hpm;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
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
 * Routes the four hpm actions from the web page to the host proxy. Every reply is a JSON string
 * sent to the callback name taken from the parsed request. The reply is {code:0, data} on success,
 * {code:-1, msg} when the handler reports an error, and {code:-60, msg} when the response cannot
 * be converted.
 */
public class TmebaseHpmPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseHpm";
    /**
     * These strings must match the action names the page sends. The numeric suffix means nothing
     * beyond the constant's name.
     */
    public static final String TMEBASEHPM_ACTION_1 = "tmebaseHpmApisetEvvivoPackageUrls";
    public static final String TMEBASEHPM_ACTION_2 = "tmebaseHpmApidownloadEvvivoBundle";
    public static final String TMEBASEHPM_ACTION_3 = "tmebaseHpmApideleteEvvivoBundle";
    public static final String TMEBASEHPM_ACTION_4 = "tmebaseHpmApigetEvvivoBundle";
    @Override
    public Set<String> getActionSet() {
        // A new action needs an entry here and its own branch in onEvent.
        Set<String> actions = new HashSet<>();
        actions.add(TMEBASEHPM_ACTION_1);
        actions.add(TMEBASEHPM_ACTION_2);
        actions.add(TMEBASEHPM_ACTION_3);
        actions.add(TMEBASEHPM_ACTION_4);
        return actions;
    }
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        // Each branch follows the same steps. It parses params into its request class, wraps a
        // ResultCallback that replies to req.callback, and returns the proxy's boolean.
        if (TMEBASEHPM_ACTION_1.equals(action)) {
            SetEvvivoPackageUrlsReq setEvvivoPackageUrlsReq = getGson().fromJson(params, SetEvvivoPackageUrlsReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, setEvvivoPackageUrlsReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    // The handler's own error code is dropped; the page always sees -1 together
                    // with the handler's message.
                    JsonObject ret = new JsonObject();
                    ret.addProperty("code", -1L);
                    ret.addProperty("msg", errMsg);
                    bridgeCallback.callback(setEvvivoPackageUrlsReq.callback, ret.toString());
                }
                @Override
                public void callback(DefaultResponse resp) {
                    try {
                        // The response goes through a JSON string and back so that it becomes a
                        // JsonObject tree that can be nested under "data".
                        String json = getGson().toJson(resp);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", 0L);
                        ret.add("data", jsonObject);
                        bridgeCallback.callback(setEvvivoPackageUrlsReq.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", -60L);
                        ret.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(setEvvivoPackageUrlsReq.callback, ret.toString());
                    }
                }
            });
            // The proxy is fetched from the manager on every event, and its boolean becomes the
            // result of onEvent.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseHpmApi().doActionTmebaseHpmApisetEvvivoPackageUrls(request);
        } else if (TMEBASEHPM_ACTION_2.equals(action)) {
            DownloadEvvivoBundleReq downloadEvvivoBundleReq = getGson().fromJson(params, DownloadEvvivoBundleReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, downloadEvvivoBundleReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    JsonObject ret = new JsonObject();
                    ret.addProperty("code", -1L);
                    ret.addProperty("msg", errMsg);
                    bridgeCallback.callback(downloadEvvivoBundleReq.callback, ret.toString());
                }
                @Override
                public void callback(DefaultResponse resp) {
                    try {
                        String json = getGson().toJson(resp);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", 0L);
                        ret.add("data", jsonObject);
                        bridgeCallback.callback(downloadEvvivoBundleReq.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", -60L);
                        ret.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(downloadEvvivoBundleReq.callback, ret.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseHpmApi().doActionTmebaseHpmApidownloadEvvivoBundle(request);
        } else if (TMEBASEHPM_ACTION_3.equals(action)) {
            DeleteEvvivoBundleReq deleteEvvivoBundleReq = getGson().fromJson(params, DeleteEvvivoBundleReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, deleteEvvivoBundleReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    JsonObject ret = new JsonObject();
                    ret.addProperty("code", -1L);
                    ret.addProperty("msg", errMsg);
                    bridgeCallback.callback(deleteEvvivoBundleReq.callback, ret.toString());
                }
                @Override
                public void callback(DefaultResponse resp) {
                    try {
                        String json = getGson().toJson(resp);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", 0L);
                        ret.add("data", jsonObject);
                        bridgeCallback.callback(deleteEvvivoBundleReq.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", -60L);
                        ret.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(deleteEvvivoBundleReq.callback, ret.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseHpmApi().doActionTmebaseHpmApideleteEvvivoBundle(request);
        } else if (TMEBASEHPM_ACTION_4.equals(action)) {
            // Only the callback name of the parsed DefaultRequest is used in this branch.
            DefaultRequest defaultRequest = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetEvvivoBundleRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    JsonObject ret = new JsonObject();
                    ret.addProperty("code", -1L);
                    ret.addProperty("msg", errMsg);
                    bridgeCallback.callback(defaultRequest.callback, ret.toString());
                }
                @Override
                public void callback(GetEvvivoBundleRsp resp) {
                    try {
                        // Example: a response with code 0, one asset bundle and no cache bundles
                        // becomes
                        // {"code":0,"data":{"code":0,"assetBundleArray":[{...}],"cacheBundleArray":[]}}.
                        String json = getGson().toJson(resp);
                        JsonObject jsonObject = getGson().fromJson(json, JsonObject.class);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", 0L);
                        ret.add("data", jsonObject);
                        bridgeCallback.callback(defaultRequest.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject ret = new JsonObject();
                        ret.addProperty("code", -60L);
                        ret.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, ret.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseHpmApi().doActionTmebaseHpmApigetEvvivoBundle(request);
        }
        // Actions not matched above are left to the base class.
        return super.onEvent(action,params,bridgeCallback);
    }
}
