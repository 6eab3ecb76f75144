package com.lordaren.lib_webbridge.api.wesing.prefetch;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Exposes the single action "getData" and forwards it to the prefetch proxy held by the proxy
 * manager.
 */
public class PrefetchPlugin extends WebBridgePlugin {
    private static final String TAG = "Prefetch";
    @Override
    public Set<String> getActionSet() {
        Set<String> ret = new HashSet<>();
        ret.add(PREFETCH_ACTION_1);
        return ret;
    }
    public static final String PREFETCH_ACTION_1 = "getData";

    @Override
    public boolean onEvent(String action, String json, BridgeCallback bridgeCallback) {
        if (PREFETCH_ACTION_1.equals(action)) {
            // req.callback names the target of every reply below, so the parsed request must be
            // non-null.
            PrefetchReq req = getGson().h(json, PrefetchReq.class);
            BridgeRequest<PrefetchReq, PrefetchRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<PrefetchRsp>() {
                @Override public void callbackErr(int code, String msg) {
                    m_2 jsonObject = new m_2();
                    // Handler errors always reach the page as code -1 with the message. The
                    // numeric code argument is not forwarded.
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override public void callback(PrefetchRsp ret) {
                    // On success the reply has code 0 and carries the converted response under
                    // "data". Any exception during conversion sends code -60 with a fixed message
                    // instead, so the page still gets a reply.
                    try {
                        String jsonRet = getGson().t(ret);
                        m_2 jsonData = getGson().h(jsonRet, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", jsonData);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }
                }
            });
            // Whatever the proxy returns becomes this method's result.
            return getProxy().getWesingProxyManager().getSProxyPrefetchApi().doActionGetData(request);
        }
        // Actions other than getData fall through to the base plugin.
        return super.onEvent(action, json, bridgeCallback);
    }
}
