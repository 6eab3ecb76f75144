package com.lordaren.lib_webbridge.api.joox.unary;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes only "getSkinInfo" to the UI proxy. Replies are addressed to getSkinInfoReq.callback.
 */
public class JooxUIPlugin extends WebBridgePlugin {
    private static final String TAG = "JooxUI";

    public static final String JOOXUI_ACTION_1 = "getSkinInfo";

    @Override
    public Set<String> getActionSet() {
        // A new set on each call, containing only the action that onEvent checks.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(JOOXUI_ACTION_1);
        return actionSet;
    }



    @Override
    public boolean onEvent(String action, String msg, BridgeCallback bridgeCallback) {
        if (JOOXUI_ACTION_1.equals(action)) {
            final GetSkinInfoReq getSkinInfoReq = getGson().h(msg, GetSkinInfoReq.class);

            BridgeRequest<GetSkinInfoReq, GetSkinInfoRsp> request = new BridgeRequest<>(getBridgeContext(), action, getSkinInfoReq, new ResultCallback<GetSkinInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errorJson = new m_2();
                    // The code is always -1 in this reply; the code parameter is not forwarded.
                    errorJson.k("code", -1L);
                    errorJson.l("msg", msg);
                    bridgeCallback.callback(getSkinInfoReq.callback, errorJson.toString());
                }

                @Override
                public void callback(GetSkinInfoRsp result) {
                    try {
                        // The response is round-tripped through getGson() under "data" with code
                        // 0. Any exception turns the reply into code -60.
                        String jsonString = getGson().t(result);
                        m_2 data = getGson().h(jsonString, m_2.class);
                        m_2 responseJson = new m_2();
                        responseJson.k("code", 0L);
                        responseJson.j("data", data);
                        bridgeCallback.callback(getSkinInfoReq.callback, responseJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errorJson = new m_2();
                        errorJson.k("code", -60L);
                        errorJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getSkinInfoReq.callback, errorJson.toString());
                    }
                }
            });

            // Whatever the proxy returns is returned from here.
            return getProxy().getJooxProxyManager().getSProxyJooxUI().doActionGetSkinInfo(request);
        }
        // Every other action is delegated to the base plugin.
        return super.onEvent(action, msg, bridgeCallback);
    }

}
