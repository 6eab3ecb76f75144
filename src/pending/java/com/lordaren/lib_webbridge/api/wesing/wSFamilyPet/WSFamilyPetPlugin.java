package com.lordaren.lib_webbridge.api.wesing.wSFamilyPet;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the page action "wsNotifyPetUpgrade" to the family pet proxy. Each reply goes back to the
 * JS callback named in the parsed request.
 */
public class WSFamilyPetPlugin extends WebBridgePlugin {

    private static final String TAG = "WSFamilyPet";

    /**
     * 通知家族宠物升级
     */
    public static final String WSFAMILYPET_ACTION_1 = "wsNotifyPetUpgrade";

    @Override
    @NotNull
    public Set<String> getActionSet() {
        // A fresh set is built on each call, so a caller that changes it cannot affect later
        // lookups.
        Set<String> actionSet = new HashSet<>();

        actionSet.add(WSFAMILYPET_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(@NotNull String action, @NotNull String param, @NotNull BridgeCallback bridgeCallback) {
        if (WSFAMILYPET_ACTION_1.equals(action)) {
            WsNotifyPetUpgradeReq  req = getGson().fromJson(param, WsNotifyPetUpgradeReq.class);
            BridgeRequest<WsNotifyPetUpgradeReq, WsNotifyPetUpgradeRsp> request = new BridgeRequest<WsNotifyPetUpgradeReq, WsNotifyPetUpgradeRsp>(getBridgeContext(),  action, req, new ResultCallback<WsNotifyPetUpgradeRsp>() {
                @Override
                public void callbackErr(int errCode, @Nullable String errMsg) {
                    JsonObject jsonObjectResult = new JsonObject();
                    // Every proxy failure reaches the page as code -1. errCode is not forwarded;
                    // only errMsg is.
                    jsonObjectResult.addProperty("code", -1L);
                    jsonObjectResult.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                }

                @Override
                public void callback(WsNotifyPetUpgradeRsp response) {
                    try {
                        // Serializing and parsing back turns the response into a JsonObject that
                        // can be nested, giving {"code":0,"data":{...}}.
                        String strResponse = getGson().toJson(response);
                        JsonObject jsonObjectResult = getGson().fromJson(strResponse, JsonObject.class);

                        JsonObject jsonObjectJSBridge = new JsonObject();
                        jsonObjectJSBridge.addProperty("code", 0L);
                        jsonObjectJSBridge.add("data",jsonObjectResult);

                        bridgeCallback.callback(req.callback,jsonObjectJSBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonObjectResult = new JsonObject();
                        jsonObjectResult.addProperty("code", -60L);
                        jsonObjectResult.addProperty("msg","webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                    }
                }
            });
            // The proxy's boolean is returned as is. The page's reply arrives later through the
            // callback above.
            return getProxy().getWesingProxyManager().getSProxyWSFamilyPet().doActionWsNotifyPetUpgrade(request);
        }

        // Actions other than the one listed in getActionSet fall through to the base class.
        return super.onEvent(action, param, bridgeCallback);
    }
}
