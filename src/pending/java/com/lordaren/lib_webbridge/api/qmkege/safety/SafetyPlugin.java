package com.lordaren.lib_webbridge.api.qmkege.safety;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the goRiskValidatePage action to the safety proxy and sends the proxy's answer back to
 * the page.
 */
public class SafetyPlugin extends WebBridgePlugin {
    public static final String SAFETY_ACTION_1 = "goRiskValidatePage";
    private static final String TAG = "Safety";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so callers may change it without touching the plugin.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(SAFETY_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String jsonParams, final BridgeCallback bridgeCallback) {
        if (SAFETY_ACTION_1.equals(action)) {
            // req is final because both callbacks below read req.callback to address their reply.
            final RiskValidatePageReq req = getGson().h(jsonParams, RiskValidatePageReq.class);
            BridgeRequest<RiskValidatePageReq, RiskValidatePageRsp> request = new BridgeRequest<>(
                    getBridgeContext(), action, req, new ResultCallback<RiskValidatePageRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Code -1 carries the proxy's error message. errCode itself is not passed on
                    // to the page.
                    m_2 errRsp = new m_2();
                    errRsp.k("code", -1L);
                    errRsp.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, errRsp.toString());
                }

                @Override
                public void callback(RiskValidatePageRsp rsp) {
                    // A failure while building the reply still answers the page, using code -60,
                    // so the request is not left without an answer.
                    try {
                        String rspJson = SafetyPlugin.this.getGson().t(rsp);
                        m_2 data = SafetyPlugin.this.getGson().h(rspJson, m_2.class);
                        m_2 resRsp = new m_2();
                        resRsp.k("code", 0L);
                        resRsp.j("data", data);
                        bridgeCallback.callback(req.callback, resRsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -60L);
                        errRsp.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errRsp.toString());
                    }
                }
            });
            // The proxy's result becomes this method's result. Any other action falls through to
            // the base class.
            return getProxy().getQmkegeProxyManager().getSProxySafetyApi().doActionGoRiskValidatePage(request);
        }
        return super.onEvent(action, jsonParams, bridgeCallback);
    }
}
