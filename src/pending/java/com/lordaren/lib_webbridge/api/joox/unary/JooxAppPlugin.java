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
 * Routes only the "log" action to the app proxy. Every reply is addressed to logReq.callback.
 */
public class JooxAppPlugin extends WebBridgePlugin {
    private static final String TAG = "JooxApp";

    public static final String JOOXAPP_ACTION_1 = "log";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, holding the one action handled in onEvent.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(JOOXAPP_ACTION_1);
        return actionSet;
    }



    @Override
    public boolean onEvent(String action, String msg, BridgeCallback bridgeCallback) {
        if (JOOXAPP_ACTION_1.equals(action)) {
            final LogReq logReq = getGson().h(msg, LogReq.class);

            BridgeRequest<LogReq, LogRsp> request = new BridgeRequest<>(getBridgeContext(), action, logReq, new ResultCallback<LogRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The reply code is always -1. Only msg is forwarded; the code argument is
                    // dropped.
                    m_2 errorJson = new m_2();
                    errorJson.k("code", -1L);
                    errorJson.l("msg", msg);
                    bridgeCallback.callback(logReq.callback, errorJson.toString());
                }

                @Override
                public void callback(LogRsp result) {
                    // The result passes through getGson() before being placed under "data". Any
                    // exception here turns the reply into code -60 instead of 0.
                    try {
                        String jsonString = getGson().t(result);
                        m_2 data = getGson().h(jsonString, m_2.class);
                        m_2 responseJson = new m_2();
                        responseJson.k("code", 0L);
                        responseJson.j("data", data);
                        bridgeCallback.callback(logReq.callback, responseJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errorJson = new m_2();
                        errorJson.k("code", -60L);
                        errorJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(logReq.callback, errorJson.toString());
                    }
                }
            });

            // The proxy's boolean becomes this method's return value.
            return getProxy().getJooxProxyManager().getSProxyJooxApp().doActionLog(request);
        }
        // Any other action falls through to the base plugin.
        return super.onEvent(action, msg, bridgeCallback);
    }

}
