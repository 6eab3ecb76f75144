/*
 * Bridges the page's badgeShare action to native code. onEvent parses the JSON payload into a
 * BadgeShareReq and wraps it in a ResultCallback that writes a JSON reply back through the
 * BridgeCallback. It then hands the request to the badge proxy, and any other action name falls
 * through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.badge;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class BadgePlugin extends WebBridgePlugin {
    private final static String TAG = "Badge";

    /**
     * 分享徽章
     */
    public static final String BADGE_ACTION_1 = "badgeShare";

    @Override
    public Set<String> getActionSet() {
        // A new set holding only badgeShare is built on every call.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(BADGE_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(String actionName, String data, BridgeCallback bridgeCallback) {

        if (BADGE_ACTION_1.equals(actionName)) {
            final BadgeShareReq badgeShareReq = getGson().fromJson(data, BadgeShareReq.class);
            BridgeRequest<BadgeShareReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), actionName, badgeShareReq, new ResultCallback<DefaultResponse>(){

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // The proxy's errCode is not passed on: the page always gets code -1 with the
                    // given message, e.g. errMsg "denied" yields {"code":-1,"msg":"denied"}.
                    JsonObject failResult = new JsonObject();
                    failResult.addProperty("code", -1L);
                    failResult.addProperty("msg", errMsg);
                    bridgeCallback.callback(badgeShareReq.callback, failResult.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {

                    try {
                        // Serialising the response and parsing it back gives a JsonObject tree
                        // that can be nested under data, so a response serialising to {"a":1} is
                        // sent as {"code":0,"data":{"a":1}}.
                        String rspStr = getGson().toJson(rsp);
                        JsonObject realRsp = getGson().fromJson(rspStr, JsonObject.class);

                        JsonObject callbackResult = new JsonObject();
                        callbackResult.addProperty("code", 0L);
                        callbackResult.add("data", realRsp);

                        bridgeCallback.callback(badgeShareReq.callback, callbackResult.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        JsonObject failResult = new JsonObject();
                        // A failure anywhere in that conversion is logged and reported with code
                        // -60 and a fixed message instead of a success reply.
                        failResult.addProperty("code", -60L);
                        failResult.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(badgeShareReq.callback, failResult.toString());
                    }

                }
            });
            // The proxy's return value becomes onEvent's result; the default proxy returns false
            // without calling the callback.
            return getProxy().getQmkegeProxyManager().getSProxyBadgeApi().doActionBadgeShare(request);
        }

        return super.onEvent(actionName, data, bridgeCallback);

    }
}
