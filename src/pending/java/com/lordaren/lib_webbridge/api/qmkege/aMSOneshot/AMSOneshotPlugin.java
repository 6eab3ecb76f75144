package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeRequest;
import web.bridge.BridgeCallback;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for the AMSOneshot module. It turns six page actions into typed requests and
 * passes them to the proxy returned by getSProxyAMSOneshotApi. A new action needs a constant, an
 * entry in getActionSet, a branch in onEvent and a method on AMSOneshotApiProxy.
 */
public class AMSOneshotPlugin extends WebBridgePlugin {


    /**
     * These strings are the action names the page sends. Renaming one changes the bridge API that
     * the page sees.
     */
    public final static String AMSONESHOT_ACTION_1 = "report";
    public final static String AMSONESHOT_ACTION_2 = "closeCoverImage";
    public final static String AMSONESHOT_ACTION_3 = "goTargetPage";
    public final static String AMSONESHOT_ACTION_4 = "oneshotInfo";
    public final static String AMSONESHOT_ACTION_5 = "oneshotBannerShakeSensor";
    public final static String AMSONESHOT_ACTION_6 = "oneshotBannerEvent";


    private static final String TAG = "AMSOneshot";


    /**
     * Returns a new set on every call. The set holds exactly the six constants that onEvent
     * handles.
     */
    @Override
    public Set<String> getActionSet() {

        final Set<String> actionSet = new HashSet<>();

        actionSet.add(AMSONESHOT_ACTION_1);
        actionSet.add(AMSONESHOT_ACTION_2);
        actionSet.add(AMSONESHOT_ACTION_3);
        actionSet.add(AMSONESHOT_ACTION_4);
        actionSet.add(AMSONESHOT_ACTION_5);
        actionSet.add(AMSONESHOT_ACTION_6);

        return actionSet;
    }


    /**
     * Every branch follows one pattern. It parses data into the action's request type, wraps that
     * in a callback that builds the reply envelope, and returns the proxy's result. Each reply is
     * addressed to the callback name carried in the parsed request.
     */
    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {

        if (AMSONESHOT_ACTION_1.equals(action)) {
            // The request is final because the anonymous callback reads its callback name when the
            // reply arrives, which may be after onEvent has returned.
            final OneShotReportReq oneShotReportReq = getGson().fromJson(data, OneShotReportReq.class);
            BridgeRequest bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, oneShotReportReq, new ResultCallback<OneShotReportRsp>() {
                // Error reply. The code passed in is not forwarded, so the page always sees -1.
                // For example, callbackErr(5, "timeout") sends {"code":-1,"msg":"timeout"}.
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject res = new JsonObject();
                    res.addProperty("code", -1L);
                    res.addProperty("msg", msg);
                    bridgeCallback.callback(oneShotReportReq.callback, res.toString());
                }

                @Override
                public void callback(OneShotReportRsp result) {
                    try {
                        // Serializing and then parsing back yields a JsonObject. That way data is
                        // nested as an object instead of as a quoted JSON string.
                        String dataStr = getGson().toJson(result);
                        JsonObject jsonData = getGson().fromJson(dataStr, JsonObject.class);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", 0L);
                        res.add("data", jsonData);
                        bridgeCallback.callback(oneShotReportReq.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject res = new JsonObject();
                        // -60 tells the page that the response could not be converted to JSON, as
                        // distinct from the -1 sent on the error path.
                        res.addProperty("code", -60L);
                        res.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(oneShotReportReq.callback, res.toString());
                        return;
                    }
                }
            });
            // The boolean comes straight from the proxy. The default proxy returns false and sends
            // no reply.
            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionReport(bridgeRequest);
        }
        // The remaining branches repeat the report branch with their own request and response
        // types. A change to the reply envelope must be made in all six branches.
        if (AMSONESHOT_ACTION_2.equals(action)) {
            final OneShotCloseCoverImageReq oneShotCloseCoverImageReq = getGson().fromJson(data, OneShotCloseCoverImageReq.class);
            BridgeRequest bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, oneShotCloseCoverImageReq, new ResultCallback<OneShotCloseCoverImageRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject res = new JsonObject();
                    res.addProperty("code", -1L);
                    res.addProperty("msg", msg);
                    bridgeCallback.callback(oneShotCloseCoverImageReq.callback, res.toString());
                }

                @Override
                public void callback(OneShotCloseCoverImageRsp result) {
                    try {
                        String dataStr = getGson().toJson(result);
                        JsonObject jsonData = getGson().fromJson(dataStr, JsonObject.class);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", 0L);
                        res.add("data", jsonData);
                        bridgeCallback.callback(oneShotCloseCoverImageReq.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -60L);
                        res.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(oneShotCloseCoverImageReq.callback, res.toString());
                        return;
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionCloseCoverImage(bridgeRequest);
        }
        // goTargetPage and oneshotInfo have no request type of their own, so they parse into the
        // shared DefaultRequest.
        if (AMSONESHOT_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<OneShotGoTargetPageRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject res = new JsonObject();
                    res.addProperty("code", -1L);
                    res.addProperty("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, res.toString());
                }

                @Override
                public void callback(OneShotGoTargetPageRsp result) {
                    try {
                        String dataStr = getGson().toJson(result);
                        JsonObject jsonData = getGson().fromJson(dataStr, JsonObject.class);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", 0L);
                        res.add("data", jsonData);
                        bridgeCallback.callback(defaultRequest.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -60L);
                        res.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, res.toString());
                        return;
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionGoTargetPage(bridgeRequest);
        }
        if (AMSONESHOT_ACTION_4.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<OneShotInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject res = new JsonObject();
                    res.addProperty("code", -1L);
                    res.addProperty("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, res.toString());
                }

                @Override
                public void callback(OneShotInfoRsp result) {
                    try {
                        String dataStr = getGson().toJson(result);
                        JsonObject jsonData = getGson().fromJson(dataStr, JsonObject.class);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", 0L);
                        res.add("data", jsonData);
                        bridgeCallback.callback(defaultRequest.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -60L);
                        res.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, res.toString());
                        return;
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionOneshotInfo(bridgeRequest);
        }
        if (AMSONESHOT_ACTION_5.equals(action)) {
            final OneShotBannerShakeSensorReq oneShotBannerShakeSensorReq = getGson().fromJson(data, OneShotBannerShakeSensorReq.class);
            BridgeRequest bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, oneShotBannerShakeSensorReq, new ResultCallback<OneShotBannerShakeSensorRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject res = new JsonObject();
                    res.addProperty("code", -1L);
                    res.addProperty("msg", msg);
                    bridgeCallback.callback(oneShotBannerShakeSensorReq.callback, res.toString());
                }

                @Override
                public void callback(OneShotBannerShakeSensorRsp result) {
                    try {
                        String dataStr = getGson().toJson(result);
                        JsonObject jsonData = getGson().fromJson(dataStr, JsonObject.class);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", 0L);
                        res.add("data", jsonData);
                        bridgeCallback.callback(oneShotBannerShakeSensorReq.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -60L);
                        res.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(oneShotBannerShakeSensorReq.callback, res.toString());
                        return;
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionOneshotBannerShakeSensor(bridgeRequest);
        }
        if (AMSONESHOT_ACTION_6.equals(action)) {
            final OneshotBannerEventReq oneshotBannerEventReq = getGson().fromJson(data, OneshotBannerEventReq.class);
            BridgeRequest bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, oneshotBannerEventReq, new ResultCallback<OneshotBannerEventRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject res = new JsonObject();
                    res.addProperty("code", -1L);
                    res.addProperty("msg", msg);
                    bridgeCallback.callback(oneshotBannerEventReq.callback, res.toString());
                }

                @Override
                public void callback(OneshotBannerEventRsp result) {
                    try {
                        String dataStr = getGson().toJson(result);
                        JsonObject jsonData = getGson().fromJson(dataStr, JsonObject.class);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", 0L);
                        res.add("data", jsonData);
                        bridgeCallback.callback(oneshotBannerEventReq.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -60L);
                        res.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(oneshotBannerEventReq.callback, res.toString());
                        return;
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionOneshotBannerEvent(bridgeRequest);
        }
        // Actions not matched above are left to WebBridgePlugin's own handling.
        return super.onEvent(action, data, bridgeCallback);
    }


}
