package com.lordaren.lib_webbridge.api.tmebase.base;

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
 * Routes three message actions to TmebaseMessageApiProxy. Each branch parses its own request type
 * and builds a BridgeRequest whose callback answers the page on that request's callback id. It
 * then returns the proxy's result.
 */
public class TmebaseMessagePlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseMessage";

    public static final String TMEBASEMESSAGE_ACTION_1 = "tmebaseMessageApipostMessageToWeb";

    /**
     * Equals "register" followed by TmebaseMessageEventDefault.TMEBASEMESSAGE_EVENT_1. ACTION_3
     * puts "unregister" in front of the same name.
     */
    public static final String TMEBASEMESSAGE_ACTION_2 = "registertmebaseMessageApionReceiveMessageToWeb";

    public static final String TMEBASEMESSAGE_ACTION_3 = "unregistertmebaseMessageApionReceiveMessageToWeb";

    /**
     * A new set per call. Adding a name here without a branch in onEvent sends that action to
     * super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(TMEBASEMESSAGE_ACTION_1);
        set.add(TMEBASEMESSAGE_ACTION_2);
        set.add(TMEBASEMESSAGE_ACTION_3);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        // Posting a message. The default proxy only logs it, so no reply comes back.
        if (TMEBASEMESSAGE_ACTION_1.equals(action)) {
            final PostMessageToWebReq postMessageToWeb = getGson().h(data, PostMessageToWebReq.class);
            BridgeRequest<PostMessageToWebReq, DefaultResponse> bridgeRequest =
                    new BridgeRequest<>(
                            getBridgeContext(), action,
                            postMessageToWeb,
                            new ResultCallback<DefaultResponse>() {
                                // Error replies use code -1 with the given message; the code
                                // argument is not sent.
                                @Override public void callbackErr(int code, String message) {
                                    m_2 responseJson = new m_2();
                                    responseJson.k("code", -1L);
                                    responseJson.l("msg", message);

                                    bridgeCallback.callback(postMessageToWeb.callback, responseJson.toString());
                                }

                                // Success reply: code 0 with the DefaultResponse under "data".
                                @Override public void callback(DefaultResponse data) {
                                    try {
                                        String webbridgeResult = getGson().t(data);
                                        m_2 dataJson = getGson().h(webbridgeResult, m_2.class);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", 0L);
                                        responseJson.j("data", dataJson);

                                        bridgeCallback.callback(postMessageToWeb.callback, responseJson.toString());
                                    } catch (Exception e) {
                                        // Any exception while building that reply is logged and
                                        // answered with code -60 and a fixed message on the same
                                        // callback id.
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", -60L);
                                        responseJson.l("msg", "webbridge json transform err");

                                        bridgeCallback.callback(postMessageToWeb.callback, responseJson.toString());
                                    }
                                }
                            }
                    );
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseMessageApi().doActionTmebaseMessageApipostMessageToWeb(bridgeRequest);
        }
        // Subscribing. The default proxy registers the event and calls back at once with an empty
        // DefaultResponse, so this branch answers with code 0.
        if (TMEBASEMESSAGE_ACTION_2.equals(action)) {
            final OnReceiveMessageToWebReq onReceiveMessageToWeb = getGson().h(data, OnReceiveMessageToWebReq.class);
            BridgeRequest<OnReceiveMessageToWebReq, DefaultResponse> bridgeRequest =
                    new BridgeRequest<>(
                            getBridgeContext(), action,
                            onReceiveMessageToWeb,
                            new ResultCallback<DefaultResponse>() {
                                // Same -1 error shape as the post branch.
                                @Override public void callbackErr(int code, String message) {
                                    m_2 responseJson = new m_2();
                                    responseJson.k("code", -1L);
                                    responseJson.l("msg", message);

                                    bridgeCallback.callback(onReceiveMessageToWeb.callback, responseJson.toString());
                                }

                                @Override public void callback(DefaultResponse data) {
                                    try {
                                        String webbridgeResult = getGson().t(data);
                                        m_2 dataJson = getGson().h(webbridgeResult, m_2.class);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", 0L);
                                        responseJson.j("data", dataJson);

                                        bridgeCallback.callback(onReceiveMessageToWeb.callback, responseJson.toString());
                                    } catch (Exception e) {
                                        // Same -60 fallback as the post branch.
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", -60L);
                                        responseJson.l("msg", "webbridge json transform err");

                                        bridgeCallback.callback(onReceiveMessageToWeb.callback, responseJson.toString());
                                    }
                                }
                            }
                    );
            // The default proxy returns true after it has already replied.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseMessageApi().doActionRegistertmebaseMessageApionReceiveMessageToWeb(bridgeRequest);
        }
        // Unsubscribing needs no fields beyond the callback id, hence DefaultRequest.
        if (TMEBASEMESSAGE_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest =
                    new BridgeRequest<>(
                            getBridgeContext(), action,
                            defaultRequest,
                            new ResultCallback<DefaultResponse>() {
                                @Override public void callbackErr(int code, String message) {
                                    m_2 responseJson = new m_2();
                                    responseJson.k("code", -1L);
                                    responseJson.l("msg", message);

                                    bridgeCallback.callback(defaultRequest.callback, responseJson.toString());
                                }

                                @Override public void callback(DefaultResponse data) {
                                    try {
                                        String webbridgeResult = getGson().t(data);
                                        m_2 dataJson = getGson().h(webbridgeResult, m_2.class);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", 0L);
                                        responseJson.j("data", dataJson);

                                        bridgeCallback.callback(defaultRequest.callback, responseJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                                        m_2 responseJson = new m_2();
                                        responseJson.k("code", -60L);
                                        responseJson.l("msg", "webbridge json transform err");

                                        bridgeCallback.callback(defaultRequest.callback, responseJson.toString());
                                    }
                                }
                            }
                    );
            // The default proxy removes the event name registered by ACTION_2 and replies with
            // code 0.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseMessageApi().doActionUnregistertmebaseMessageApionReceiveMessageToWeb(bridgeRequest);
        }
        // Actions not named above go to the base plugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
