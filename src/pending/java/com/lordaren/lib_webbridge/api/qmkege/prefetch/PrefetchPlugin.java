package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for the single action "getData". getActionSet must list exactly the names that
 * onEvent checks, so a new action has to be added in both places.
 */
public class PrefetchPlugin extends WebBridgePlugin {
    public static final String PREFETCH_ACTION_1 = "getData";
    private static final String TAG = "Prefetch";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(PREFETCH_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, BridgeCallback callback) {
        // prefetch getData

        if (PREFETCH_ACTION_1.equals(action)) {
            BridgeCallback bridgeCallback = callback;
            String string = data;
            // Both result paths below capture the parsed request, and every reply carries its
            // inherited callback field.
            PrefetchReq prefetchReq = getGson().h(string, PrefetchReq.class);

            BridgeRequest<PrefetchReq, PrefetchRsp> request = new BridgeRequest(getBridgeContext(), action, prefetchReq,
                    new ResultCallback<PrefetchRsp>() {
                        @Override
                        public void callbackErr(int code, String message) {
                            m_2 resultError = new m_2();
                            // Error replies always use code -1. The code passed by the proxy is
                            // dropped and only the message is kept.
                            resultError.k("code", -1L);
                            resultError.l("msg", message);
                            bridgeCallback.callback(prefetchReq.callback, resultError.toString());
                        }

                        @Override
                        public void callback(PrefetchRsp rsp) {
                            String prefetchRsp;
                            m_2 prefetchData;
                            m_2 resultReturn;
                            try {
                                prefetchRsp = getGson().t(rsp);
                                prefetchData = getGson().h(prefetchRsp, m_2.class);
                                resultReturn = new m_2();
                                // A success reply puts the serialized response under "data" with
                                // code 0.
                                resultReturn.k("code", 0L);
                                resultReturn.j("data", prefetchData);

                                bridgeCallback.callback(prefetchReq.callback, resultReturn.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 resultError = new m_2();
                                resultError.k("code", -60L);
                                resultError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(prefetchReq.callback, resultError.toString());
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyPrefetchApi().doActionGetData(request);
        }

        // Actions other than "getData" go to the base plugin.
        return super.onEvent(action, data, callback);
    }
}
