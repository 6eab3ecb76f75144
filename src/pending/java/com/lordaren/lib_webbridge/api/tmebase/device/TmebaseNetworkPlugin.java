package com.lordaren.lib_webbridge.api.tmebase.device;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the two network query actions to the host proxy. Both parse DefaultRequest and differ
 * only in reply type and proxy method.
 */
public class TmebaseNetworkPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseNetwork";
    public static final String TMEBASENETWORK_ACTION_1 = "tmebaseNetworkApigetNetworkInfo";
    public static final String TMEBASENETWORK_ACTION_2 = "tmebaseNetworkApigetLocalIPAddress";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call. It must list both action constants to match the
        // branches below.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASENETWORK_ACTION_1);
        actionSet.add(TMEBASENETWORK_ACTION_2);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String param, BridgeCallback cb) {
        if (TMEBASENETWORK_ACTION_1.equals(action)) {
            DefaultRequest req = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetNetworkInfoRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, req, new ResultCallback<GetNetworkInfoRsp>() {
                @Override
                public void callbackErr(int err, String errMsg) {
                    m_2 retErr = new m_2();
                    retErr.k("code", (long)-1);
                    retErr.l("msg", errMsg);
                    cb.callback(req.callback, retErr.toString());
                }

                @Override
                public void callback(GetNetworkInfoRsp result) {
                    // On success the reply is code 0 with the result under "data". If this throws,
                    // the exception is logged and code -60 with a fixed message is sent.
                    try {
                    String resultStr = getGson().t(result);
                    m_2 ret = getGson().h(resultStr, m_2.class);
                    m_2 data = new m_2() ;
                    data.k("code", (long)0);
                    data.j("data", ret);
                    cb.callback(req.callback, data.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 retErr = new m_2();
                        retErr.k("code", (long)-60);
                        retErr.l("msg", "webbridge json transform err");
                        cb.callback(req.callback, retErr.toString());
                    }
                }
            });
            // The proxy's boolean becomes the return value of onEvent.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseNetworkApi().doActionTmebaseNetworkApigetNetworkInfo(bridgeRequest);
        }
        if (TMEBASENETWORK_ACTION_2.equals(action)) {
            DefaultRequest req = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetLocalIPAddressRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, req, new ResultCallback<GetLocalIPAddressRsp>() {
                @Override
                public void callbackErr(int err, String errMsg) {
                    m_2 retErr = new m_2();
                    retErr.k("code", (long)-1);
                    retErr.l("msg", errMsg);
                    cb.callback(req.callback, retErr.toString());
                }

                @Override
                public void callback(GetLocalIPAddressRsp result) {
                    // The errMsg field of GetLocalIPAddressRsp travels inside "data". It does not
                    // replace the top-level code 0.
                    try {
                    String resultStr = getGson().t(result);
                    m_2 ret = getGson().h(resultStr, m_2.class);
                    m_2 data = new m_2() ;
                    data.k("code", (long)0);
                    data.j("data", ret);
                    cb.callback(req.callback, data.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 retErr = new m_2();
                        retErr.k("code", (long)-60);
                        retErr.l("msg", "webbridge json transform err");
                        cb.callback(req.callback, retErr.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseNetworkApi().doActionTmebaseNetworkApigetLocalIPAddress(bridgeRequest);
        }
        // Actions not handled above fall through to the base class.
        return super.onEvent(action, param, cb);
    }
}
