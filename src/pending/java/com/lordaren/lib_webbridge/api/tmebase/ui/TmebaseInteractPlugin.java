package com.lordaren.lib_webbridge.api.tmebase.ui;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;
import web.bridge.BridgeCallback;

import app.display.WebLog;

/**
 * Routes the five tmebaseInteract actions to the interact proxy. The proxy's result or error is
 * turned into a JSON string that is passed to bridgeCallback under the request's callback name.
 */
public class TmebaseInteractPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseInteract";

    /**
     * These are the action names the page sends. getActionSet and the checks in onEvent must list
     * the same five.
     */
    public static final String TMEBASEINTERACT_ACTION_1 = "tmebaseInteractApishowToast";
    public static final String TMEBASEINTERACT_ACTION_2 = "tmebaseInteractApihideToast";
    public static final String TMEBASEINTERACT_ACTION_3 = "tmebaseInteractApishowLoading";
    public static final String TMEBASEINTERACT_ACTION_4 = "tmebaseInteractApihideLoading";
    public static final String TMEBASEINTERACT_ACTION_5 = "tmebaseInteractApishowModal";

    @Override
    public Set<String> getActionSet() {
        // A new set on every call, so a caller that changes it does not affect later calls.
        Set<String> set = new HashSet<>();

        set.add(TMEBASEINTERACT_ACTION_1);
        set.add(TMEBASEINTERACT_ACTION_2);
        set.add(TMEBASEINTERACT_ACTION_3);
        set.add(TMEBASEINTERACT_ACTION_4);
        set.add(TMEBASEINTERACT_ACTION_5);

        return set;
    }

    /**
     * For a known action, returns the proxy's boolean. Any other action goes to the base class.
     * Replies are sent only from the ResultCallback, never directly from here.
     */
    @Override
    public boolean onEvent(String eventAction, String reqData,
        BridgeCallback bridgeCallback) {
        if (TMEBASEINTERACT_ACTION_1.equals(eventAction)) {
            // Fields missing from reqData keep their defaults: null, or 0 for duration.
            ShowToastReq req = getGson().fromJson(reqData, ShowToastReq.class);
            // Final copy captured by the anonymous callback. Its callback field names the reply
            // target.
            final ShowToastReq reqFinal = req;

            BridgeRequest<ShowToastReq, DefaultResponse> request;
            request = new BridgeRequest<>(getBridgeContext(), eventAction, req,
                new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        // Error reply is {"code":-1,"msg":errMsg}. errCode is not forwarded.
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -1L);
                        res.addProperty("msg", errMsg);
                        bridgeCallback.callback(reqFinal.callback, res.toString());
                    }

                    @Override
                    public void callback(DefaultResponse rsp) {
                        try {
                            // Round-trips the response through Gson to get a JsonObject that can
                            // nest under data.
                            String rspStr  = getGson().toJson(rsp);
                            JsonObject dataVal = getGson().fromJson(rspStr, JsonObject.class);

                            JsonObject res = new JsonObject();
                            // Success reply has the shape {"code":0,"data":{...}}.
                            res.addProperty("code", 0L);
                            res.add("data", dataVal);
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        } catch (Exception e) {
                            // A conversion failure still sends a reply: code -60 with a fixed
                            // message. The exception detail only goes to the log.
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject res = new JsonObject();
                            res.addProperty("code", -60L);
                            res.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        }
                    }
                });
            // The proxy must call request's callback itself, or no reply is sent.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseInteractApi().doActionTmebaseInteractApishowToast(request);
        } else if (TMEBASEINTERACT_ACTION_2.equals(eventAction)) {
            // Parsed only so that reqFinal.callback can address the reply.
            DefaultRequest req = getGson().fromJson(reqData, DefaultRequest.class);
            final DefaultRequest reqFinal = req;

            BridgeRequest<DefaultRequest, DefaultResponse> request;
            // Same reply contract as showToast: -1 on error, 0 with data on success, -60 if
            // conversion fails.
            request = new BridgeRequest<>(getBridgeContext(), eventAction, req,
                new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -1L);
                        res.addProperty("msg", errMsg);
                        bridgeCallback.callback(reqFinal.callback, res.toString());
                    }

                    @Override
                    public void callback(DefaultResponse rsp) {
                        try {
                            String rspStr  = getGson().toJson(rsp);
                            JsonObject dataVal = getGson().fromJson(rspStr, JsonObject.class);

                            JsonObject res = new JsonObject();
                            res.addProperty("code", 0L);
                            res.add("data", dataVal);
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject res = new JsonObject();
                            res.addProperty("code", -60L);
                            res.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        }
                    }
                });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseInteractApi().doActionTmebaseInteractApihideToast(request);
        } else if (TMEBASEINTERACT_ACTION_3.equals(eventAction)) {
            ShowLoadingReq req = getGson().fromJson(reqData, ShowLoadingReq.class);
            final ShowLoadingReq reqFinal = req;

            BridgeRequest<ShowLoadingReq, DefaultResponse> request;
            // Same reply contract as showToast, with ShowLoadingReq supplying title and mask.
            request = new BridgeRequest<>(getBridgeContext(), eventAction, req,
                new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -1L);
                        res.addProperty("msg", errMsg);
                        bridgeCallback.callback(reqFinal.callback, res.toString());
                    }

                    @Override
                    public void callback(DefaultResponse rsp) {
                        try {
                            String rspStr  = getGson().toJson(rsp);
                            JsonObject dataVal = getGson().fromJson(rspStr, JsonObject.class);

                            JsonObject res = new JsonObject();
                            res.addProperty("code", 0L);
                            res.add("data", dataVal);
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject res = new JsonObject();
                            res.addProperty("code", -60L);
                            res.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        }
                    }
                });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseInteractApi().doActionTmebaseInteractApishowLoading(request);
        } else if (TMEBASEINTERACT_ACTION_4.equals(eventAction)) {
            DefaultRequest req = getGson().fromJson(reqData, DefaultRequest.class);
            final DefaultRequest reqFinal = req;

            BridgeRequest<DefaultRequest, DefaultResponse> request;
            // Same reply contract as hideToast.
            request = new BridgeRequest<>(getBridgeContext(), eventAction, req,
                new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -1L);
                        res.addProperty("msg", errMsg);
                        bridgeCallback.callback(reqFinal.callback, res.toString());
                    }

                    @Override
                    public void callback(DefaultResponse rsp) {
                        try {
                            String rspStr  = getGson().toJson(rsp);
                            JsonObject dataVal = getGson().fromJson(rspStr, JsonObject.class);

                            JsonObject res = new JsonObject();
                            res.addProperty("code", 0L);
                            res.add("data", dataVal);
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject res = new JsonObject();
                            res.addProperty("code", -60L);
                            res.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        }
                    }
                });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseInteractApi().doActionTmebaseInteractApihideLoading(request);
        } else if (TMEBASEINTERACT_ACTION_5.equals(eventAction)) {
            ShowModalReq req = getGson().fromJson(reqData, ShowModalReq.class);
            final ShowModalReq reqFinal = req;

            BridgeRequest<ShowModalReq, ShowModalRsp> request;
            // Typed with ShowModalRsp, so its status field is carried in data.
            request = new BridgeRequest<>(getBridgeContext(), eventAction, req,
                new ResultCallback<ShowModalRsp>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        JsonObject res = new JsonObject();
                        res.addProperty("code", -1L);
                        res.addProperty("msg", errMsg);
                        bridgeCallback.callback(reqFinal.callback, res.toString());
                    }

                    @Override
                    public void callback(ShowModalRsp rsp) {
                        try {
                            String rspStr  = getGson().toJson(rsp);
                            JsonObject dataVal = getGson().fromJson(rspStr, JsonObject.class);

                            // Under default Gson naming, status 1 gives
                            // {"code":0,"data":{"status":1,...}}.
                            JsonObject res = new JsonObject();
                            res.addProperty("code", 0L);
                            res.add("data", dataVal);
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject res = new JsonObject();
                            res.addProperty("code", -60L);
                            res.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(reqFinal.callback, res.toString());
                        }
                    }
                });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseInteractApi().doActionTmebaseInteractApishowModal(request);
        }

        // Actions not in getActionSet fall through to the base class, which decides the result.
        return super.onEvent(eventAction, reqData, bridgeCallback);
    }
}
