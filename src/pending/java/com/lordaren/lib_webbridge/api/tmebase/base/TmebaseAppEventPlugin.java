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
 * Handles register and unregister for the five app events and passes each request to the app-event
 * proxy. Every reply goes through bridgeCallback to req.callback as a string with a "code" field.
 * Code 0 comes with "data", -1 with the proxy's message, and -60 when the result cannot be turned
 * into "data".
 */
public class TmebaseAppEventPlugin extends WebBridgePlugin {

    private static final String TAG = "tmebaseAppEvent";

    /**
     * Actions come in register/unregister pairs, one pair per event name in
     * TmebaseAppEventEventDefault, in the same order as its constants.
     */
    public static final String TMEBASEAPPEVENT_ACTION_1 = "registertmebaseAppEventApionAppShow";
    public static final String TMEBASEAPPEVENT_ACTION_2 = "unregistertmebaseAppEventApionAppShow";
    public static final String TMEBASEAPPEVENT_ACTION_3 = "registertmebaseAppEventApionAppHide";
    public static final String TMEBASEAPPEVENT_ACTION_4 = "unregistertmebaseAppEventApionAppHide";
    public static final String TMEBASEAPPEVENT_ACTION_5 = "registertmebaseAppEventApionRouterEnter";
    public static final String TMEBASEAPPEVENT_ACTION_6 = "unregistertmebaseAppEventApionRouterEnter";
    public static final String TMEBASEAPPEVENT_ACTION_7 = "registertmebaseAppEventApionRouterExit";
    public static final String TMEBASEAPPEVENT_ACTION_8 = "unregistertmebaseAppEventApionRouterExit";
    public static final String TMEBASEAPPEVENT_ACTION_9 = "registertmebaseAppEventApionThemeChange";
    public static final String TMEBASEAPPEVENT_ACTION_10 = "unregistertmebaseAppEventApionThemeChange";

    /**
     * Must list exactly the actions that onEvent tests for. An action missing here is not routed
     * to this plugin, and one missing from onEvent falls through to super.onEvent. A new set is
     * built on each call, so changing the returned set affects no one else.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASEAPPEVENT_ACTION_1);
        actionSet.add(TMEBASEAPPEVENT_ACTION_2);
        actionSet.add(TMEBASEAPPEVENT_ACTION_3);
        actionSet.add(TMEBASEAPPEVENT_ACTION_4);
        actionSet.add(TMEBASEAPPEVENT_ACTION_5);
        actionSet.add(TMEBASEAPPEVENT_ACTION_6);
        actionSet.add(TMEBASEAPPEVENT_ACTION_7);
        actionSet.add(TMEBASEAPPEVENT_ACTION_8);
        actionSet.add(TMEBASEAPPEVENT_ACTION_9);
        actionSet.add(TMEBASEAPPEVENT_ACTION_10);
        return actionSet;
    }
    /**
     * The eventCallbackId string is passed to getGson().h together with the request class. The
     * callback field of what comes back is where every reply for this action is sent. The method
     * returns the proxy's boolean, or super.onEvent for actions not matched here.
     */
    @Override
    public boolean onEvent(String action, String eventCallbackId, BridgeCallback bridgeCallback) {
        if (TMEBASEAPPEVENT_ACTION_1.equals(action)) {
                // Register actions read a typed request. The matching unregister action reads only
                // a DefaultRequest.
                final OnAppShowReq req = getGson().h(eventCallbackId, OnAppShowReq.class);

            BridgeRequest<OnAppShowReq, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        // The result goes through getGson().t and back through getGson().h into an
                        // m_2, so it can be nested under "data" next to "code".
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            // The proxy receives the request with its ResultCallback. Replies are sent only when
            // callback or callbackErr is invoked, and each invocation sends exactly one.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionRegistertmebaseAppEventApionAppShow(request);
        }
        // Unregisters app show. The reply shape and codes are the same as in the register branch.
        if (TMEBASEAPPEVENT_ACTION_2.equals(action)) {
            final DefaultRequest req = getGson().h(eventCallbackId, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionUnregistertmebaseAppEventApionAppShow(request);
        }
        // Registers app hide, with the same reply handling as app show.
        if (TMEBASEAPPEVENT_ACTION_3.equals(action)) {
                final OnAppHideReq req = getGson().h(eventCallbackId, OnAppHideReq.class);

            BridgeRequest<OnAppHideReq, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionRegistertmebaseAppEventApionAppHide(request);
        }
        // Unregisters app hide.
        if (TMEBASEAPPEVENT_ACTION_4.equals(action)) {
            final DefaultRequest req = getGson().h(eventCallbackId, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionUnregistertmebaseAppEventApionAppHide(request);
        }
        // Registers router enter, with the same reply handling as app show.
        if (TMEBASEAPPEVENT_ACTION_5.equals(action)) {
                final OnRouterEnterReq req = getGson().h(eventCallbackId, OnRouterEnterReq.class);

            BridgeRequest<OnRouterEnterReq, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionRegistertmebaseAppEventApionRouterEnter(request);
        }
        // Unregisters router enter.
        if (TMEBASEAPPEVENT_ACTION_6.equals(action)) {
            final DefaultRequest req = getGson().h(eventCallbackId, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionUnregistertmebaseAppEventApionRouterEnter(request);
        }
        // Registers router exit, with the same reply handling as app show.
        if (TMEBASEAPPEVENT_ACTION_7.equals(action)) {
                final OnRouterExitReq req = getGson().h(eventCallbackId, OnRouterExitReq.class);

            BridgeRequest<OnRouterExitReq, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionRegistertmebaseAppEventApionRouterExit(request);
        }
        // Unregisters router exit.
        if (TMEBASEAPPEVENT_ACTION_8.equals(action)) {
            final DefaultRequest req = getGson().h(eventCallbackId, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionUnregistertmebaseAppEventApionRouterExit(request);
        }
        // Registers theme change, with the same reply handling as app show.
        if (TMEBASEAPPEVENT_ACTION_9.equals(action)) {
                final OnThemeChangeReq req = getGson().h(eventCallbackId, OnThemeChangeReq.class);

            BridgeRequest<OnThemeChangeReq, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionRegistertmebaseAppEventApionThemeChange(request);
        }
        // Unregisters theme change. A new event needs a branch here, an action in getActionSet and
        // a proxy method.
        if (TMEBASEAPPEVENT_ACTION_10.equals(action)) {
            final DefaultRequest req = getGson().h(eventCallbackId, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> request =
                new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -1L);
                        jsonObject.l("msg", msg);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            String rspStr = getGson().t(result);
                            m_2 rsp = getGson().h(rspStr, m_2.class);
                            m_2 jsonObject = new m_2();
                            jsonObject.k("code", 0L);
                            jsonObject.j("data", rsp);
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
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseAppEventApi().doActionUnregistertmebaseAppEventApionThemeChange(request);
        }
        // Anything not listed above is left to the base plugin.
        return super.onEvent(action, eventCallbackId, bridgeCallback);
    }
}
