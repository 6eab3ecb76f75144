package com.lordaren.lib_webbridge.api.vidol.fetch;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the fetchWithBuffer action to the fetch proxy. It wraps the proxy's reply in a code
 * envelope before passing it to the bridge callback.
 */
public class FetchPlugin extends WebBridgePlugin {

    private static final String TAG = "Fetch";

    public static final String FETCH_ACTION_1 = "fetchWithBuffer";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(FETCH_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        // Any other action is passed to the superclass.
        if (FETCH_ACTION_1.equals(action)) {
            final FetchWithBufferReq fetchWithBufferReq = getGson().h(data, FetchWithBufferReq.class);
            BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request = new BridgeRequest<>(
                    getBridgeContext(), action, fetchWithBufferReq, new ResultCallback<FetchWithBufferRsp>() {
                @Override
                public void callback(FetchWithBufferRsp rsp) {
                    try {
                        String rspJson = FetchPlugin.this.getGson().t(rsp);
                        m_2 rspObject = FetchPlugin.this.getGson().h(rspJson, m_2.class);

                        // Success envelope: code 0, with the serialized response under data.
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", rspObject);
                        bridgeCallback.callback(fetchWithBufferReq.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 result = new m_2();
                        result.k("code", -60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(fetchWithBufferReq.callback, result.toString());
                    }
                }

                // The code argument is ignored. Every error reply carries code -1 and the given
                // msg.
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code", -1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(fetchWithBufferReq.callback, result.toString());
                }
            });
            // The proxy's boolean becomes this method's return value.
            return getProxy().getVidolProxyManager().getSProxyFetchApi().doActionFetchWithBuffer(request);
        } else {
            return super.onEvent(action, data, bridgeCallback);
        }
    }
}
