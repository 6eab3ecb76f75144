package com.lordaren.lib_webbridge.api.tme.common;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the page's calls for the actions below to the TmeCommonProxy from
 * getProxy().getTmeProxyManager().getSProxyTmeCommon(). Every branch follows one pattern: read
 * jsonStr into the action's request type, wrap it in a BridgeRequest with a result callback, then
 * hand it to the matching doAction method.
 */
public class TmeCommonPlugin extends WebBridgePlugin {
    private static final String TAG = "TmeCommon";
    /**
     * These constants repeat the literals used in getActionSet and onEvent. All three places
     * compare plain strings, so a rename must change them together, and the exact case must be
     * kept, as in "registerpayDoneEvent" with a lower-case p.
     */
    public static final String TMECOMMON_ACTION_1 = "sendGift";

    public static final String TMECOMMON_ACTION_2 = "getDevicePerformanceInfo";

    public static final String TMECOMMON_ACTION_3 = "showPayPopup";

    public static final String TMECOMMON_ACTION_4 = "setEvvivoViewData";

    public static final String TMECOMMON_ACTION_5 = "selectAcceptGiftUser";

    public static final String TMECOMMON_ACTION_6 = "callDialog";

    public static final String TMECOMMON_ACTION_7 = "commonQuickLike";

    public static final String TMECOMMON_ACTION_8 = "commonQuickComment";

    public static final String TMECOMMON_ACTION_9 = "openWXMiniProgram";

    public static final String TMECOMMON_ACTION_10 = "registerpayDoneEvent";

    public static final String TMECOMMON_ACTION_11 = "unregisterpayDoneEvent";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller may change it without affecting the
        // plugin. An action must appear here as well as in onEvent, spelled identically.
        Set<String> actionSet = new HashSet<>();
        actionSet.add("sendGift");
        actionSet.add("getDevicePerformanceInfo");
        actionSet.add("showPayPopup");
        actionSet.add("setEvvivoViewData");
        actionSet.add("selectAcceptGiftUser");
        actionSet.add("callDialog");
        actionSet.add("commonQuickLike");
        actionSet.add("commonQuickComment");
        actionSet.add("openWXMiniProgram");
        actionSet.add("registerpayDoneEvent");
        actionSet.add("unregisterpayDoneEvent");
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String jsonStr, BridgeCallback bridgeCallback) {
        // Calling equals on the literal means a null action throws nothing here; it matches no
        // branch and reaches super.onEvent.
        if ("sendGift".equals(action)) {
            // The parsed request supplies req.callback, the identifier every reply from this
            // branch is addressed to, whether it succeeds or fails.
            SendGiftReq req = getGson().h(jsonStr, SendGiftReq.class);
            BridgeRequest<SendGiftReq, SendGiftRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<SendGiftRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(SendGiftRsp rsp) {
                    // Success replies carry code 0 with the response under "data". If converting
                    // rsp throws, the page still gets an answer, with code -60 and a fixed
                    // message, and the cause is logged under TAG. Every branch handles conversion
                    // failures this way.
                    try {
                        // This local jsonStr shadows the onEvent parameter; only the proxy's
                        // response is converted here, never the page's input.
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // The proxy's boolean becomes this method's result. TmeCommonProxyDefault returns
            // false for this action without calling back, so the page gets no reply unless another
            // proxy is installed.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionSendGift(request);
        } else if ("getDevicePerformanceInfo".equals(action)) {
            // This action reads a plain DefaultRequest; here it is used for req.callback.
            DefaultRequest req = getGson().h(jsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetDevicePerformanceInfoRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetDevicePerformanceInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(GetDevicePerformanceInfoRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault refuses this action with false and sends no reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionGetDevicePerformanceInfo(request);
        } else if ("showPayPopup".equals(action)) {
            // Like getDevicePerformanceInfo, this action reads only a DefaultRequest.
            DefaultRequest req = getGson().h(jsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, ShowPayPopupRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<ShowPayPopupRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(ShowPayPopupRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault refuses this action with false and sends no reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionShowPayPopup(request);
        } else if ("setEvvivoViewData".equals(action)) {
            // The reply type is DefaultResponse, so "data" holds whatever that class converts to.
            SetEvvivoViewReq req = getGson().h(jsonStr, SetEvvivoViewReq.class);
            BridgeRequest<SetEvvivoViewReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault refuses this action with false and sends no reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionSetEvvivoViewData(request);
        } else if ("selectAcceptGiftUser".equals(action)) {
            SelectAcceptGiftUserReq req = getGson().h(jsonStr, SelectAcceptGiftUserReq.class);
            BridgeRequest<SelectAcceptGiftUserReq, SelectAcceptGiftUserRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<SelectAcceptGiftUserRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(SelectAcceptGiftUserRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault refuses this action with false and sends no reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionSelectAcceptGiftUser(request);
        } else if ("callDialog".equals(action)) {
            CallDialogReq req = getGson().h(jsonStr, CallDialogReq.class);
            BridgeRequest<CallDialogReq, CallDialogRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<CallDialogRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(CallDialogRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault logs and refuses this action with false, without a reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionCallDialog(request);
        } else if ("commonQuickLike".equals(action)) {
            CommonQuickLikeReq req = getGson().h(jsonStr, CommonQuickLikeReq.class);
            BridgeRequest<CommonQuickLikeReq, CommonQuickLikeRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<CommonQuickLikeRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(CommonQuickLikeRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault refuses this action with false and sends no reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionCommonQuickLike(request);
        } else if ("commonQuickComment".equals(action)) {
            // The request class here is QuickCommentReq, not a name built from the action.
            QuickCommentReq req = getGson().h(jsonStr, QuickCommentReq.class);
            BridgeRequest<QuickCommentReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault refuses this action with false and sends no reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionCommonQuickComment(request);
        } else if ("openWXMiniProgram".equals(action)) {
            OpenWXMiniProgramReq req = getGson().h(jsonStr, OpenWXMiniProgramReq.class);
            BridgeRequest<OpenWXMiniProgramReq, OpenWXMiniProgramRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<OpenWXMiniProgramRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(OpenWXMiniProgramRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // TmeCommonProxyDefault refuses this action with false and sends no reply.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionOpenWXMiniProgram(request);
        } else if ("registerpayDoneEvent".equals(action)) {
            PayDoneEventReq req = getGson().h(jsonStr, PayDoneEventReq.class);
            BridgeRequest<PayDoneEventReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // With TmeCommonProxyDefault this registers "payDoneEvent", answers at once with code
            // 0 and returns true.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionRegisterpayDoneEvent(request);
        } else if ("unregisterpayDoneEvent".equals(action)) {
            // Unlike registration, unregistering reads only a DefaultRequest, not a
            // PayDoneEventReq.
            DefaultRequest req = getGson().h(jsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 error = new m_2();
                    error.k("code", -1L);
                    error.l("msg", msg);
                    bridgeCallback.callback(req.callback, error.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });
            // With TmeCommonProxyDefault this unregisters "payDoneEvent", answers with code 0 and
            // returns true.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionUnregisterpayDoneEvent(request);
        }
        // Any action not matched above, including null, is left to WebBridgePlugin's own handling.
        return super.onEvent(action, jsonStr, bridgeCallback);
    }
}
