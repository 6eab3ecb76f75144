package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class WebContainPlugin extends WebBridgePlugin {

    /**
     * Log tag for failures while building a success reply in onEvent. The JS side never receives
     * it.
     */
    private static final String TAG = "WebContain";

    /**
     * js to native 的 setCloseWebviewConfirm 请求
     */
    public static final String WEBCONTAIN_ACTION_1 = "setCloseWebviewConfirm";

    /**
     * js to native 的 clearCloseWebviewConfirm 请求
     */
    public static final String WEBCONTAIN_ACTION_2 = "clearCloseWebviewConfirm";

    /**
     * js to native 的 closeWebview 请求
     */
    public static final String WEBCONTAIN_ACTION_3 = "closeWebview";

    /**
     * js to native 的 setWebWindow 请求
     */
    public static final String WEBCONTAIN_ACTION_4 = "setWebWindow";

    /**
     * js to native 的 forbidSlip 请求
     */
    public static final String WEBCONTAIN_ACTION_5 = "forbidSlip";

    /**
     * js to native 的 setSuspensionWindow 请求
     */
    public static final String WEBCONTAIN_ACTION_6 = "setSuspensionWindow";

    /**
     * js to native 的 clearSuspensionWindow 请求
     */
    public static final String WEBCONTAIN_ACTION_7 = "clearSuspensionWindow";

    /**
     * js to native 的 closeLoading 请求
     */
    public static final String WEBCONTAIN_ACTION_8 = "closeLoading";

    /**
     * js to native 的 pageShow 请求
     */
    public static final String WEBCONTAIN_ACTION_9 = "pageShow";

    /**
     * js to native 的 postMessageToWeb 请求
     */
    public static final String WEBCONTAIN_ACTION_10 = "postMessageToWeb";

    /**
     * js to native 的 webview 请求
     */
    public static final String WEBCONTAIN_ACTION_11 = "webview";

    /**
     * js to native 的 lockScreen 请求
     */
    public static final String WEBCONTAIN_ACTION_12 = "lockScreen";

    /**
     * js to native 的 upgrade 请求
     */
    public static final String WEBCONTAIN_ACTION_13 = "upgrade";

    /**
     * js to native 的 setStatusBar 请求
     */
    public static final String WEBCONTAIN_ACTION_14 = "setStatusBar";

    /**
     * js to native 的 callShareQQ 请求
     */
    public static final String WEBCONTAIN_ACTION_15 = "callShareQQ";

    /**
     * js to native 的 callShareWechat 请求
     */
    public static final String WEBCONTAIN_ACTION_16 = "callShareWechat";

    /**
     * js to native 的 callShareCopyLink 请求
     */
    public static final String WEBCONTAIN_ACTION_17 = "callShareCopyLink";

    /**
     * js to native 的 shareImage 请求
     */
    public static final String WEBCONTAIN_ACTION_18 = "shareImage";

    /**
     * js to native 的 saveImage 请求
     */
    public static final String WEBCONTAIN_ACTION_19 = "saveImage";

    /**
     * js to native 的 isAppFront 请求
     */
    public static final String WEBCONTAIN_ACTION_20 = "isAppFront";

    /**
     * js to native 的 log 请求
     */
    public static final String WEBCONTAIN_ACTION_21 = "log";

    /**
     * js to native 的 handleScheme 请求
     */
    public static final String WEBCONTAIN_ACTION_22 = "handleScheme";

    /**
     * js to native 的 unRegisterEventAll 请求
     */
    public static final String WEBCONTAIN_ACTION_23 = "unRegisterEventAll";

    /**
     * js to native 的 hideViewBackBtn 请求
     */
    public static final String WEBCONTAIN_ACTION_24 = "hideViewBackBtn";

    /**
     * js to native 的 setTitleBar 请求
     */
    public static final String WEBCONTAIN_ACTION_25 = "setTitleBar";

    /**
     * js to native 的 setCloseReportData 请求
     */
    public static final String WEBCONTAIN_ACTION_26 = "setCloseReportData";

    /**
     * js to native 的 isWebViewFront 请求
     */
    public static final String WEBCONTAIN_ACTION_27 = "isWebViewFront";

    /**
     * js to native 的 disablePushMsg 请求
     */
    public static final String WEBCONTAIN_ACTION_28 = "disablePushMsg";

    /**
     * js to native 的 callShare 请求
     */
    public static final String WEBCONTAIN_ACTION_29 = "callShare";

    /**
     * js to native 的 cleanFloatWindow 请求
     */
    public static final String WEBCONTAIN_ACTION_30 = "cleanFloatWindow";

    /**
     * js to native 的 getContainerInfo 请求
     */
    public static final String WEBCONTAIN_ACTION_31 = "getContainerInfo";

    /**
     * js to native 的 addDesktopShortcut 请求
     */
    public static final String WEBCONTAIN_ACTION_32 = "addDesktopShortcut";

    /**
     * js to native 的 evvivoReload 请求
     */
    public static final String WEBCONTAIN_ACTION_33 = "evvivoReload";

    /**
     * js to native 的 getWebContainShowStatus 请求
     */
    public static final String WEBCONTAIN_ACTION_34 = "getWebContainShowStatus";

    /**
     * js to native 的 registerreceiveMessageToWeb 请求
     */
    public static final String WEBCONTAIN_ACTION_35 = "registerreceiveMessageToWeb";

    /**
     * js to native 的 unregisterreceiveMessageToWeb 请求
     */
    public static final String WEBCONTAIN_ACTION_36 = "unregisterreceiveMessageToWeb";

    /**
     * js to native 的 registeronKegeResume 请求
     */
    public static final String WEBCONTAIN_ACTION_37 = "registeronKegeResume";

    /**
     * js to native 的 unregisteronKegeResume 请求
     */
    public static final String WEBCONTAIN_ACTION_38 = "unregisteronKegeResume";

    /**
     * js to native 的 registeronKegeHide 请求
     */
    public static final String WEBCONTAIN_ACTION_39 = "registeronKegeHide";

    /**
     * js to native 的 unregisteronKegeHide 请求
     */
    public static final String WEBCONTAIN_ACTION_40 = "unregisteronKegeHide";

    /**
     * js to native 的 registerexecTitleBarAction 请求
     */
    public static final String WEBCONTAIN_ACTION_41 = "registerexecTitleBarAction";

    /**
     * js to native 的 unregisterexecTitleBarAction 请求
     */
    public static final String WEBCONTAIN_ACTION_42 = "unregisterexecTitleBarAction";

    /**
     * js to native 的 registeriosSlideBack 请求
     */
    public static final String WEBCONTAIN_ACTION_43 = "registeriosSlideBack";

    /**
     * js to native 的 unregisteriosSlideBack 请求
     */
    public static final String WEBCONTAIN_ACTION_44 = "unregisteriosSlideBack";

    /**
     * js to native 的 registerWebContainShowEvent 请求
     */
    public static final String WEBCONTAIN_ACTION_45 = "registerWebContainShowEvent";

    /**
     * js to native 的 unregisterWebContainShowEvent 请求
     */
    public static final String WEBCONTAIN_ACTION_46 = "unregisterWebContainShowEvent";

    /**
     * js to native 的 registerWebContainHideEvent 请求
     */
    public static final String WEBCONTAIN_ACTION_47 = "registerWebContainHideEvent";

    /**
     * js to native 的 unregisterWebContainHideEvent 请求
     */
    public static final String WEBCONTAIN_ACTION_48 = "unregisterWebContainHideEvent";

    /**
     * Lists the names this plugin answers to. All 48 must have a branch in onEvent; otherwise a
     * listed name would reach super.onEvent instead of a handler. A new set is built on every
     * call, so a caller that changes it affects only its own copy.
     */
    @Override
    public Set<String> getActionSet() {
        // HashSet keeps no order, so the order of the adds below carries no meaning. All 48 names
        // are distinct, which gives a set of size 48.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(WEBCONTAIN_ACTION_1);
        actionSet.add(WEBCONTAIN_ACTION_2);
        actionSet.add(WEBCONTAIN_ACTION_3);
        actionSet.add(WEBCONTAIN_ACTION_4);
        actionSet.add(WEBCONTAIN_ACTION_5);
        actionSet.add(WEBCONTAIN_ACTION_6);
        actionSet.add(WEBCONTAIN_ACTION_7);
        actionSet.add(WEBCONTAIN_ACTION_8);
        actionSet.add(WEBCONTAIN_ACTION_9);
        actionSet.add(WEBCONTAIN_ACTION_10);
        actionSet.add(WEBCONTAIN_ACTION_11);
        actionSet.add(WEBCONTAIN_ACTION_12);
        actionSet.add(WEBCONTAIN_ACTION_13);
        actionSet.add(WEBCONTAIN_ACTION_14);
        actionSet.add(WEBCONTAIN_ACTION_15);
        actionSet.add(WEBCONTAIN_ACTION_16);
        actionSet.add(WEBCONTAIN_ACTION_17);
        actionSet.add(WEBCONTAIN_ACTION_18);
        actionSet.add(WEBCONTAIN_ACTION_19);
        actionSet.add(WEBCONTAIN_ACTION_20);
        actionSet.add(WEBCONTAIN_ACTION_21);
        actionSet.add(WEBCONTAIN_ACTION_22);
        actionSet.add(WEBCONTAIN_ACTION_23);
        actionSet.add(WEBCONTAIN_ACTION_24);
        actionSet.add(WEBCONTAIN_ACTION_25);
        actionSet.add(WEBCONTAIN_ACTION_26);
        actionSet.add(WEBCONTAIN_ACTION_27);
        actionSet.add(WEBCONTAIN_ACTION_28);
        actionSet.add(WEBCONTAIN_ACTION_29);
        actionSet.add(WEBCONTAIN_ACTION_30);
        actionSet.add(WEBCONTAIN_ACTION_31);
        actionSet.add(WEBCONTAIN_ACTION_32);
        actionSet.add(WEBCONTAIN_ACTION_33);
        actionSet.add(WEBCONTAIN_ACTION_34);
        actionSet.add(WEBCONTAIN_ACTION_35);
        actionSet.add(WEBCONTAIN_ACTION_36);
        actionSet.add(WEBCONTAIN_ACTION_37);
        actionSet.add(WEBCONTAIN_ACTION_38);
        actionSet.add(WEBCONTAIN_ACTION_39);
        actionSet.add(WEBCONTAIN_ACTION_40);
        actionSet.add(WEBCONTAIN_ACTION_41);
        actionSet.add(WEBCONTAIN_ACTION_42);
        actionSet.add(WEBCONTAIN_ACTION_43);
        actionSet.add(WEBCONTAIN_ACTION_44);
        actionSet.add(WEBCONTAIN_ACTION_45);
        actionSet.add(WEBCONTAIN_ACTION_46);
        actionSet.add(WEBCONTAIN_ACTION_47);
        actionSet.add(WEBCONTAIN_ACTION_48);
        return actionSet;
    }

    /**
     * Routes one call from the JS side by exact, case-sensitive name. Each branch parses params
     * into that action's request type and wraps it in a BridgeRequest whose result callback
     * answers the caller. It then hands the request to the matching doAction method on the
     * web-contain proxy. The boolean returned is that method's result, or super.onEvent's for any
     * unmatched name. Every test is written as constant.equals(action), so a null action does not
     * throw here and falls through to the last branch.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        boolean result = false;

        if (WEBCONTAIN_ACTION_1.equals(action)) {
            // Only setCloseWebviewConfirm parses into CloseWebviewConfirmReq. Its callback field
            // addresses all three replies below, so every reply path depends on this parsed
            // object.
            CloseWebviewConfirmReq webcontainSetCloseWebConfirmReq = getGson().h(params, CloseWebviewConfirmReq.class);
            // The result callback is attached before the request is handed to
            // doActionSetCloseWebviewConfirm, so an answer from the proxy at any point reaches
            // this request's callback id. The anonymous class captures
            // webcontainSetCloseWebConfirmReq, so that local has to stay effectively final. The
            // same three-path shape repeats in every branch below.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainSetCloseWebConfirmReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    // A new m_2 is made on every path, so nothing from one reply carries into
                    // another, or into a later call.
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    // The reply is addressed by the id from the parsed request; nothing from the
                    // native error chooses where it goes.
                    bridgeCallback.callback(webcontainSetCloseWebConfirmReq.callback, retObj.toString());
                }

                // Success path. Any exception thrown between the try and the reply lands in the
                // catch. A failure while building the success reply therefore still produces a
                // reply, with -60, and does not propagate out of callback.
                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        // 0 marks success, against -1 in callbackErr and -60 in the catch below.
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainSetCloseWebConfirmReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        // The exception detail is written only to the log, under TAG. The JS
                        // caller receives the fixed text on the next lines instead.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        // -60 differs from the -1 of callbackErr and the 0 of success. This lets
                        // the caller tell a failure to build the reply apart from a failure
                        // reported by the native side.
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainSetCloseWebConfirmReq.callback, retObj.toString());
                    }
                }
            });
            // The proxy's result for this action becomes onEvent's return value unchanged.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetCloseWebviewConfirm(request);
        } else if (WEBCONTAIN_ACTION_2.equals(action)) {
            // clearCloseWebviewConfirm uses the shared DefaultRequest instead of a dedicated type.
            // This class reads nothing from it but the callback field. It undoes
            // WEBCONTAIN_ACTION_1, yet the two share no request type.
            DefaultRequest webcontainClearCloseWebConfirmReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainClearCloseWebConfirmReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainClearCloseWebConfirmReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainClearCloseWebConfirmReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainClearCloseWebConfirmReq.callback, retObj.toString());
                    }
                }
            });
            // The return value of doActionClearCloseWebviewConfirm passes straight out of onEvent.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionClearCloseWebviewConfirm(request);
        } else if (WEBCONTAIN_ACTION_3.equals(action)) {
            // closeWebview also parses into DefaultRequest. Any extra fields in params are of no
            // use to this class, which reads only callback.
            DefaultRequest webcontainCloseWebViewReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainCloseWebViewReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainCloseWebViewReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainCloseWebViewReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainCloseWebViewReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionCloseWebview is returned as is.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionCloseWebview(request);
        } else if (WEBCONTAIN_ACTION_4.equals(action)) {
            // setWebWindow has its own request type, SetWebWindowReq, and also its own result
            // type. Both generic arguments must change together if either type is replaced.
            SetWebWindowReq webcontainSetWebWindowReq = getGson().h(params, SetWebWindowReq.class);
            // setWebWindow is one of the few actions whose result type is not DefaultResponse. The
            // proxy has to answer with a SetWebWindowRsp. BridgeRequest is used raw here, so the
            // compiler does not check this, and a different type would fail at the cast into
            // callback.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainSetWebWindowReq, new ResultCallback<SetWebWindowRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainSetWebWindowReq.callback, retObj.toString());
                }

                // The parameter type must match the ResultCallback type argument above, or this
                // method would no longer override callback.
                @Override
                public void callback(SetWebWindowRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainSetWebWindowReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainSetWebWindowReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionSetWebWindow becomes onEvent's result.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetWebWindow(request);
        } else if (WEBCONTAIN_ACTION_5.equals(action)) {
            // forbidSlip parses into ForbidSlipReq and answers with a plain DefaultResponse.
            ForbidSlipReq webcontainForbidSlipReq = getGson().h(params, ForbidSlipReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainForbidSlipReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainForbidSlipReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainForbidSlipReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainForbidSlipReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionForbidSlip is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionForbidSlip(request);
        } else if (WEBCONTAIN_ACTION_6.equals(action)) {
            // setSuspensionWindow parses into SetSuspensionWindowReq. Its counterpart
            // clearSuspensionWindow, WEBCONTAIN_ACTION_7, carries only a DefaultRequest.
            SetSuspensionWindowReq webcontainSetSuspensionWindowReq = getGson().h(params, SetSuspensionWindowReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainSetSuspensionWindowReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainSetSuspensionWindowReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainSetSuspensionWindowReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainSetSuspensionWindowReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionSetSuspensionWindow is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetSuspensionWindow(request);
        } else if (WEBCONTAIN_ACTION_7.equals(action)) {
            // clearSuspensionWindow needs nothing from params here beyond the callback id, so
            // DefaultRequest is enough for this class.
            DefaultRequest webcontainClearSuspensionWindowReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainClearSuspensionWindowReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainClearSuspensionWindowReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainClearSuspensionWindowReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainClearSuspensionWindowReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionClearSuspensionWindow is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionClearSuspensionWindow(request);
        } else if (WEBCONTAIN_ACTION_8.equals(action)) {
            // closeLoading parses into DefaultRequest. Of it, only callback is read here.
            DefaultRequest webcontainCloseLoadingReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainCloseLoadingReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainCloseLoadingReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainCloseLoadingReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainCloseLoadingReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionCloseLoading is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionCloseLoading(request);
        } else if (WEBCONTAIN_ACTION_9.equals(action)) {
            // pageShow parses into DefaultRequest. It is not the same action as
            // registeronKegeResume, which uses OnPageShowReq.
            DefaultRequest webcontainPageShowReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainPageShowReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainPageShowReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainPageShowReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainPageShowReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionPageShow is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionPageShow(request);
        } else if (WEBCONTAIN_ACTION_10.equals(action)) {
            // postMessageToWeb parses into PostMessageToWebReq. The reply to this call is
            // addressed to that request's callback, the same as in every other branch.
            PostMessageToWebReq webcontainPostMessageToWebReq = getGson().h(params, PostMessageToWebReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainPostMessageToWebReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainPostMessageToWebReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainPostMessageToWebReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainPostMessageToWebReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionPostMessageToWeb is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionPostMessageToWeb(request);
        } else if (WEBCONTAIN_ACTION_11.equals(action)) {
            // The action named "webview" parses into WebviewReq. The name is matched exactly, so
            // no other spelling or case reaches this branch.
            WebviewReq webcontainWebviewReq = getGson().h(params, WebviewReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainWebviewReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainWebviewReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainWebviewReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainWebviewReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionWebview is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionWebview(request);
        } else if (WEBCONTAIN_ACTION_12.equals(action)) {
            // lockScreen parses into LockScreenReq and answers with DefaultResponse.
            LockScreenReq webcontainLockScreenReq = getGson().h(params, LockScreenReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainLockScreenReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainLockScreenReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainLockScreenReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainLockScreenReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionLockScreen is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionLockScreen(request);
        } else if (WEBCONTAIN_ACTION_13.equals(action)) {
            // upgrade parses into DefaultRequest. The callback field is the only part this class
            // reads.
            DefaultRequest webcontainUpgradeReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUpgradeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUpgradeReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUpgradeReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUpgradeReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUpgrade is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUpgrade(request);
        } else if (WEBCONTAIN_ACTION_14.equals(action)) {
            // setStatusBar parses into SetStatusBarReq.
            SetStatusBarReq webcontainSetStatusBarReq = getGson().h(params, SetStatusBarReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainSetStatusBarReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainSetStatusBarReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainSetStatusBarReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainSetStatusBarReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionSetStatusBar is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetStatusBar(request);
        } else if (WEBCONTAIN_ACTION_15.equals(action)) {
            // callShareQQ and callShareWechat share CallShareReq. A change to that type affects
            // both branches, and only the proxy method called tells them apart.
            CallShareReq webcontainCallShareQQReq = getGson().h(params, CallShareReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainCallShareQQReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainCallShareQQReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainCallShareQQReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainCallShareQQReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionCallShareQQ is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionCallShareQQ(request);
        } else if (WEBCONTAIN_ACTION_16.equals(action)) {
            // This uses the same CallShareReq as the callShareQQ branch above. The two branches
            // differ only in the proxy method called.
            CallShareReq webcontainCallShareWechatReq = getGson().h(params, CallShareReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainCallShareWechatReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainCallShareWechatReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainCallShareWechatReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainCallShareWechatReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionCallShareWechat is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionCallShareWechat(request);
        } else if (WEBCONTAIN_ACTION_17.equals(action)) {
            // callShareCopyLink has its own type, CallShareCopyLinkReq, unlike the QQ and Wechat
            // branches.
            CallShareCopyLinkReq webcontainCallShareCopyLinkReq = getGson().h(params, CallShareCopyLinkReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainCallShareCopyLinkReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainCallShareCopyLinkReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainCallShareCopyLinkReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainCallShareCopyLinkReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionCallShareCopyLink is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionCallShareCopyLink(request);
        } else if (WEBCONTAIN_ACTION_18.equals(action)) {
            // shareImage parses into ShareImageReq.
            ShareImageReq webcontainShareImageReq = getGson().h(params, ShareImageReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainShareImageReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainShareImageReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainShareImageReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainShareImageReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionShareImage is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionShareImage(request);
        } else if (WEBCONTAIN_ACTION_19.equals(action)) {
            // saveImage parses into SaveImageReq. It is a separate type from ShareImageReq,
            // although both deal with images.
            SaveImageReq webcontainSaveImageReq = getGson().h(params, SaveImageReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainSaveImageReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainSaveImageReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainSaveImageReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainSaveImageReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionSaveImage is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionSaveImage(request);
        } else if (WEBCONTAIN_ACTION_20.equals(action)) {
            // isAppFront sends nothing beyond the callback id that this class reads, so
            // DefaultRequest is used. The answer comes back through the typed callback below.
            DefaultRequest webcontainIsAppFrontReq = getGson().h(params, DefaultRequest.class);
            // The result type is IsAppFrontRsp, not DefaultResponse, so the proxy must answer with
            // that type for this action.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainIsAppFrontReq, new ResultCallback<IsAppFrontRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainIsAppFrontReq.callback, retObj.toString());
                }

                // The success reply is built from an IsAppFrontRsp. Errors building it fall to the
                // catch and -60, as elsewhere.
                @Override
                public void callback(IsAppFrontRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainIsAppFrontReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainIsAppFrontReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionIsAppFront is passed through; the boolean returned here is
            // separate from the answer sent through the callback.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionIsAppFront(request);
        } else if (WEBCONTAIN_ACTION_21.equals(action)) {
            // The action named "log" parses into LogReq. Its replies follow the same code -1, 0
            // and -60 scheme as every other action.
            LogReq webcontainLogReq = getGson().h(params, LogReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainLogReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainLogReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainLogReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainLogReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionLog is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionLog(request);
        } else if (WEBCONTAIN_ACTION_22.equals(action)) {
            // handleScheme parses into HandleSchemeReq and answers with DefaultResponse.
            HandleSchemeReq webcontainHandleSchemeReq = getGson().h(params, HandleSchemeReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainHandleSchemeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainHandleSchemeReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainHandleSchemeReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainHandleSchemeReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionHandleScheme is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionHandleScheme(request);
        } else if (WEBCONTAIN_ACTION_23.equals(action)) {
            // unRegisterEventAll parses into DefaultRequest. Unlike the paired unregister actions
            // further down, it has a dedicated result type.
            DefaultRequest webcontainUnRegisterEventAllReq = getGson().h(params, DefaultRequest.class);
            // The proxy has to answer this action with an UnRegisterEventAllRsp.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnRegisterEventAllReq, new ResultCallback<UnRegisterEventAllRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnRegisterEventAllReq.callback, retObj.toString());
                }

                // The parameter type must match the ResultCallback type argument above for the
                // override to hold.
                @Override
                public void callback(UnRegisterEventAllRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnRegisterEventAllReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnRegisterEventAllReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnRegisterEventAll is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnRegisterEventAll(request);
        } else if (WEBCONTAIN_ACTION_24.equals(action)) {
            // hideViewBackBtn parses into DefaultRequest. Only callback is read from it here.
            DefaultRequest webcontainHideViewBackBtnReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainHideViewBackBtnReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainHideViewBackBtnReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainHideViewBackBtnReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainHideViewBackBtnReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionHideViewBackBtn is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionHideViewBackBtn(request);
        } else if (WEBCONTAIN_ACTION_25.equals(action)) {
            // setTitleBar parses into SetTitleBarReq. It is a different action from
            // registerexecTitleBarAction, WEBCONTAIN_ACTION_41, which has its own request type.
            SetTitleBarReq webcontainSetTitleBarReq = getGson().h(params, SetTitleBarReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainSetTitleBarReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainSetTitleBarReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainSetTitleBarReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainSetTitleBarReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionSetTitleBar is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetTitleBar(request);
        } else if (WEBCONTAIN_ACTION_26.equals(action)) {
            // setCloseReportData parses into CloseReportDataReq. The type name drops the "set"
            // that the action name carries.
            CloseReportDataReq webcontainSetCloseReportDataReq = getGson().h(params, CloseReportDataReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainSetCloseReportDataReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainSetCloseReportDataReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainSetCloseReportDataReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainSetCloseReportDataReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionSetCloseReportData is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetCloseReportData(request);
        } else if (WEBCONTAIN_ACTION_27.equals(action)) {
            // isWebViewFront parses into DefaultRequest and, like isAppFront, answers through a
            // typed result.
            DefaultRequest webcontainIsWebViewFrontReq = getGson().h(params, DefaultRequest.class);
            // The result type here is IsWebViewFrontRsp. It must stay in step with the callback
            // parameter below.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainIsWebViewFrontReq, new ResultCallback<IsWebViewFrontRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainIsWebViewFrontReq.callback, retObj.toString());
                }

                // The parameter type must match the ResultCallback type argument above for the
                // override to hold.
                @Override
                public void callback(IsWebViewFrontRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainIsWebViewFrontReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainIsWebViewFrontReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionIsWebViewFront is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionIsWebViewFront(request);
        } else if (WEBCONTAIN_ACTION_28.equals(action)) {
            // disablePushMsg parses into DisablePushMsgReq.
            DisablePushMsgReq webcontainDisablePushMsgReq = getGson().h(params, DisablePushMsgReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainDisablePushMsgReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainDisablePushMsgReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainDisablePushMsgReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainDisablePushMsgReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionDisablePushMsg is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionDisablePushMsg(request);
        } else if (WEBCONTAIN_ACTION_29.equals(action)) {
            // The plain callShare action uses CallShareUnionReq, not the CallShareReq of the QQ
            // and Wechat branches. It is also the only share action with a dedicated result type.
            CallShareUnionReq webcontainCallShareReq = getGson().h(params, CallShareUnionReq.class);
            // The proxy has to answer callShare with a CallShareUnionRsp.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainCallShareReq, new ResultCallback<CallShareUnionRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainCallShareReq.callback, retObj.toString());
                }

                // The parameter type must match the ResultCallback type argument above for the
                // override to hold.
                @Override
                public void callback(CallShareUnionRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainCallShareReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainCallShareReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionCallShare is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionCallShare(request);
        } else if (WEBCONTAIN_ACTION_30.equals(action)) {
            // cleanFloatWindow parses into CleanFloatWindowReq. It is a separate action from
            // clearSuspensionWindow, which takes a DefaultRequest.
            CleanFloatWindowReq webcontainCleanFloatWindowReq = getGson().h(params, CleanFloatWindowReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainCleanFloatWindowReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainCleanFloatWindowReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainCleanFloatWindowReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainCleanFloatWindowReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionCleanFloatWindow is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionCleanFloatWindow(request);
        } else if (WEBCONTAIN_ACTION_31.equals(action)) {
            // getContainerInfo sends nothing that this class reads beyond callback, so
            // DefaultRequest is used.
            DefaultRequest webcontainGetContainerInfoReq = getGson().h(params, DefaultRequest.class);
            // The proxy has to answer this action with a GetContainerInfoRsp.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainGetContainerInfoReq, new ResultCallback<GetContainerInfoRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainGetContainerInfoReq.callback, retObj.toString());
                }

                // The parameter type must match the ResultCallback type argument above for the
                // override to hold.
                @Override
                public void callback(GetContainerInfoRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainGetContainerInfoReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainGetContainerInfoReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionGetContainerInfo is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionGetContainerInfo(request);
        } else if (WEBCONTAIN_ACTION_32.equals(action)) {
            // addDesktopShortcut is one of the few actions typed on both sides, with
            // AddDesktopShortcutReq in and AddDesktopShortcutRsp out.
            AddDesktopShortcutReq webcontainAddDesktopShortcutReq = getGson().h(params, AddDesktopShortcutReq.class);
            // The generic argument must stay AddDesktopShortcutRsp while the callback below takes
            // that type.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainAddDesktopShortcutReq, new ResultCallback<AddDesktopShortcutRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainAddDesktopShortcutReq.callback, retObj.toString());
                }

                // The parameter type must match the ResultCallback type argument above for the
                // override to hold.
                @Override
                public void callback(AddDesktopShortcutRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainAddDesktopShortcutReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainAddDesktopShortcutReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionAddDesktopShortcut is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionAddDesktopShortcut(request);
        } else if (WEBCONTAIN_ACTION_33.equals(action)) {
            // evvivoReload parses into DefaultRequest. Only callback is read from it here.
            DefaultRequest webcontainEvvivoReloadReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainEvvivoReloadReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainEvvivoReloadReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainEvvivoReloadReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainEvvivoReloadReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionEvvivoReload is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionEvvivoReload(request);
        } else if (WEBCONTAIN_ACTION_34.equals(action)) {
            // getWebContainShowStatus parses into DefaultRequest and answers with a typed status
            // result.
            DefaultRequest webcontainGetWebContainShowStatusReq = getGson().h(params, DefaultRequest.class);
            // The proxy has to answer this action with a GetWebContainShowStatusRsp.
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainGetWebContainShowStatusReq, new ResultCallback<GetWebContainShowStatusRsp>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainGetWebContainShowStatusReq.callback, retObj.toString());
                }

                // The parameter type must match the ResultCallback type argument above for the
                // override to hold.
                @Override
                public void callback(GetWebContainShowStatusRsp nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainGetWebContainShowStatusReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainGetWebContainShowStatusReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionGetWebContainShowStatus is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionGetWebContainShowStatus(request);
        } else if (WEBCONTAIN_ACTION_35.equals(action)) {
            // registerreceiveMessageToWeb parses into ReceiveMessageToWebReq. Its counterpart
            // unregisterreceiveMessageToWeb, WEBCONTAIN_ACTION_36, takes only a DefaultRequest.
            // The reply here answers this one call.
            ReceiveMessageToWebReq webcontainRegisterreceiveMessageToWebReq = getGson().h(params, ReceiveMessageToWebReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainRegisterreceiveMessageToWebReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainRegisterreceiveMessageToWebReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainRegisterreceiveMessageToWebReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainRegisterreceiveMessageToWebReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionRegisterreceiveMessageToWeb is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisterreceiveMessageToWeb(request);
        } else if (WEBCONTAIN_ACTION_36.equals(action)) {
            // unregisterreceiveMessageToWeb parses into DefaultRequest. In this class, the
            // callback id is all it carries that is read.
            DefaultRequest webcontainUnregisterreceiveMessageToWebReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnregisterreceiveMessageToWebReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnregisterreceiveMessageToWebReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnregisterreceiveMessageToWebReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnregisterreceiveMessageToWebReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnregisterreceiveMessageToWeb is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisterreceiveMessageToWeb(request);
        } else if (WEBCONTAIN_ACTION_37.equals(action)) {
            // registeronKegeResume parses into OnPageShowReq, a type whose name does not follow
            // the action name. Its counterpart is WEBCONTAIN_ACTION_38.
            OnPageShowReq webcontainRegisteronKegeResumeReq = getGson().h(params, OnPageShowReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainRegisteronKegeResumeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainRegisteronKegeResumeReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainRegisteronKegeResumeReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainRegisteronKegeResumeReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionRegisteronKegeResume is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisteronKegeResume(request);
        } else if (WEBCONTAIN_ACTION_38.equals(action)) {
            // unregisteronKegeResume parses into DefaultRequest, like every other unregister
            // action in this class.
            DefaultRequest webcontainUnregisteronKegeResumeReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnregisteronKegeResumeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnregisteronKegeResumeReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnregisteronKegeResumeReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnregisteronKegeResumeReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnregisteronKegeResume is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisteronKegeResume(request);
        } else if (WEBCONTAIN_ACTION_39.equals(action)) {
            // registeronKegeHide parses into OnPageHideReq. Its counterpart is
            // WEBCONTAIN_ACTION_40.
            OnPageHideReq webcontainRegisteronKegeHideReq = getGson().h(params, OnPageHideReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainRegisteronKegeHideReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainRegisteronKegeHideReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainRegisteronKegeHideReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainRegisteronKegeHideReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionRegisteronKegeHide is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisteronKegeHide(request);
        } else if (WEBCONTAIN_ACTION_40.equals(action)) {
            // unregisteronKegeHide parses into DefaultRequest.
            DefaultRequest webcontainUnregisteronKegeHideReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnregisteronKegeHideReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnregisteronKegeHideReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnregisteronKegeHideReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnregisteronKegeHideReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnregisteronKegeHide is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisteronKegeHide(request);
        } else if (WEBCONTAIN_ACTION_41.equals(action)) {
            // registerexecTitleBarAction parses into ExecTitleBarActionReq. Its counterpart is
            // WEBCONTAIN_ACTION_42.
            ExecTitleBarActionReq webcontainRegisterexecTitleBarActionReq = getGson().h(params, ExecTitleBarActionReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainRegisterexecTitleBarActionReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainRegisterexecTitleBarActionReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainRegisterexecTitleBarActionReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainRegisterexecTitleBarActionReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionRegisterexecTitleBarAction is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisterexecTitleBarAction(request);
        } else if (WEBCONTAIN_ACTION_42.equals(action)) {
            // unregisterexecTitleBarAction parses into DefaultRequest.
            DefaultRequest webcontainUnregisterexecTitleBarActionReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnregisterexecTitleBarActionReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnregisterexecTitleBarActionReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnregisterexecTitleBarActionReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnregisterexecTitleBarActionReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnregisterexecTitleBarAction is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisterexecTitleBarAction(request);
        } else if (WEBCONTAIN_ACTION_43.equals(action)) {
            // registeriosSlideBack parses into IosSlideBackReq. Its counterpart is
            // WEBCONTAIN_ACTION_44.
            IosSlideBackReq webcontainRegisteriosSlideBackReq = getGson().h(params, IosSlideBackReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainRegisteriosSlideBackReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainRegisteriosSlideBackReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainRegisteriosSlideBackReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainRegisteriosSlideBackReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionRegisteriosSlideBack is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisteriosSlideBack(request);
        } else if (WEBCONTAIN_ACTION_44.equals(action)) {
            // unregisteriosSlideBack parses into DefaultRequest.
            DefaultRequest webcontainUnregisteriosSlideBackReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnregisteriosSlideBackReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnregisteriosSlideBackReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnregisteriosSlideBackReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnregisteriosSlideBackReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnregisteriosSlideBack is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisteriosSlideBack(request);
        } else if (WEBCONTAIN_ACTION_45.equals(action)) {
            // registerWebContainShowEvent parses into WebContainShowEventReq. Its counterpart is
            // WEBCONTAIN_ACTION_46. It is a separate action from getWebContainShowStatus, which
            // only queries.
            WebContainShowEventReq webcontainRegisterWebContainShowEventReq = getGson().h(params, WebContainShowEventReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainRegisterWebContainShowEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainRegisterWebContainShowEventReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainRegisterWebContainShowEventReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainRegisterWebContainShowEventReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionRegisterWebContainShowEvent is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisterWebContainShowEvent(request);
        } else if (WEBCONTAIN_ACTION_46.equals(action)) {
            // unregisterWebContainShowEvent parses into DefaultRequest.
            DefaultRequest webcontainUnregisterWebContainShowEventReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnregisterWebContainShowEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnregisterWebContainShowEventReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnregisterWebContainShowEventReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnregisterWebContainShowEventReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnregisterWebContainShowEvent is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisterWebContainShowEvent(request);
        } else if (WEBCONTAIN_ACTION_47.equals(action)) {
            // registerWebContainHideEvent parses into WebContainHideEventReq. Its counterpart is
            // WEBCONTAIN_ACTION_48, the last name in the set.
            WebContainHideEventReq webcontainRegisterWebContainHideEventReq = getGson().h(params, WebContainHideEventReq.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainRegisterWebContainHideEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainRegisterWebContainHideEventReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainRegisterWebContainHideEventReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainRegisterWebContainHideEventReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionRegisterWebContainHideEvent is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisterWebContainHideEvent(request);
        } else if (WEBCONTAIN_ACTION_48.equals(action)) {
            // unregisterWebContainHideEvent parses into DefaultRequest. It is the last name that
            // getActionSet lists.
            DefaultRequest webcontainUnregisterWebContainHideEventReq = getGson().h(params, DefaultRequest.class);
            BridgeRequest request = new BridgeRequest<>(getBridgeContext(), action, webcontainUnregisterWebContainHideEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int retCode, String retMsg) {
                    m_2 retObj = new m_2();
                    retObj.k("code", -1L);
                    retObj.l("msg", retMsg);
                    bridgeCallback.callback(webcontainUnregisterWebContainHideEventReq.callback, retObj.toString());
                }

                @Override
                public void callback(DefaultResponse nativeRsp) {
                    try {
                        String dataStr = getGson().t(nativeRsp);
                        m_2 dataObj = getGson().h(dataStr, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", dataObj);
                        bridgeCallback.callback(webcontainUnregisterWebContainHideEventReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 retObj = new m_2();
                        retObj.k("code", -60L);
                        retObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(webcontainUnregisterWebContainHideEventReq.callback, retObj.toString());
                    }
                }
            });
            // The result of doActionUnregisterWebContainHideEvent is passed through.
            result = getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisterWebContainHideEvent(request);
        } else {
            // Any name outside the 48 constants, including a null action, goes to the base plugin
            // unchanged, and its result is returned as this method's own.
            result = super.onEvent(action, params, bridgeCallback);
        }
        return result;
    }
}
