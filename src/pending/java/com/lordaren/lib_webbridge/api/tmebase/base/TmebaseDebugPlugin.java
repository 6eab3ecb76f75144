package com.lordaren.lib_webbridge.api.tmebase.base;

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
 * Bridge plugin for the single debug action. It parses the page payload, wraps it in a
 * BridgeRequest and hands it to the debug proxy.
 */
public class TmebaseDebugPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseDebug";

    public static final String TMEBASEDEBUG_ACTION_1 = "tmebaseDebugApistdoutLog";

    /**
     * A new set is built on every call, so callers may change it. Its entries must match the names
     * tested in onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(TMEBASEDEBUG_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        if (TMEBASEDEBUG_ACTION_1.equals(action)) {
            // The callback field of this parsed request is the id that every reply below is sent
            // to.
            final StdoutLogReq stdoutLog = getGson().h(data, StdoutLogReq.class);
            BridgeRequest<StdoutLogReq, DefaultResponse> bridgeRequest =
                    new BridgeRequest<>(
                            getBridgeContext(), action,
                            stdoutLog,
                            new ResultCallback<DefaultResponse>() {
                                // The proxy's int code is dropped. Every error reply carries code
                                // -1 and the proxy's message.
                                @Override public void callbackErr(int code, String message) {
                                    m_2 responseJson = new m_2();
                                    responseJson.k("code", -1L);
                                    responseJson.l("msg", message);

                                    bridgeCallback.callback(stdoutLog.callback, responseJson.toString());
                                }

                                @Override public void callback(DefaultResponse data) {
                                    try {
                                        // Success replies carry code 0 with the response under
                                        // "data".
                                        String webbridgeResult = getGson().t(data);
                                        m_2 dataJson = getGson().h(webbridgeResult, m_2.class);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", 0L);
                                        responseJson.j("data", dataJson);

                                        bridgeCallback.callback(stdoutLog.callback, responseJson.toString());
                                    } catch (Exception e) {
                                        // Any exception while building the success reply is logged
                                        // and answered with code -60 and a fixed message, so the
                                        // page still hears back on the same callback id.
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", -60L);
                                        responseJson.l("msg", "webbridge json transform err");

                                        bridgeCallback.callback(stdoutLog.callback, responseJson.toString());
                                    }
                                }
                            }
                    );
            // onEvent returns whatever the proxy returns; the reply itself arrives later through
            // the callback above.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseDebugApi().doActionTmebaseDebugApistdoutLog(bridgeRequest);
        }
        // Actions this plugin does not own go to the base class.
        return super.onEvent(action, data, bridgeCallback);
    }
}
