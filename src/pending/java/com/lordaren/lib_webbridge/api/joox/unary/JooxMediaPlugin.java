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
 * Routes only "showVideoLive" to the media proxy. Replies go to showVideoLiveReq.callback.
 */
public class JooxMediaPlugin extends WebBridgePlugin {
    private static final String TAG = "JooxMedia";

    public static final String JOOXMEDIA_ACTION_1 = "showVideoLive";

    @Override
    public Set<String> getActionSet() {
        // A fresh set is built per call, holding the single action that onEvent handles.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(JOOXMEDIA_ACTION_1);
        return actionSet;
    }



    @Override
    public boolean onEvent(String action, String msg, BridgeCallback bridgeCallback) {
        if (JOOXMEDIA_ACTION_1.equals(action)) {
            final ShowVideoLiveReq showVideoLiveReq = getGson().h(msg, ShowVideoLiveReq.class);

            BridgeRequest<ShowVideoLiveReq, ShowVideoLiveRsp> request = new BridgeRequest<>(getBridgeContext(), action, showVideoLiveReq, new ResultCallback<ShowVideoLiveRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errorJson = new m_2();
                    // A fixed -1 is sent whatever code is passed in; only msg is kept.
                    errorJson.k("code", -1L);
                    errorJson.l("msg", msg);
                    bridgeCallback.callback(showVideoLiveReq.callback, errorJson.toString());
                }

                @Override
                public void callback(ShowVideoLiveRsp result) {
                    // The response is round-tripped through getGson() into "data" with code 0. If
                    // anything throws, code -60 is sent with a fixed message.
                    try {
                        String jsonString = getGson().t(result);
                        m_2 data = getGson().h(jsonString, m_2.class);
                        m_2 responseJson = new m_2();
                        responseJson.k("code", 0L);
                        responseJson.j("data", data);
                        bridgeCallback.callback(showVideoLiveReq.callback, responseJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errorJson = new m_2();
                        errorJson.k("code", -60L);
                        errorJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(showVideoLiveReq.callback, errorJson.toString());
                    }
                }
            });

            // The return value comes straight from the proxy.
            return getProxy().getJooxProxyManager().getSProxyJooxMedia().doActionShowVideoLive(request);
        }
        // Actions other than showVideoLive are left to the base plugin.
        return super.onEvent(action, msg, bridgeCallback);
    }

}
