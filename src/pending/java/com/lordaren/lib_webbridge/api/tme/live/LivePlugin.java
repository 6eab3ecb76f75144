package com.lordaren.lib_webbridge.api.tme.live;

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

/**
 * Bridge plugin for the live-room actions. Each action name a page sends is matched to one proxy
 * call on getSProxyLive(). Each call gets a ResultCallback that sends exactly one reply back
 * through the page's callback id.
 */
public class LivePlugin extends WebBridgePlugin {

    /**
     * Log tag for every response-conversion failure in onEvent.
     */
    private static final String TAG = "Live";
    /**
     * These strings are matched with equals in onEvent, so they must match what the page sends
     * exactly, including letter case.
     */
    public static final String LIVE_ACTION_1 = "quicklyComment";
    public static final String LIVE_ACTION_2 = "registerCommentKeywordListener";
    public static final String LIVE_ACTION_3 = "unregisterCommentKeywordListener";
    public static final String LIVE_ACTION_4 = "pauseRenderVideoStream";
    public static final String LIVE_ACTION_5 = "resumeRenderVideoStream";
    public static final String LIVE_ACTION_6 = "pauseCaptureVideo";
    public static final String LIVE_ACTION_7 = "resumeCaptureVideo";
    public static final String LIVE_ACTION_8 = "sendSpeakerConf";
    public static final String LIVE_ACTION_9 = "sendCurrentPositionInfo";
    public static final String LIVE_ACTION_10 = "sendGetDataFinish";
    public static final String LIVE_ACTION_11 = "sendRegisterFinish";
    public static final String LIVE_ACTION_12 = "sendToGetiThemeId";
    public static final String LIVE_ACTION_13 = "showLiveSharePanel";
    public static final String LIVE_ACTION_14 = "showLiveBarrageInput";
    /**
     * Differs from LIVE_ACTION_2 only in the case of the "c" in "comment". Both names are
     * registered and routed to different proxy methods with different request types
     * (CommentKeywordReq here, RegisterCommentKeywordsReq there), so they must not be merged or
     * case-folded.
     */
    public static final String LIVE_ACTION_15 = "registercommentKeywordListener";
    /**
     * Same case-only difference as LIVE_ACTION_3. This one routes to
     * doActionUnregistercommentKeywordListener rather than
     * doActionUnregisterCommentKeywordListener.
     */
    public static final String LIVE_ACTION_16 = "unregistercommentKeywordListener";
    public static final String LIVE_ACTION_17 = "registernotifyiThemeId";
    public static final String LIVE_ACTION_18 = "unregisternotifyiThemeId";
    public static final String LIVE_ACTION_19 = "registernotifyScrollEnabled";
    public static final String LIVE_ACTION_20 = "unregisternotifyScrollEnabled";
    public static final String LIVE_ACTION_21 = "registernotifyContentOffsetY";
    public static final String LIVE_ACTION_22 = "unregisternotifyContentOffsetY";
    public static final String LIVE_ACTION_23 = "registernotifyAppear";
    public static final String LIVE_ACTION_24 = "unregisternotifyAppear";
    public static final String LIVE_ACTION_25 = "registernotifyDisappear";
    public static final String LIVE_ACTION_26 = "unregisternotifyDisappear";
    public static final String LIVE_ACTION_27 = "registerliveGameSwitchListener";
    public static final String LIVE_ACTION_28 = "unregisterliveGameSwitchListener";

    /**
     * The 28 names here are exactly the ones onEvent handles. A new action needs both an entry
     * here and a branch there.
     */
    @Override
    public Set<String> getActionSet() {
        // A fresh HashSet is built on every call, so a caller changing the returned set affects no
        // other caller. All 28 strings are distinct, case-sensitively, so the set always has 28
        // entries.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(LIVE_ACTION_1);
        actionSet.add(LIVE_ACTION_2);
        actionSet.add(LIVE_ACTION_3);
        actionSet.add(LIVE_ACTION_4);
        actionSet.add(LIVE_ACTION_5);
        actionSet.add(LIVE_ACTION_6);
        actionSet.add(LIVE_ACTION_7);
        actionSet.add(LIVE_ACTION_8);
        actionSet.add(LIVE_ACTION_9);
        actionSet.add(LIVE_ACTION_10);
        actionSet.add(LIVE_ACTION_11);
        actionSet.add(LIVE_ACTION_12);
        actionSet.add(LIVE_ACTION_13);
        actionSet.add(LIVE_ACTION_14);
        actionSet.add(LIVE_ACTION_15);
        actionSet.add(LIVE_ACTION_16);
        actionSet.add(LIVE_ACTION_17);
        actionSet.add(LIVE_ACTION_18);
        actionSet.add(LIVE_ACTION_19);
        actionSet.add(LIVE_ACTION_20);
        actionSet.add(LIVE_ACTION_21);
        actionSet.add(LIVE_ACTION_22);
        actionSet.add(LIVE_ACTION_23);
        actionSet.add(LIVE_ACTION_24);
        actionSet.add(LIVE_ACTION_25);
        actionSet.add(LIVE_ACTION_26);
        actionSet.add(LIVE_ACTION_27);
        actionSet.add(LIVE_ACTION_28);

        return actionSet;
    }

    /**
     * Every branch follows the same steps. It turns params into that action's request type and
     * wraps it with the bridge context and action name. It then hands it to one proxy method and
     * returns that method's boolean. The first matching branch returns, and since the names are
     * distinct the order of the branches does not matter. Any action not listed falls through to
     * super.onEvent.
     */
    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
        if (LIVE_ACTION_1.equals(action)) {
            // Declared final because the anonymous ResultCallback below reads data.callback. That
            // callback id comes from params and addresses every reply for this request: success,
            // proxy error and conversion error alike.
            final QuicklyCommentReq data = getGson().h(params, QuicklyCommentReq.class);
            BridgeRequest<QuicklyCommentReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    // Same callback id as the success path, so the page cannot tell the two apart
                    // by id, only by "code".
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    // Only the conversion of rsp is guarded. If it throws, the page still gets a
                    // reply with "code" -60 rather than none at all.
                    try {
                        // rsp goes through getGson() into a string and back in as an m_2, which is
                        // the form res.j takes for the "data" entry. Whatever fields rsp's type
                        // carries end up under "data".
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        // The codes this plugin itself sends are 0 for success, -1 when the proxy
                        // reports an error, and -60 when the response cannot be converted.
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        // Logged under TAG "Live" with the throwable. The page only gets the fixed
                        // message below, not the exception text.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            // The proxy's boolean is returned as the result of onEvent for this action. The reply
            // to the page comes later, through the ResultCallback, not through this return value.
            return getProxy().getTmeProxyManager().getSProxyLive().doActionQuicklyComment(bridgeRequest);
        }
        // Uses RegisterCommentKeywordsReq. Not the same action as LIVE_ACTION_15, which differs
        // only in letter case.
        if (LIVE_ACTION_2.equals(action)) {
            final RegisterCommentKeywordsReq data = getGson().h(params, RegisterCommentKeywordsReq.class);
            BridgeRequest<RegisterCommentKeywordsReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisterCommentKeywordListener(bridgeRequest);
        }
        // Unregistering needs nothing beyond the callback id, so the plain DefaultRequest is used.
        if (LIVE_ACTION_3.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisterCommentKeywordListener(bridgeRequest);
        }
        // Pause and resume of the render stream share RenderVideoStreamReq, so a field added to it
        // reaches both branches.
        if (LIVE_ACTION_4.equals(action)) {
            final RenderVideoStreamReq data = getGson().h(params, RenderVideoStreamReq.class);
            BridgeRequest<RenderVideoStreamReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionPauseRenderVideoStream(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_4, with the same request type and reply handling.
        if (LIVE_ACTION_5.equals(action)) {
            final RenderVideoStreamReq data = getGson().h(params, RenderVideoStreamReq.class);
            BridgeRequest<RenderVideoStreamReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionResumeRenderVideoStream(bridgeRequest);
        }
        // Capture pause and resume take only DefaultRequest, unlike the render pair above.
        if (LIVE_ACTION_6.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionPauseCaptureVideo(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_6.
        if (LIVE_ACTION_7.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionResumeCaptureVideo(bridgeRequest);
        }
        // Parses params as SpeakerConfReq. The reply is a DefaultResponse like most branches.
        if (LIVE_ACTION_8.equals(action)) {
            final SpeakerConfReq data = getGson().h(params, SpeakerConfReq.class);
            BridgeRequest<SpeakerConfReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionSendSpeakerConf(bridgeRequest);
        }
        // The request type is SendCurrentPositionInfo, used as the class name stands.
        if (LIVE_ACTION_9.equals(action)) {
            final SendCurrentPositionInfo data = getGson().h(params, SendCurrentPositionInfo.class);
            BridgeRequest<SendCurrentPositionInfo> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionSendCurrentPositionInfo(bridgeRequest);
        }
        // The request type is SendGetDataFinish.
        if (LIVE_ACTION_10.equals(action)) {
            final SendGetDataFinish data = getGson().h(params, SendGetDataFinish.class);
            BridgeRequest<SendGetDataFinish> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionSendGetDataFinish(bridgeRequest);
        }
        // The request type is SendRegisterFinish.
        if (LIVE_ACTION_11.equals(action)) {
            final SendRegisterFinish data = getGson().h(params, SendRegisterFinish.class);
            BridgeRequest<SendRegisterFinish> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionSendRegisterFinish(bridgeRequest);
        }
        // One of three branches whose ResultCallback is not typed on DefaultResponse. Here "data"
        // in the reply holds the fields of SendToGetiThemeIdRsp.
        if (LIVE_ACTION_12.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<SendToGetiThemeIdRsp>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(SendToGetiThemeIdRsp rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionSendToGetiThemeId(bridgeRequest);
        }
        // "data" in the reply holds the fields of ShowLiveSharePanelRsp. The request carries only
        // the callback id.
        if (LIVE_ACTION_13.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<ShowLiveSharePanelRsp>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(ShowLiveSharePanelRsp rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionShowLiveSharePanel(bridgeRequest);
        }
        // The response type is ShowLiveBarrageInput, used as the class name stands. Its fields
        // become "data" in the reply.
        if (LIVE_ACTION_14.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<ShowLiveBarrageInput>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(ShowLiveBarrageInput rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionShowLiveBarrageInput(bridgeRequest);
        }
        // Lower-case "comment" variant. It takes CommentKeywordReq and calls
        // doActionRegistercommentKeywordListener, separate from LIVE_ACTION_2.
        if (LIVE_ACTION_15.equals(action)) {
            final CommentKeywordReq data = getGson().h(params, CommentKeywordReq.class);
            BridgeRequest<CommentKeywordReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegistercommentKeywordListener(bridgeRequest);
        }
        // Lower-case "comment" variant of unregister. It calls
        // doActionUnregistercommentKeywordListener, separate from LIVE_ACTION_3.
        if (LIVE_ACTION_16.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregistercommentKeywordListener(bridgeRequest);
        }
        // From here the actions come in register/unregister pairs. Register takes a specific
        // request type, and unregister takes DefaultRequest.
        if (LIVE_ACTION_17.equals(action)) {
            final NotifyiThemeIdReq data = getGson().h(params, NotifyiThemeIdReq.class);
            BridgeRequest<NotifyiThemeIdReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisternotifyiThemeId(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_17. It carries only the callback id.
        if (LIVE_ACTION_18.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisternotifyiThemeId(bridgeRequest);
        }
        // Register half of the scroll-enabled pair, using NotifyScrollEnabledReq.
        if (LIVE_ACTION_19.equals(action)) {
            final NotifyScrollEnabledReq data = getGson().h(params, NotifyScrollEnabledReq.class);
            BridgeRequest<NotifyScrollEnabledReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisternotifyScrollEnabled(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_19.
        if (LIVE_ACTION_20.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisternotifyScrollEnabled(bridgeRequest);
        }
        // Register half of the content-offset pair, using NotifyContentOffsetYReq.
        if (LIVE_ACTION_21.equals(action)) {
            final NotifyContentOffsetYReq data = getGson().h(params, NotifyContentOffsetYReq.class);
            BridgeRequest<NotifyContentOffsetYReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisternotifyContentOffsetY(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_21.
        if (LIVE_ACTION_22.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisternotifyContentOffsetY(bridgeRequest);
        }
        // Register half of the appear pair, using NotifyAppearReq.
        if (LIVE_ACTION_23.equals(action)) {
            final NotifyAppearReq data = getGson().h(params, NotifyAppearReq.class);
            BridgeRequest<NotifyAppearReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisternotifyAppear(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_23.
        if (LIVE_ACTION_24.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisternotifyAppear(bridgeRequest);
        }
        // Register half of the disappear pair, using NotifyDisappearReq.
        if (LIVE_ACTION_25.equals(action)) {
            final NotifyDisappearReq data = getGson().h(params, NotifyDisappearReq.class);
            BridgeRequest<NotifyDisappearReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisternotifyDisappear(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_25.
        if (LIVE_ACTION_26.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisternotifyDisappear(bridgeRequest);
        }
        // Register half of the game-switch pair, using LiveGameSwitchListenerReq.
        if (LIVE_ACTION_27.equals(action)) {
            final LiveGameSwitchListenerReq data = getGson().h(params, LiveGameSwitchListenerReq.class);
            BridgeRequest<LiveGameSwitchListenerReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionRegisterliveGameSwitchListener(bridgeRequest);
        }
        // Counterpart of LIVE_ACTION_27.
        if (LIVE_ACTION_28.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    m_2 res = new m_2();
                    res.k("code", -1L);
                    res.l("msg", errorMessage);
                    bridgeCallback.callback(data.callback, res.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 jsonRsp = getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonRsp);
                        bridgeCallback.callback(data.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, res.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLive().doActionUnregisterliveGameSwitchListener(bridgeRequest);
        }
        // Reached only when action matches none of the 28 names, including a case-only mismatch.
        // The base class decides the result then.
        return super.onEvent(action, params, bridgeCallback);
    }
}
