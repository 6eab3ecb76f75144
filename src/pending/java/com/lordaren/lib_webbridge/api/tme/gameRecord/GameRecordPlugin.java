package com.lordaren.lib_webbridge.api.tme.gameRecord;

import java.util.HashSet;
import java.util.Set;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page's setOrientation and setTag actions to the host's game-record proxy, using the
 * same reply envelope as the font plugin.
 */
public class GameRecordPlugin extends WebBridgePlugin {

    public static final String GAMERECORD_ACTION_1 = "setOrientation";//设置录屏方式

    public static final String GAMERECORD_ACTION_2 = "setTag";//添加录屏自定义tag

    private static final String TAG = "GameRecord";

    /**
     * Must stay in step with the branches in onEvent; a listed name with no branch falls through
     * to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {

        Set<String> set = new HashSet<>();
        set.add(GAMERECORD_ACTION_1);
        set.add(GAMERECORD_ACTION_2);

        return set;
    }

    /**
     * Returns the proxy's boolean for known actions; the proxy answers the page later through the
     * wrapped callback.
     */
    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {

        if (GAMERECORD_ACTION_1.equals(action)) {

            SetOrientationReq req = getGson().fromJson(data, SetOrientationReq.class);

            BridgeRequest<SetOrientationReq, SetOrientationRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<SetOrientationRsp>() {

                // Failure envelope is code -1 with the message; the int code passed in is not
                // forwarded.
                @Override
                public void callbackErr(int code, String msg) {

                    JsonObject json = new JsonObject();
                    json.addProperty("code", -1L);
                    json.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(SetOrientationRsp rsp) {

                    // The response goes out as {"code":0,"data":{...}}; a conversion error is
                    // logged and sent as code -60 instead.
                    try {

                        String rspJson = GameRecordPlugin.this.getGson().toJson(rsp);
                        JsonObject rspData = GameRecordPlugin.this.getGson().fromJson(rspJson, JsonObject.class);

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

            // The game-record proxy must call the callback itself for the page to get a reply.
            return getProxy().getTmeProxyManager().getSProxyGameRecord().doActionSetOrientation(bridgeRequest);

        } else if (GAMERECORD_ACTION_2.equals(action)) {

            // Same wrapping as setOrientation, with SetTagReq and SetTagRsp.
            SetTagReq req = getGson().fromJson(data, SetTagReq.class);

            BridgeRequest<SetTagReq, SetTagRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<SetTagRsp>() {

                @Override
                public void callbackErr(int code, String msg) {

                    JsonObject json = new JsonObject();
                    json.addProperty("code", -1L);
                    json.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(SetTagRsp rsp) {

                    try {

                        String rspJson = GameRecordPlugin.this.getGson().toJson(rsp);
                        JsonObject rspData = GameRecordPlugin.this.getGson().fromJson(rspJson, JsonObject.class);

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

            return getProxy().getTmeProxyManager().getSProxyGameRecord().doActionSetTag(bridgeRequest);

        }

        // Any other action is left to the base plugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
