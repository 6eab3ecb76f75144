/*
 * Bridges eight ad actions from a web page to a host-side AdApiProxy. getActionSet advertises the
 * action names. onEvent picks a branch by name and uses the plugin's Gson to turn the params JSON
 * into that action's request class. It wraps the request, the bridge context, the action and a
 * ResultCallback in a BridgeRequest, hands it to the proxy from
 * getProxy().getQmkegeProxyManager().getSProxyAdApi(), and returns the proxy's boolean. When the
 * proxy answers, the callback sends a JSON reply through bridgeCallback to the callback name in
 * the request: code 0 with the response as data, -60 if converting the response fails, or -1 with
 * the proxy's message.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class AdPlugin extends WebBridgePlugin {
    /**
     * These are the action names the page sends. Each one must appear both in getActionSet and as
     * an onEvent branch; a name with no branch falls through to super.onEvent.
     */
    public static final String AD_ACTION_1 = "getAdId";
    public static final String AD_ACTION_2 = "preloadAd";
    public static final String AD_ACTION_3 = "showAd";
    public static final String AD_ACTION_4 = "picReqAdId";
    public static final String AD_ACTION_5 = "picExpose";
    public static final String AD_ACTION_6 = "picClick";
    public static final String AD_ACTION_7 = "picReport";
    public static final String AD_ACTION_8 = "picReleaseAd";
    /**
     * Log tag for conversion errors caught inside the reply callbacks.
     */
    private static final String TAG = "Ad";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that edits the returned set does not
        // change what later calls report.
        HashSet hashSet = new HashSet();
        hashSet.add(AD_ACTION_1);
        hashSet.add(AD_ACTION_2);
        hashSet.add(AD_ACTION_3);
        hashSet.add(AD_ACTION_4);
        hashSet.add(AD_ACTION_5);
        hashSet.add(AD_ACTION_6);
        hashSet.add(AD_ACTION_7);
        hashSet.add(AD_ACTION_8);
        return hashSet;
    }

    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
        // Each branch tests constant.equals(action), so a null action matches no branch and
        // reaches the final else without throwing.
        if (AD_ACTION_1.equals(action)) {
            // Gson fills GetAdIdReq by field name. It ignores unknown keys and keeps initializers
            // such as isTMESdk = 0 for absent ones. It returns null for a null or empty params
            // string. Malformed JSON throws out of onEvent, because this call sits outside any
            // try.
            final GetAdIdReq getAdIdReq = getGson().fromJson(params, GetAdIdReq.class);
            // The anonymous ResultCallback captures getAdIdReq and bridgeCallback, which is why
            // both are final. The proxy may call it at any later time, and whichever of callback
            // or callbackErr it calls decides the shape of the reply.
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, getAdIdReq, new ResultCallback<GetAdIdRsp>() {
                @Override
                public void callback(GetAdIdRsp getAdIdRsp) {
                    try {
                        // The response is serialized and then re-parsed so it can be nested under
                        // "data" as a JSON object tree rather than as an escaped string.
                        String json = AdPlugin.this.getGson().toJson(getAdIdRsp);
                        // A null response serializes to "null", which parses back to null;
                        // JsonObject.add then stores JSON null, giving {"code":0,"data":null}.
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", 0L);
                        // Example: with a default Gson, a GetAdIdRsp whose only non-null fields
                        // are rewardAdid "r1" and subcode 0 becomes
                        // {"code":0,"data":{"rewardAdid":"r1","subcode":0}}.
                        jsonObject.add("data", data);
                        // The reply is addressed to the callback name the page put in params.
                        // Replies to concurrent requests are therefore told apart by that name,
                        // not by action.
                        bridgeCallback.callback(getAdIdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        // Any exception during conversion is logged and replaced by code -60, so
                        // the page's callback still receives an answer.
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(getAdIdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // errCode is not forwarded: every proxy failure reaches the page as code -1
                    // with errMsg, and a null errMsg is written as "msg":null.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(getAdIdReq.callback, jsonObject.toString());
                }
            });
            // The proxy's boolean becomes onEvent's return value and is separate from the reply.
            // AdApiProxyDefault, for instance, returns false and never calls the ResultCallback.
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionGetAdId(bridgeRequest);
        } else if (AD_ACTION_2.equals(action)) {
            // Same parse, wrap and reply flow as getAdId. Params without isTMESdk keep the default
            // of 0, and experimentIds stays null when absent.
            final PreloadAdReq preloadAdReq = getGson().fromJson(params, PreloadAdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, preloadAdReq, new ResultCallback<PreloadAdRsp>() {
                @Override
                public void callback(PreloadAdRsp preloadAdRsp) {
                    try {
                        String json = AdPlugin.this.getGson().toJson(preloadAdRsp);
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        // On success, the PreloadAdRsp fields, such as preLoadRewardSuccess and
                        // subcode, are nested under data.
                        jsonObject.addProperty("code", 0L);
                        jsonObject.add("data", data);
                        bridgeCallback.callback(preloadAdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(preloadAdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // As with getAdId, a preload failure carries only errMsg and the fixed code
                    // -1.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(preloadAdReq.callback, jsonObject.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPreloadAd(bridgeRequest);
        } else if (AD_ACTION_3.equals(action)) {
            // Same flow for showAd. passThroughMap arrives as generic Gson values (maps, lists,
            // strings, numbers) and reaches the proxy in that form.
            final ShowAdReq showAdReq = getGson().fromJson(params, ShowAdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, showAdReq, new ResultCallback<ShowAdRsp>() {
                @Override
                public void callback(ShowAdRsp showAdRsp) {
                    try {
                        // ShowAdRsp values such as isReward, extraRewardType and token are nested
                        // under data exactly as the proxy set them.
                        String json = AdPlugin.this.getGson().toJson(showAdRsp);
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", 0L);
                        jsonObject.add("data", data);
                        bridgeCallback.callback(showAdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(showAdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(showAdReq.callback, jsonObject.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionShowAd(bridgeRequest);
        } else if (AD_ACTION_4.equals(action)) {
            // picReqAdId starts the five pic actions. Each uses a request and a response class
            // that hold a single data string, with the same parse, wrap and reply flow as above.
            final PicReqAdIdReq picReqAdIdReq = getGson().fromJson(params, PicReqAdIdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, picReqAdIdReq, new ResultCallback<PicReqAdIdRsp>() {
                @Override
                public void callback(PicReqAdIdRsp picReqAdIdRsp) {
                    try {
                        String json = AdPlugin.this.getGson().toJson(picReqAdIdRsp);
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", 0L);
                        // Example: a response whose data is "x" is sent as
                        // {"code":0,"data":{"data":"x"}}; the outer data is the wrapper key and
                        // the inner one is the response field.
                        jsonObject.add("data", data);
                        bridgeCallback.callback(picReqAdIdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(picReqAdIdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(picReqAdIdReq.callback, jsonObject.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPicReqAdId(bridgeRequest);
        } else if (AD_ACTION_5.equals(action)) {
            // picExpose has the same shape as picReqAdId; only the request class, the response
            // class and the proxy method differ.
            final PicExposeAdReq picExposeAdReq = getGson().fromJson(params, PicExposeAdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, picExposeAdReq, new ResultCallback<PicExposeAdRsp>() {
                @Override
                public void callback(PicExposeAdRsp picExposeAdRsp) {
                    try {
                        String json = AdPlugin.this.getGson().toJson(picExposeAdRsp);
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", 0L);
                        jsonObject.add("data", data);
                        bridgeCallback.callback(picExposeAdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(picExposeAdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(picExposeAdReq.callback, jsonObject.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPicExpose(bridgeRequest);
        } else if (AD_ACTION_6.equals(action)) {
            // picClick has the same shape again, with its own callback capturing picClickAdReq for
            // the reply address.
            final PicClickAdReq picClickAdReq = getGson().fromJson(params, PicClickAdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, picClickAdReq, new ResultCallback<PicClickAdRsp>() {
                @Override
                public void callback(PicClickAdRsp picClickAdRsp) {
                    try {
                        String json = AdPlugin.this.getGson().toJson(picClickAdRsp);
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", 0L);
                        jsonObject.add("data", data);
                        bridgeCallback.callback(picClickAdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(picClickAdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // A picClick failure also drops errCode and reports code -1.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(picClickAdReq.callback, jsonObject.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPicClick(bridgeRequest);
        } else if (AD_ACTION_7.equals(action)) {
            // picReport follows the identical flow, with PicReportAdReq supplying the callback
            // name.
            final PicReportAdReq picReportAdReq = getGson().fromJson(params, PicReportAdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, picReportAdReq, new ResultCallback<PicReportAdRsp>() {
                @Override
                public void callback(PicReportAdRsp picReportAdRsp) {
                    try {
                        String json = AdPlugin.this.getGson().toJson(picReportAdRsp);
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", 0L);
                        jsonObject.add("data", data);
                        bridgeCallback.callback(picReportAdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(picReportAdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(picReportAdReq.callback, jsonObject.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPicReport(bridgeRequest);
        } else if (AD_ACTION_8.equals(action)) {
            // picReleaseAd is the last matched action and also returns the proxy's boolean
            // unchanged.
            final PicReleaseAdReq picReleaseAdReq = getGson().fromJson(params, PicReleaseAdReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, picReleaseAdReq, new ResultCallback<PicReleaseAdRsp>() {
                @Override
                public void callback(PicReleaseAdRsp picReleaseAdRsp) {
                    try {
                        String json = AdPlugin.this.getGson().toJson(picReleaseAdRsp);
                        JsonObject data = AdPlugin.this.getGson().fromJson(json, JsonObject.class);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", 0L);
                        jsonObject.add("data", data);
                        bridgeCallback.callback(picReleaseAdReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(AdPlugin.TAG, "onEvent: err", e);
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("code", -60L);
                        jsonObject2.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(picReleaseAdReq.callback, jsonObject2.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", errMsg);
                    bridgeCallback.callback(picReleaseAdReq.callback, jsonObject.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPicReleaseAd(bridgeRequest);
        } else {
            // Actions not matched above, including null, are left to WebBridgePlugin's own
            // handling.
            return super.onEvent(action, params, bridgeCallback);
        }
    }
}
