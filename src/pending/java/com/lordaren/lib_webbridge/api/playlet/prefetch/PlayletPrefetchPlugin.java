package com.lordaren.lib_webbridge.api.playlet.prefetch;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the "getData" action from the page to the prefetch proxy and wraps the proxy's answer
 * into a reply with a code.
 */
public class PlayletPrefetchPlugin extends WebBridgePlugin {
    private static final String TAG = "PlayletPrefetch";
    public static final String PLAYLETPREFETCH_ACTION_1 = "getData";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(PLAYLETPREFETCH_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String postData, final BridgeCallback bridgeCallback) {
        if (PLAYLETPREFETCH_ACTION_1.equals(action)) {
            // Both callbacks capture req, because its callback name addresses each reply.
            final GetCacheDataReq req = getGson().h(postData, GetCacheDataReq.class);

            BridgeRequest<GetCacheDataReq, GetCacheDataRsp> request = new BridgeRequest<GetCacheDataReq, GetCacheDataRsp>(getBridgeContext(), action, req, new ResultCallback<GetCacheDataRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jsonObject = new m_2();
                    // The errCode passed in is dropped, so the page always sees code -1 with the
                    // given message.
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(GetCacheDataRsp rsp) {
                    try {
                        String jsonstr = getGson().t(rsp);
                        m_2 datajsonObject = getGson().h(jsonstr, m_2.class);

                        m_2 resultJsonObject = new m_2();
                        // A success reply carries code 0, with the response's converted fields
                        // under "data".
                        resultJsonObject.k("code", 0L);
                        resultJsonObject.j("data", datajsonObject);
                        bridgeCallback.callback(req.callback, resultJsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }
                }
            });

            // The proxy's return value is this plugin's result. The default proxy returns false.
            return getProxy().getPlayletProxyManager().getSProxyPlayletPrefetchApi().doActionGetData(request);
        }

        return super.onEvent(action, postData, bridgeCallback);
    }
}
