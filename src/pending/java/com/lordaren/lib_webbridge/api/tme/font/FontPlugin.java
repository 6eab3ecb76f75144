package com.lordaren.lib_webbridge.api.tme.font;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page's font actions to the host's font proxy. Each branch parses the JSON into a
 * request, wraps a callback that turns the proxy's answer into an envelope, and passes both to the
 * proxy.
 */
public class FontPlugin extends WebBridgePlugin {

    /**
     * Action names must match what the page sends exactly; a page sending a renamed action falls
     * through to super.onEvent.
     */
    public static final String FONT_ACTION_1 = "downloadFonts";//下载字体

    public static final String FONT_ACTION_2 = "deleteFonts";//删除字体

    public static final String FONT_ACTION_3 = "selectFontList";//获取字体列表

    public static final String FONT_ACTION_4 = "evvivoFontChanged";//字体切换

    private static final String TAG = "Font";

    /**
     * A new set is built on every call. Every name here should have a branch in onEvent; a listed
     * name without a branch falls through to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {

        Set<String> set = new HashSet<>();
        set.add(FONT_ACTION_1);
        set.add(FONT_ACTION_2);
        set.add(FONT_ACTION_3);
        set.add(FONT_ACTION_4);

        return set;
    }

    /**
     * Returns the proxy's result for a known action and defers to the base plugin otherwise. Every
     * reply is sent to the name carried in req.callback.
     */
    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {

        if (FONT_ACTION_1.equals(action)) {

            DownloadFontsReq req = getGson().fromJson(data, DownloadFontsReq.class);

            BridgeRequest<DownloadFontsReq, DownloadFontsRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DownloadFontsRsp>() {

                // Failure envelope is code -1 with the given message. The int code passed in is
                // dropped, so the page cannot tell failures apart by code.
                @Override
                public void callbackErr(int code, String msg) {

                    JsonObject json = new JsonObject();
                    json.addProperty("code", -1L);
                    json.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(DownloadFontsRsp rsp) {

                    // Round-trips the response through JSON to get a JsonObject that can be nested
                    // under "data", giving {"code":0,"data":{...}}.
                    try {

                        String rspJson = FontPlugin.this.getGson().toJson(rsp);
                        JsonObject rspData = FontPlugin.this.getGson().fromJson(rspJson, JsonObject.class);

                        JsonObject json = new JsonObject();
                        json.addProperty("code", 0L);
                        json.add("data", rspData);
                        bridgeCallback.callback(req.callback, json.toString());

                    } catch (Exception e) {

                        // A failure in that conversion is logged and answered with code -60 and a
                        // fixed message, so the page still hears back.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject json = new JsonObject();
                        json.addProperty("code", -60L);
                        json.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, json.toString());
                    }

                }
            });

            // This method only returns the proxy's boolean; the proxy must invoke the callback
            // itself for the page to get an answer.
            return getProxy().getTmeProxyManager().getSProxyFontApi().doActionDownloadFonts(bridgeRequest);

        } else if (FONT_ACTION_2.equals(action)) {

            // Same envelope handling as downloadFonts, with DefaultResponse as the payload.
            DeleteFontsReq req = getGson().fromJson(data, DeleteFontsReq.class);

            BridgeRequest<DeleteFontsReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {

                    JsonObject json = new JsonObject();
                    json.addProperty("code", -1L);
                    json.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {

                    try {

                        String rspJson = FontPlugin.this.getGson().toJson(rsp);
                        JsonObject rspData = FontPlugin.this.getGson().fromJson(rspJson, JsonObject.class);

                        JsonObject json = new JsonObject();
                        json.addProperty("code", 0L);
                        json.add("data", rspData);
                        bridgeCallback.callback(req.callback, json.toString());

                    } catch (Exception e) {

                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject json = new JsonObject();
                        json.addProperty("code", -60L);
                        json.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, json.toString());
                    }

                }
            });

            return getProxy().getTmeProxyManager().getSProxyFontApi().doActionDeleteFonts(bridgeRequest);

        } else if (FONT_ACTION_3.equals(action)) {

            // Takes no font-specific fields; DefaultRequest is parsed only so its callback field
            // can route the reply.
            DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);

            BridgeRequest<DefaultRequest, SelectFontListRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<SelectFontListRsp>() {

                @Override
                public void callbackErr(int code, String msg) {

                    JsonObject json = new JsonObject();
                    json.addProperty("code", -1L);
                    json.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(SelectFontListRsp rsp) {

                    try {

                        String rspJson = FontPlugin.this.getGson().toJson(rsp);
                        JsonObject rspData = FontPlugin.this.getGson().fromJson(rspJson, JsonObject.class);

                        JsonObject json = new JsonObject();
                        json.addProperty("code", 0L);
                        json.add("data", rspData);
                        bridgeCallback.callback(req.callback, json.toString());

                    } catch (Exception e) {

                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject json = new JsonObject();
                        json.addProperty("code", -60L);
                        json.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, json.toString());
                    }

                }
            });

            return getProxy().getTmeProxyManager().getSProxyFontApi().doActionSelectFontList(bridgeRequest);

        } else if (FONT_ACTION_4.equals(action)) {

            // evvivoFontChanged likewise takes a DefaultRequest and answers with a DefaultResponse.
            DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {

                    JsonObject json = new JsonObject();
                    json.addProperty("code", -1L);
                    json.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {

                    try {

                        String rspJson = FontPlugin.this.getGson().toJson(rsp);
                        JsonObject rspData = FontPlugin.this.getGson().fromJson(rspJson, JsonObject.class);

                        JsonObject json = new JsonObject();
                        json.addProperty("code", 0L);
                        json.add("data", rspData);
                        bridgeCallback.callback(req.callback, json.toString());

                    } catch (Exception e) {

                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject json = new JsonObject();
                        json.addProperty("code", -60L);
                        json.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, json.toString());
                    }

                }
            });

            return getProxy().getTmeProxyManager().getSProxyFontApi().doActionEvvivoFontChanged(bridgeRequest);

        }

        // Actions not matched above go to the base plugin unchanged.
        return super.onEvent(action, data, bridgeCallback);
    }
}
