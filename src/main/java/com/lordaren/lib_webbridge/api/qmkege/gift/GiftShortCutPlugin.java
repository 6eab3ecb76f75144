/*
 * Bridges the quickSendGift and webSendGift web actions to the GiftShortCutApiProxy obtained from
 * getProxy().getQmkegeProxyManager().getSProxyGiftShortCutApi(). onEvent parses the params into a
 * QuickSendInfoReq or a WebSendGiftReq, wraps it in a BridgeRequest with a ResultCallback, and
 * returns the proxy's boolean; unknown actions go to the superclass. Replies reach the page
 * through bridgeCallback under the request's callback name. They are JSON with code 0 and a data
 * object on success, -1 with the error message, or -60 if the response cannot be converted.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class GiftShortCutPlugin extends WebBridgePlugin {

    private static final String TAG = "GiftShortCut";

    /**
     * Builds a fresh set of the two action names; it must stay in step with the branches in
     * onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();

        actionSet.add(GIFTSHORTCUT_ACTION_1);
        actionSet.add(GIFTSHORTCUT_ACTION_2);

        return actionSet;
    }

    /**
     * Matches the action against the two constants. Only the matched branch runs, and the proxy
     * decides the returned boolean.
     */
    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {

        if (GIFTSHORTCUT_ACTION_1.equals(action)) {
            // quickSendGift parses a QuickSendInfoReq but replies with a DefaultResponse, so the
            // data object of a success reply holds only what DefaultResponse serializes.
            final QuickSendInfoReq quickSendInfoReq = getGson().fromJson(params, QuickSendInfoReq.class);
            BridgeRequest<QuickSendInfoReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, quickSendInfoReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    bridgeCallback.callback(quickSendInfoReq.callback, errStr);
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {

                    // The Gson round-trip turns the typed response into a JsonObject so that data
                    // nests as an object. For example, a response serializing to {"x":2} becomes
                    // {"code":0,"data":{"x":2}}.
                    try {
                        String rspCallbackData = getGson().toJson(defaultResponse);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(quickSendInfoReq.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(quickSendInfoReq.callback, errStr);
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyGiftShortCutApi().doActionQuickSendGift(bridgeRequest);
        }

        if (GIFTSHORTCUT_ACTION_2.equals(action)) {
            // webSendGift expects a WebSendGiftRsp, whose nested chip reward and gift info objects
            // end up inside data after the Gson round-trip.
            final WebSendGiftReq webSendGiftReq = getGson().fromJson(params, WebSendGiftReq.class);
            BridgeRequest<WebSendGiftReq, WebSendGiftRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, webSendGiftReq, new ResultCallback<WebSendGiftRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errObj = new JsonObject();
                    errObj.addProperty("code", -1L);
                    errObj.addProperty("msg", s);
                    String errStr = errObj.toString();
                    bridgeCallback.callback(webSendGiftReq.callback, errStr);
                }

                @Override
                public void callback(WebSendGiftRsp webSendGiftRsp) {

                    try {
                        String rspCallbackData = getGson().toJson(webSendGiftRsp);
                        JsonObject dataObj = getGson().fromJson(rspCallbackData, JsonObject.class);
                        JsonObject webRspObj = new JsonObject();
                        webRspObj.addProperty("code", 0L);
                        webRspObj.add("data", dataObj);
                        String webRspStr = webRspObj.toString();
                        bridgeCallback.callback(webSendGiftReq.callback, webRspStr);
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errObj = new JsonObject();
                        errObj.addProperty("code", -60L);
                        errObj.addProperty("msg", "webbridge json transform err");
                        String errStr = errObj.toString();
                        bridgeCallback.callback(webSendGiftReq.callback, errStr);
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyGiftShortCutApi().doActionWebSendGift(bridgeRequest);
        }

        // Actions outside this plugin's two names are delegated to the base class.
        return super.onEvent(action, params, bridgeCallback);
    }

    /**
     * Action names, compared by exact, case-sensitive equals in both getActionSet and onEvent.
     */
    public static final String GIFTSHORTCUT_ACTION_1 = "quickSendGift";
    public static final String GIFTSHORTCUT_ACTION_2 = "webSendGift";
}
