package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;
import app.display.WebLog;
import o6.m_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Bridge plugin that routes the RTC actions listed in getActionSet to the RTC proxy. Every branch
 * in onEvent has the same shape. It parses the JSON value into the action's request type, wraps it
 * in a BridgeRequest with a result callback, and hands it to the matching proxy method.
 */
public class RtcPlugin extends WebBridgePlugin {

    /**
     * Action names are compared exactly against the action passed to onEvent. Adding an action
     * means adding a constant here, an entry in getActionSet, a branch in onEvent and a method on
     * RtcProxy.
     */
    public static final String RTC_ACTION_1 = "enterRoom";
    public static final String RTC_ACTION_2 = "exitRoom";
    public static final String RTC_ACTION_3 = "pushStream";
    public static final String RTC_ACTION_4 = "stopPushStream";
    public static final String RTC_ACTION_5 = "pullRemoteStream";
    public static final String RTC_ACTION_6 = "stopPullRemoteStream";
    public static final String RTC_ACTION_7 = "playStream";
    public static final String RTC_ACTION_8 = "setBps";
    public static final String RTC_ACTION_9 = "enable3DSpatialAudioEffect";
    public static final String RTC_ACTION_10 = "updateSelf3DSpatialPosition";
    public static final String RTC_ACTION_11 = "registerTRTCStateEvent";
    public static final String RTC_ACTION_12 = "unregisterTRTCStateEvent";

    private static final String TAG = "rtc";

    /**
     * Builds a new set on every call. It must list the same twelve names that onEvent dispatches,
     * so change the two together.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(RTC_ACTION_1);
        actionSet.add(RTC_ACTION_2);
        actionSet.add(RTC_ACTION_3);
        actionSet.add(RTC_ACTION_4);
        actionSet.add(RTC_ACTION_5);
        actionSet.add(RTC_ACTION_6);
        actionSet.add(RTC_ACTION_7);
        actionSet.add(RTC_ACTION_8);
        actionSet.add(RTC_ACTION_9);
        actionSet.add(RTC_ACTION_10);
        actionSet.add(RTC_ACTION_11);
        actionSet.add(RTC_ACTION_12);

        return actionSet;
    }

    /**
     * For a known action this returns the proxy's own result; anything else goes to the base
     * plugin. Replies reach the page later through bridgeCallback, keyed by the parsed request's
     * callback field, so they may arrive after this method has returned.
     */
    @Override
    public boolean onEvent(final String action, String value,
                           final BridgeCallback bridgeCallback) {
        if (RTC_ACTION_1.equals(action)) {
            // The parsed request is final because the anonymous callback below reads its callback
            // field when the result comes back.
            final EnterRoomReq enterRoomReq = getGson().h(value, EnterRoomReq.class);

            // The BridgeRequest and its callback are built before the proxy is called. A result
            // delivered during that call therefore still has a place to go.
            BridgeRequest<EnterRoomReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    enterRoomReq, new ResultCallback<DefaultResponse>() {

                // The proxy's code argument is not forwarded. Every error the proxy reports
                // reaches the page as code -1 with the proxy's message.
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(enterRoomReq.callback, json.toString());
                }

                // On success the reply has code 0, with the response nested under "data".
                @Override
                public void callback(DefaultResponse data) {
                    try {
                        // The response is converted to a string and parsed back as the JSON type
                        // used for replies, so that it can be nested under "data".
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(enterRoomReq.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        // -60 differs from -1, so the page can tell a conversion failure apart
                        // from an error reported by the proxy.
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(enterRoomReq.callback, error.toString());
                    }
                }
            });

            // The proxy's boolean becomes the result of onEvent.
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionEnterRoom(bridgeRequest);
        } else if (RTC_ACTION_2.equals(action)) {
            // exitRoom has no request type of its own, so the shared DefaultRequest is parsed.
            // stopPushStream, pullRemoteStream, stopPullRemoteStream and unregisterTRTCStateEvent
            // do the same.
            final DefaultRequest defaultRequest = getGson().h(value, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, error.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyRtc().doActionExitRoom(bridgeRequest);
        } else if (RTC_ACTION_3.equals(action)) {
            // pushStream parses its own request type, as do enterRoom, playStream, setBps, the two
            // 3D spatial audio actions and registerTRTCStateEvent. Only the type and the proxy
            // method differ from the other branches.
            final PushStreamReq pushStreamReq = getGson().h(value, PushStreamReq.class);

            BridgeRequest<PushStreamReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    pushStreamReq, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(pushStreamReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(pushStreamReq.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(pushStreamReq.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionPushStream(bridgeRequest);
        } else if (RTC_ACTION_4.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(value, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionStopPushStream(bridgeRequest);
        } else if (RTC_ACTION_5.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(value, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionPullRemoteStream(bridgeRequest);
        } else if (RTC_ACTION_6.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(value, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, defaultRequest, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionStopPullRemoteStream(bridgeRequest);
        } else if (RTC_ACTION_7.equals(action)) {
            final PlayStreamReq playStreamReq = getGson().h(value, PlayStreamReq.class);

            BridgeRequest<PlayStreamReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    playStreamReq, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(playStreamReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(playStreamReq.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(playStreamReq.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionPlayStream(bridgeRequest);
        } else if (RTC_ACTION_8.equals(action)) {
            // setBps follows the same reply rules as every other branch: 0 on success, -1 on a
            // proxy error, -60 on a conversion failure.
            final SetBpsReq setBpsReq = getGson().h(value, SetBpsReq.class);

            BridgeRequest<SetBpsReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    setBpsReq, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(setBpsReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(setBpsReq.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(setBpsReq.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionSetBps(bridgeRequest);
        } else if (RTC_ACTION_9.equals(action)) {
            // The 3D spatial audio branches name their request variable req. The reply is still
            // routed through that request's own callback field.
            final Enable3DSpatialAudioEffectReq req = getGson().h(value, Enable3DSpatialAudioEffectReq.class);

            BridgeRequest<Enable3DSpatialAudioEffectReq, DefaultResponse>
                    bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    req, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(req.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionEnable3DSpatialAudioEffect(bridgeRequest);
        } else if (RTC_ACTION_10.equals(action)) {
            final UpdateSelf3DSpatialPositionReq
                    req = getGson().h(value, UpdateSelf3DSpatialPositionReq.class);

            BridgeRequest<UpdateSelf3DSpatialPositionReq, DefaultResponse>
                    bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    req, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(req.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionUpdateSelf3DSpatialPosition(bridgeRequest);
        } else if (RTC_ACTION_11.equals(action)) {
            // Registration takes a TRTCStateEventReq and answers through the callback named in it,
            // like every other action.
            final TRTCStateEventReq req = getGson().h(value, TRTCStateEventReq.class);

            BridgeRequest<TRTCStateEventReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    req, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(req.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionRegisterTRTCStateEvent(bridgeRequest);
        } else if (RTC_ACTION_12.equals(action)) {
            // Unregistering parses only a DefaultRequest; the registration request type is not
            // needed here.
            final DefaultRequest req = getGson().h(value, DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    req, new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String result = getGson().t(data);
                        m_2 json = getGson().h(result, m_2.class);
                        m_2 ret = new m_2();
                        ret.k("code", 0L);
                        ret.j("data", json);
                        bridgeCallback.callback(req.callback, ret.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 error = new m_2();
                        error.k("code", -60L);
                        error.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, error.toString());
                    }
                }
            });

            return getProxy().getTmeProxyManager().getSProxyRtc().doActionUnregisterTRTCStateEvent(bridgeRequest);
        }

        // Actions that match none of the names above fall through to the base plugin, and so does
        // a null action, since equals(null) is false.
        return super.onEvent(action, value, bridgeCallback);
    }
}
