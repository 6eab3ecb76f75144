package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin that handles only the updateEquity action and hands it to the equity center proxy.
 */
public class EquityCenterPlugin extends WebBridgePlugin {

    public static final String EQUITYCENTER_ACTION_1 = "updateEquity"; // 更新权益

    private static final String TAG = "EquityCenter";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller changing it cannot alter this plugin's
        // actions.
        Set<String> actions = new HashSet<>();
        actions.add(EQUITYCENTER_ACTION_1);
        return actions;
    }

    @Override
    public boolean onEvent(final String action, final String data, final BridgeCallback bridgeCallback) {
        // Any other action falls through to the base class.
        if (EQUITYCENTER_ACTION_1.equals(action)) {
            final UpdateEquityReq updateEquityReq = getGson().h(data, UpdateEquityReq.class);
            // Both result paths reply through the callback name carried in updateEquityReq.
            BridgeRequest<UpdateEquityReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, updateEquityReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 resultData = new m_2();
                    // Error replies always use code -1 and pass errMsg on; errCode is not
                    // forwarded.
                    resultData.k("code", (long)-1);
                    resultData.l("msg", errMsg);
                    bridgeCallback.callback(updateEquityReq.callback, resultData.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    // A successful reply uses code 0 and puts the response under "data".
                    try {
                        String tmp = EquityCenterPlugin.this.getGson().t(rsp);
                        m_2 data = EquityCenterPlugin.this.getGson().h(tmp, m_2.class);
                        m_2 resultData = new m_2();
                        resultData.k("code", (long)0);
                        resultData.j("data", data);
                        bridgeCallback.callback(updateEquityReq.callback, resultData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 resultData = new m_2();
                        resultData.k("code", (long)-60);
                        resultData.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(updateEquityReq.callback,  resultData.toString());
                    }

                }
            });
            // Whatever the proxy returns becomes this method's result.
            return getProxy().getTmeProxyManager().getSProxyEquityCenter().doActionUpdateEquity(req);
        }
        return super.onEvent(action, data, bridgeCallback);
    }

}
