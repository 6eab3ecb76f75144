package com.lordaren.lib_webbridge.api.qmkege.container;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the "getSize" bridge action to the container proxy and wraps the proxy's response into
 * the reply sent back to the page.
 */
public class ContainerPlugin extends WebBridgePlugin {
    public static final String CONTAINER_ACTION_1 = "getSize";
    private static final String TAG = "Container";

    @Override
    public Set<String> getActionSet() {
        // Keep this set in step with the check in onEvent and with CONTAINER_ACTION_1. An action
        // listed here but not handled below falls through to the base plugin.
        Set<String> actionSet = new HashSet();
        actionSet.add("getSize");

        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {
        if ("getSize".equals(action)) {
            GetSizeReq req = getGson().h(data, GetSizeReq.class);
            BridgeRequest<GetSizeReq, GetSizeRsp> bridgeRequest = new BridgeRequest<GetSizeReq, GetSizeRsp>(this.getBridgeContext(), action, req, new ResultCallback<GetSizeRsp>() {
                    @Override
                    public void callbackErr(int err, String msg) {
                        // Error replies always carry code -1 and the given msg. The err argument
                        // is not included.
                        m_2 errJson = new m_2();
                        errJson.k("code", -1L);
                        errJson.l("msg", msg);
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }

                    @Override
                    public void callback(GetSizeRsp data) {
                        try {
                            // The response is passed through getGson() twice so it can be placed
                            // under "data" next to code 0.
                            String str = getGson().t(data);
                            m_2 retJson = getGson().h(str, m_2.class);

                            m_2 json = new m_2();
                            json.k("code", 0L);
                            json.j("data", retJson);

                            bridgeCallback.callback(req.callback, json.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 json = new m_2();
                            json.k("code", -60L);
                            json.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, json.toString());
                        }
                    }
                });

            // The proxy's boolean is returned unchanged as this action's result.
            boolean result = this.getProxy().getQmkegeProxyManager().getSProxyContainerApi().doActionGetSize(bridgeRequest);

            return result;
        }

        return super.onEvent(action, data, bridgeCallback);
    }
}
