package com.lordaren.lib_webbridge.api.playlet.common;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for the common playlet actions. Each action listed in getActionSet is forwarded to
 * the method of the same name on getSProxyCommomApi(). The result is sent back to the page as a
 * JSON string through BridgeCallback, addressed by the request's callback field.
 */
public class CommomPlugin extends WebBridgePlugin {

    /**
     * Used only for the error log written when a result cannot be turned into a reply.
     */
    private static final String TAG = "Commom";

    /*消息类型常量*/
    public static final String COMMOM_ACTION_1 = "fetchWithBuffer";
    public static final String COMMOM_ACTION_2 = "isAppInstall";
    public static final String COMMOM_ACTION_3 = "isAppFront";
    public static final String COMMOM_ACTION_4 = "jumpUseSchema";
    public static final String COMMOM_ACTION_5 = "getPerformance";
    public static final String COMMOM_ACTION_6 = "evvivoDataReady";
    public static final String COMMOM_ACTION_7 = "getCurrentConnectivity";
    public static final String COMMOM_ACTION_8 = "closeEvvivo";
    public static final String COMMOM_ACTION_9 = "closeHalfEvvivo";
    public static final String COMMOM_ACTION_10 = "closeWebView";
    public static final String COMMOM_ACTION_11 = "getLbsCity";
    /**
     * Actions 12 to 19 come in register/unregister pairs for the same event. The lowercase "on" is
     * part of each string, and onEvent compares with equals, so the page's action name must match
     * exactly, case included.
     */
    public static final String COMMOM_ACTION_12 = "registeronRouterEnter";
    public static final String COMMOM_ACTION_13 = "unregisteronRouterEnter";
    public static final String COMMOM_ACTION_14 = "registeronRouterExit";
    public static final String COMMOM_ACTION_15 = "unregisteronRouterExit";
    public static final String COMMOM_ACTION_16 = "registeronAppEnterBackground";
    public static final String COMMOM_ACTION_17 = "unregisteronAppEnterBackground";
    public static final String COMMOM_ACTION_18 = "registeronAppEnterForeground";
    public static final String COMMOM_ACTION_19 = "unregisteronAppEnterForeground";

    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on every call. A constant left out of this set is not advertised by
        // this plugin. A constant listed here without a branch in onEvent falls through to
        // super.onEvent.
        Set<String> set = new HashSet<>();
        set.add(COMMOM_ACTION_1);
        set.add(COMMOM_ACTION_2);
        set.add(COMMOM_ACTION_3);
        set.add(COMMOM_ACTION_4);
        set.add(COMMOM_ACTION_5);
        set.add(COMMOM_ACTION_6);
        set.add(COMMOM_ACTION_7);
        set.add(COMMOM_ACTION_8);
        set.add(COMMOM_ACTION_9);
        set.add(COMMOM_ACTION_10);
        set.add(COMMOM_ACTION_11);
        set.add(COMMOM_ACTION_12);
        set.add(COMMOM_ACTION_13);
        set.add(COMMOM_ACTION_14);
        set.add(COMMOM_ACTION_15);
        set.add(COMMOM_ACTION_16);
        set.add(COMMOM_ACTION_17);
        set.add(COMMOM_ACTION_18);
        set.add(COMMOM_ACTION_19);
        return set;
    }

    @Override
    public boolean onEvent(String actionName, String jsonString, final BridgeCallback bridgeCallback) {
        if (COMMOM_ACTION_1.equals(actionName)) {
            // req is final because both callbacks read req.callback after this method has built
            // the request. It must be non-null when the proxy answers, since every reply, success
            // or error, is addressed by req.callback.
            final FetchWithBufferReq req = getGson().h(jsonString, FetchWithBufferReq.class);
            // sReq is declared with the raw BridgeRequest type, so the compiler does not check
            // FetchWithBufferRsp against the proxy method's parameter. The response type named
            // here has to match what doActionFetchWithBuffer actually delivers.
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<FetchWithBufferRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    // A reply from callbackErr pairs -1 with "code" and puts the framework's text
                    // under "msg". The int argument is dropped, so the page never sees that
                    // number. This path has no try, so an exception here goes back to whoever
                    // invoked callbackErr.
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(FetchWithBufferRsp result) {
                    // The try also covers the bridgeCallback.callback call. If delivering the
                    // success reply throws, the catch sends a second reply to the same
                    // req.callback, this time with -60.
                    try {
                        // The result passes through getGson() twice before it is nested under
                        // "data". An exception from either step lands in the catch below, so the
                        // page gets -60 instead of no answer at all.
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        // The page can tell outcomes apart only by the value paired with "code": 0
                        // here, -1 from callbackErr, and -60 from the catch below. These three
                        // values are shared by every action in this class.
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        // After logging, a reply is still built so the page receives something for
                        // req.callback even when the result could not be converted.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            // The proxy's boolean is returned as is. The page gets its answer only through the
            // callback above, never through this return value.
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionFetchWithBuffer(sReq);
        }
        if (COMMOM_ACTION_2.equals(actionName)) {
            // isAppInstall parses its own IsAppInstallReq, unlike isAppFront below, which reads
            // only DefaultRequest.
            final IsAppInstallReq req = getGson().h(jsonString, IsAppInstallReq.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<IsAppInstallRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(IsAppInstallRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionIsAppInstall(sReq);
        }
        if (COMMOM_ACTION_3.equals(actionName)) {
            // isAppFront has no action-specific request fields, so the plain DefaultRequest is
            // parsed. Only its callback field is used in this class.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<IsAppFrontRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(IsAppFrontRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionIsAppFront(sReq);
        }
        if (COMMOM_ACTION_4.equals(actionName)) {
            // jumpUseSchema parses JumpUseSchemaReq. Fields the page sends that this type does not
            // declare are not passed to the proxy.
            final JumpUseSchemaReq req = getGson().h(jsonString, JumpUseSchemaReq.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<JumpUseSchemaRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(JumpUseSchemaRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionJumpUseSchema(sReq);
        }
        if (COMMOM_ACTION_5.equals(actionName)) {
            // getPerformance parses GetPerformanceReq and answers with GetPerformanceRsp.
            final GetPerformanceReq req = getGson().h(jsonString, GetPerformanceReq.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<GetPerformanceRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(GetPerformanceRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionGetPerformance(sReq);
        }
        if (COMMOM_ACTION_6.equals(actionName)) {
            // evvivoDataReady also parses only DefaultRequest but answers with its own
            // EvvivoDataReadyRsp.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<EvvivoDataReadyRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(EvvivoDataReadyRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionEvvivoDataReady(sReq);
        }
        if (COMMOM_ACTION_7.equals(actionName)) {
            // getCurrentConnectivity reads no action-specific fields; the result shape comes from
            // GetCurrentConnectivityRsp.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<GetCurrentConnectivityRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(GetCurrentConnectivityRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionGetCurrentConnectivity(sReq);
        }
        if (COMMOM_ACTION_8.equals(actionName)) {
            // closeEvvivo parses DefaultRequest, while closeHalfEvvivo below parses
            // CloseHalfEvvivoReq. The two branches are not interchangeable.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<CloseEvvivoRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(CloseEvvivoRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionCloseEvvivo(sReq);
        }
        if (COMMOM_ACTION_9.equals(actionName)) {
            // closeHalfEvvivo is the only close action with its own request type.
            final CloseHalfEvvivoReq req = getGson().h(jsonString, CloseHalfEvvivoReq.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<CloseHalfEvvivoRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(CloseHalfEvvivoRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionCloseHalfEvvivo(sReq);
        }
        if (COMMOM_ACTION_10.equals(actionName)) {
            // closeWebView reads no action-specific fields. Its reply still goes through
            // req.callback like every other action.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<CloseWebViewRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(CloseWebViewRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionCloseWebView(sReq);
        }
        if (COMMOM_ACTION_11.equals(actionName)) {
            // getLbsCity reads no action-specific fields; the result shape comes from
            // GetLbsCityRsp.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<GetLbsCityRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(GetLbsCityRsp result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionGetLbsCity(sReq);
        }
        if (COMMOM_ACTION_12.equals(actionName)) {
            // Register actions parse their own request types (here OnRouterEnterReq), while each
            // matching unregister action below parses only DefaultRequest. Only the register side
            // reads action-specific fields.
            final OnRouterEnterReq req = getGson().h(jsonString, OnRouterEnterReq.class);
            // Every register and unregister branch answers with DefaultResponse, so the page sees
            // the same reply shape for all eight of them.
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionRegisteronRouterEnter(sReq);
        }
        if (COMMOM_ACTION_13.equals(actionName)) {
            // The unregister side parses only DefaultRequest, so fields beyond those
            // DefaultRequest declares are not read for this action.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionUnregisteronRouterEnter(sReq);
        }
        if (COMMOM_ACTION_14.equals(actionName)) {
            // Same shape as registeronRouterEnter, but with OnRouterExitReq. The two request types
            // are not interchangeable.
            final OnRouterExitReq req = getGson().h(jsonString, OnRouterExitReq.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionRegisteronRouterExit(sReq);
        }
        if (COMMOM_ACTION_15.equals(actionName)) {
            // Pairs with registeronRouterExit above and, like the other unregister actions, reads
            // only DefaultRequest.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionUnregisteronRouterExit(sReq);
        }
        if (COMMOM_ACTION_16.equals(actionName)) {
            // Background and foreground registration each use their own request type. Swapping
            // OnAppEnterBackgroundReq and OnAppEnterForegroundReq would parse the wrong fields.
            final OnAppEnterBackgroundReq req = getGson().h(jsonString, OnAppEnterBackgroundReq.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionRegisteronAppEnterBackground(sReq);
        }
        if (COMMOM_ACTION_17.equals(actionName)) {
            // Pairs with registeronAppEnterBackground and reads only DefaultRequest.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionUnregisteronAppEnterBackground(sReq);
        }
        if (COMMOM_ACTION_18.equals(actionName)) {
            // Foreground registration parses OnAppEnterForegroundReq. Its unregister counterpart
            // below reads only DefaultRequest.
            final OnAppEnterForegroundReq req = getGson().h(jsonString, OnAppEnterForegroundReq.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionRegisteronAppEnterForeground(sReq);
        }
        if (COMMOM_ACTION_19.equals(actionName)) {
            // Last branch. Anything that reaches past it is handled by super.onEvent.
            final DefaultRequest req = getGson().h(jsonString, DefaultRequest.class);
            BridgeRequest sReq = new BridgeRequest<>(getBridgeContext(), actionName, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", (long) -1);
                    errJson.l("msg", s);
                    bridgeCallback.callback(req.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String resultStr = getGson().t(result);
                        m_2 resultJson = getGson().h(resultStr, m_2.class);
                        m_2 rsp = new m_2();
                        rsp.k("code", (long) 0);
                        rsp.j("data", resultJson);
                        bridgeCallback.callback(req.callback, rsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", (long) -60);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyCommomApi().doActionUnregisteronAppEnterForeground(sReq);
        }
        // Reached for a null actionName, for names outside the constants above, and for names that
        // differ from a constant only in case.
        return super.onEvent(actionName, jsonString, bridgeCallback);
    }
}
