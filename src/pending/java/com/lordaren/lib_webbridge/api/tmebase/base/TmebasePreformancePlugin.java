package com.lordaren.lib_webbridge.api.tmebase.base;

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
 * Routes the getPerformance action to the performance proxy and answers the page with a JSON reply
 * that has a "code" field.
 */
public class TmebasePreformancePlugin extends WebBridgePlugin {
    private static final String TAG = "tmebasePreformance";

    public static final String TMEBASEPREFORMANCE_ACTION_1 = "tmebasePreformanceApigetPerformance";

    /**
     * Built anew on each call. It must list the names handled in onEvent; an extra name falls
     * through to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(TMEBASEPREFORMANCE_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        if (TMEBASEPREFORMANCE_ACTION_1.equals(action)) {
            // This action needs no fields of its own, so the payload is read as DefaultRequest
            // only for its callback id.
            final DefaultRequest defaultRequest = getGson().h(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetPerformanceRsp> bridgeRequest =
                    new BridgeRequest<>(
                            getBridgeContext(), action,
                            defaultRequest,
                            new ResultCallback<GetPerformanceRsp>() {
                                // Errors always reply with code -1 and the proxy's message; the
                                // int code argument is ignored.
                                @Override public void callbackErr(int code, String message) {
                                    m_2 responseJson = new m_2();
                                    responseJson.k("code", -1L);
                                    responseJson.l("msg", message);

                                    bridgeCallback.callback(defaultRequest.callback, responseJson.toString());
                                }

                                // Success replies carry code 0 with the GetPerformanceRsp under
                                // "data".
                                @Override public void callback(GetPerformanceRsp data) {
                                    try {
                                        String webbridgeResult = getGson().t(data);
                                        m_2 dataJson = getGson().h(webbridgeResult, m_2.class);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", 0L);
                                        responseJson.j("data", dataJson);

                                        bridgeCallback.callback(defaultRequest.callback, responseJson.toString());
                                    } catch (Exception e) {
                                        // A failure while building that reply is logged and
                                        // answered with code -60 and a fixed message, so the page
                                        // is still answered on the same callback id.
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", -60L);
                                        responseJson.l("msg", "webbridge json transform err");

                                        bridgeCallback.callback(defaultRequest.callback, responseJson.toString());
                                    }
                                }
                            }
                    );
            // The proxy's return value becomes this method's result.
            return getProxy().getTmebaseProxyManager().getSProxyTmebasePreformanceApi().doActionTmebasePreformanceApigetPerformance(bridgeRequest);
        }
        // Unknown actions fall through to the base plugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
