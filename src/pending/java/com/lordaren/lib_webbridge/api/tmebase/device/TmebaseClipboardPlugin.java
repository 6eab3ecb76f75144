package com.lordaren.lib_webbridge.api.tmebase.device;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the clipboard read and write actions to the host proxy. Each action parses its own
 * request type and builds its own ResultCallback.
 */
public class TmebaseClipboardPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseClipboard";
    public static final String TMEBASECLIPBOARD_ACTION_1 = "tmebaseClipboardApigetClipboardData";
    public static final String TMEBASECLIPBOARD_ACTION_2 = "tmebaseClipboardApisetClipboardData";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call. It must list both action constants, or the matching
        // branch below is unreachable through the set.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASECLIPBOARD_ACTION_1);
        actionSet.add(TMEBASECLIPBOARD_ACTION_2);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String param, BridgeCallback cb) {
        if (TMEBASECLIPBOARD_ACTION_1.equals(action)) {
            DefaultRequest req = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetClipboardDataRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, req, new ResultCallback<GetClipboardDataRsp>() {
                @Override
                public void callbackErr(int err, String errMsg) {
                    m_2 retErr = new m_2();
                    retErr.k("code", (long)-1);
                    retErr.l("msg", errMsg);
                    cb.callback(req.callback, retErr.toString());
                }

                @Override
                public void callback(GetClipboardDataRsp result) {
                    // On success the reply carries code 0 and the result nested under "data". Any
                    // exception while building it is logged and answered with code -60.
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseClipboardApi().doActionTmebaseClipboardApigetClipboardData(bridgeRequest);
        }
        // Same pattern as the read action, but it parses SetClipboardDataReq so that data is
        // available to the proxy.
        if (TMEBASECLIPBOARD_ACTION_2.equals(action)) {
            SetClipboardDataReq req = getGson().h(param, SetClipboardDataReq.class);
            BridgeRequest<SetClipboardDataReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int err, String errMsg) {
                    m_2 retErr = new m_2();
                    retErr.k("code", (long)-1);
                    retErr.l("msg", errMsg);
                    cb.callback(req.callback, retErr.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    // An empty DefaultResponse still produces a code 0 reply. Conversion errors
                    // are answered with code -60.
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseClipboardApi().doActionTmebaseClipboardApisetClipboardData(bridgeRequest);
        }
        // Actions not handled above fall through to the base class.
        return super.onEvent(action, param, cb);
    }
}
