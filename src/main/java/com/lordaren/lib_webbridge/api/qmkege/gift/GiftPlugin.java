/*
 * Bridges six gift-related web actions to the gift API proxy. getActionSet lists the action names.
 * onEvent picks the branch whose constant equals the incoming action, parses the JSON params with
 * Gson into that action's request type, and wraps it in a BridgeRequest whose ResultCallback turns
 * the result into a JSON reply. The request is then handed to the matching doAction method of
 * getProxy().getQmkegeProxyManager().getSProxyGiftApi(), and that method's boolean is returned
 * unchanged. Replies go back through bridgeCallback, addressed by the callback field of the parsed
 * request, with code 0 for success, -1 for an error and -60 when the response cannot be turned
 * into JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class GiftPlugin extends WebBridgePlugin {

    /**
     * Log tag used when turning a response into JSON fails.
     */
    private static final String TAG = "Gift";

    /**
     * Builds a fresh set from the six action constants on every call. Each name added here has a
     * matching branch in onEvent, so adding an action means changing both places.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();

        actionSet.add(GIFT_ACTION_1); //sendGiftPackageSuccess
        actionSet.add(GIFT_ACTION_2); //onClickSetGiftSuccess
        actionSet.add(GIFT_ACTION_3); //sendGiftUniPay
        actionSet.add(GIFT_ACTION_4); //notifyUsePackage
        actionSet.add(GIFT_ACTION_5); //registeronSendGiftContainerClose
        actionSet.add(GIFT_ACTION_6); //unregisteronSendGiftContainerClose


        return actionSet;
    }

    /**
     * Tests the action against the constants in order, and at most one branch runs; an action that
     * matches none falls through to the superclass. The returned boolean is whatever the proxy's
     * doAction method reports. The reply to the page travels through the ResultCallback, not
     * through this return value.
     */
    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {

        if (GIFT_ACTION_1.equals(action)) {
            // Params are parsed into a DefaultRequest. The variable is final because both
            // anonymous callbacks read its callback field to address their reply.
            final DefaultRequest defaultRequest = getGson().fromJson(params, DefaultRequest.class);
            // The BridgeRequest bundles the bridge context, the action name and the parsed request
            // with a ResultCallback that turns either an error or a DefaultResponse into a reply
            // for the page.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    // The reply is addressed to the callback name the page supplied in params, not
                    // to the action name.
                    bridgeCallback.callback(defaultRequest.callback, errStr);
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    // Success path: the typed response is serialized with Gson and parsed back as
                    // a JsonObject, so it nests under data as an object rather than as a quoted
                    // string. For example, a response serializing to {"a":1} yields
                    // {"code":0,"data":{"a":1}}.
                    try {
                        String rspCallbackData = getGson().toJson(defaultResponse);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(defaultRequest.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(defaultRequest.callback, errStr);
                    }
                }
            });

            // Hands the request to the gift API proxy; the proxy's boolean result becomes
            // onEvent's result.
            return getProxy().getQmkegeProxyManager().getSProxyGiftApi().doActionSendGiftPackageSuccess(bridgeRequest);
        }

        // onClickSetGiftSuccess follows the same parse, wrap and reply scheme as the first branch,
        // with DefaultRequest and DefaultResponse, and delegates to doActionOnClickSetGiftSuccess.
        if (GIFT_ACTION_2.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    bridgeCallback.callback(defaultRequest.callback, errStr);
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    try {
                        String rspCallbackData = getGson().toJson(defaultResponse);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(defaultRequest.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(defaultRequest.callback, errStr);
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyGiftApi().doActionOnClickSetGiftSuccess(bridgeRequest);
        }

        // sendGiftUniPay parses a SendGiftUniPayReq and expects a SendGiftUniPayRsp, so the data
        // object of a success reply can include that response's subcode and msg fields.
        if (GIFT_ACTION_3.equals(action)) {
            final SendGiftUniPayReq sendGiftUniPayReq = getGson().fromJson(params, SendGiftUniPayReq.class);
            BridgeRequest<SendGiftUniPayReq, SendGiftUniPayRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, sendGiftUniPayReq, new ResultCallback<SendGiftUniPayRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    bridgeCallback.callback(sendGiftUniPayReq.callback, errStr);
                }

                @Override
                public void callback(SendGiftUniPayRsp sendGiftUniPayRsp) {

                    try {
                        String rspCallbackData = getGson().toJson(sendGiftUniPayRsp);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(sendGiftUniPayReq.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(sendGiftUniPayReq.callback, errStr);
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyGiftApi().doActionSendGiftUniPay(bridgeRequest);
        }

        // notifyUsePackage parses a NotifyUsePackageReq carrying optType and goodsId, but it
        // answers with a DefaultResponse, like the DefaultRequest actions.
        if (GIFT_ACTION_4.equals(action)) {
            final NotifyUsePackageReq notifyUsePackageReq = getGson().fromJson(params, NotifyUsePackageReq.class);
            BridgeRequest<NotifyUsePackageReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, notifyUsePackageReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    bridgeCallback.callback(notifyUsePackageReq.callback, errStr);
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    try {
                        String rspCallbackData = getGson().toJson(defaultResponse);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(notifyUsePackageReq.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(notifyUsePackageReq.callback, errStr);
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyGiftApi().doActionNotifyUsePackage(bridgeRequest);
        }

        // registeronSendGiftContainerClose parses a SendGiftContainerCloseReq, which declares no
        // fields of its own, so only the inherited callback name is read here.
        if (GIFT_ACTION_5.equals(action)) {
            final SendGiftContainerCloseReq sendGiftContainerCloseReq = getGson().fromJson(params, SendGiftContainerCloseReq.class);
            BridgeRequest<SendGiftContainerCloseReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, sendGiftContainerCloseReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    bridgeCallback.callback(sendGiftContainerCloseReq.callback, errStr);
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    try {
                        String rspCallbackData = getGson().toJson(defaultResponse);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(sendGiftContainerCloseReq.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(sendGiftContainerCloseReq.callback, errStr);
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyGiftApi().doActionRegisteronSendGiftContainerClose(bridgeRequest);
        }

        // unregisteronSendGiftContainerClose is the counterpart of the register action above, but
        // it parses a plain DefaultRequest and delegates to
        // doActionUnregisteronSendGiftContainerClose.
        if (GIFT_ACTION_6.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    bridgeCallback.callback(defaultRequest.callback, errStr);
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    try {
                        String rspCallbackData = getGson().toJson(defaultResponse);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(defaultRequest.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(defaultRequest.callback, errStr);
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyGiftApi().doActionUnregisteronSendGiftContainerClose(bridgeRequest);
        }

        // Actions that this plugin does not own are left to the base class.
        return super.onEvent(action, params, bridgeCallback);
    }

    /**
     * Wire names of the actions. getActionSet and onEvent both compare against these exact,
     * case-sensitive strings using equals.
     */
    public static final String GIFT_ACTION_1 = "sendGiftPackageSuccess";
    public static final String GIFT_ACTION_2 = "onClickSetGiftSuccess";
    public static final String GIFT_ACTION_3 = "sendGiftUniPay";
    public static final String GIFT_ACTION_4 = "notifyUsePackage";
    public static final String GIFT_ACTION_5 = "registeronSendGiftContainerClose";
    public static final String GIFT_ACTION_6 = "unregisteronSendGiftContainerClose";
}
