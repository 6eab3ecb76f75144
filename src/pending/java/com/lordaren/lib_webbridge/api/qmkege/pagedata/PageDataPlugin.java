package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;
import app.display.WebLog;
import o6.m_2;

/**
 * Web bridge plugin for page data actions. Each action name has a branch in onEvent that pairs the
 * event with that action's request class and wraps it in a BridgeRequest with a reply callback.
 * The BridgeRequest is then handed to the page data proxy. Replies to the page are JSON strings
 * whose "code" is 0 on success, -1 when the proxy reports an error, and -60 when the success reply
 * cannot be built.
 */
public class PageDataPlugin extends WebBridgePlugin {
    private static final String TAG = "PageData";

    /**
     * These strings are the action names the page calls. Each one is listed by hand in
     * getActionSet and tested by hand in onEvent, so a new action needs a constant, a set entry
     * and a branch.
     */
    public static final String PAGEDATA_ACTION_1 = "getPreviewPageData";
    public static final String PAGEDATA_ACTION_2 = "getCurrentEnvInfo";
    public static final String PAGEDATA_ACTION_3 = "getCurEnvInfoWithoutCache";
    public static final String PAGEDATA_ACTION_4 = "notifyFlowCardBuy";
    public static final String PAGEDATA_ACTION_5 = "notifyMiniGameAuthorize";
    public static final String PAGEDATA_ACTION_6 = "notifyMessageNumberFold";
    public static final String PAGEDATA_ACTION_7 = "notifyVIPDataPlateChange";
    public static final String PAGEDATA_ACTION_8 = "vipResumeDeliver";
    public static final String PAGEDATA_ACTION_9 = "registeronMiniGameAuthorize";
    public static final String PAGEDATA_ACTION_10 = "unregisteronMiniGameAuthorize";

    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on every call, so a caller that changes the returned set does not
        // affect later calls. If two constants ever held the same string, the set would keep one
        // entry and only the first matching branch in onEvent would run.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(PAGEDATA_ACTION_1);
        actionSet.add(PAGEDATA_ACTION_2);
        actionSet.add(PAGEDATA_ACTION_3);
        actionSet.add(PAGEDATA_ACTION_4);
        actionSet.add(PAGEDATA_ACTION_5);
        actionSet.add(PAGEDATA_ACTION_6);
        actionSet.add(PAGEDATA_ACTION_7);
        actionSet.add(PAGEDATA_ACTION_8);
        actionSet.add(PAGEDATA_ACTION_9);
        actionSet.add(PAGEDATA_ACTION_10);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, final String event, final BridgeCallback bridgeCallback) {
        if (PAGEDATA_ACTION_1.equals(action)) {
            // The request is read before the callback is built, so both reply paths can use its
            // callback field. It is final because the anonymous callback below captures it.
            final DefaultRequest defaultRequest = getGson().h(event, DefaultRequest.class);
            BridgeRequest<DefaultRequest, PreviewPageRsp> request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<PreviewPageRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            m_2 errJson = new m_2();
                            errJson.k("code", -1L);
                            errJson.l("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback,
                                    errJson.toString());
                        }

                        @Override
                        public void callback(PreviewPageRsp param) {
                            // Any exception while building the success reply, including in either
                            // Gson call, is logged and answered with code -60 and fixed text
                            // instead. This way the page still gets a reply when the conversion
                            // fails.
                            try {
                                String result = getGson().t(param);
                                m_2 dataJson = getGson().h(result, m_2.class);
                                m_2 jsonObject = new m_2();
                                jsonObject.k("code", 0L);
                                jsonObject.j("data", dataJson);
                                bridgeCallback.callback(defaultRequest.callback,
                                        jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errJson = new m_2();
                                // -60 differs from the -1 used in callbackErr, so a failed
                                // conversion and a failed action stay apart in the reply.
                                errJson.k("code", -60L);
                                errJson.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                            }
                        }
                    });
            // The reply to the page arrives only through the callbacks above. The boolean returned
            // here is just the proxy's result for this call.
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionGetPreviewPageData(request);
        }
        // Same shape as getPreviewPageData: DefaultRequest in, with EnvInfoRsp as the reply type.
        if (PAGEDATA_ACTION_2.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(event, DefaultRequest.class);
            BridgeRequest<DefaultRequest, EnvInfoRsp> request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<EnvInfoRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            m_2 errJson = new m_2();
                            errJson.k("code", -1L);
                            errJson.l("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback,
                                    errJson.toString());
                        }

                        @Override
                        public void callback(EnvInfoRsp param) {
                            try {
                                String result = getGson().t(param);
                                m_2 dataJson = getGson().h(result, m_2.class);
                                m_2 jsonObject = new m_2();
                                jsonObject.k("code", 0L);
                                jsonObject.j("data", dataJson);
                                bridgeCallback.callback(defaultRequest.callback,
                                        jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errJson = new m_2();
                                errJson.k("code", -60L);
                                errJson.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                            }
                        }
                    });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionGetCurrentEnvInfo(request);
        }
        // Unlike getCurrentEnvInfo, this action has its own request class, and the reply callback
        // name is read from that class.
        if (PAGEDATA_ACTION_3.equals(action)) {
            final EnvInfoWithoutCacheReq envInfoWithoutCacheReq =
                    getGson().h(event, EnvInfoWithoutCacheReq.class);
            BridgeRequest<EnvInfoWithoutCacheReq, EnvInfoWithoutCacheRsp> request =
                    new BridgeRequest<>(
                            getBridgeContext(),
                            action,
                            envInfoWithoutCacheReq,
                            new ResultCallback<EnvInfoWithoutCacheRsp>() {
                                // Same -1 reply as the other branches; errCode is dropped here
                                // too.
                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    m_2 errJson = new m_2();
                                    errJson.k("code", -1L);
                                    errJson.l("msg", errMsg);
                                    bridgeCallback.callback(envInfoWithoutCacheReq.callback,
                                            errJson.toString());
                                }

                                @Override
                                public void callback(EnvInfoWithoutCacheRsp param) {
                                    // Same -60 fallback as the other branches if the success reply
                                    // cannot be built.
                                    try {
                                        String result = getGson().t(param);
                                        m_2 dataJson = getGson().h(result, m_2.class);
                                        m_2 jsonObject = new m_2();
                                        jsonObject.k("code", 0L);
                                        jsonObject.j("data", dataJson);
                                        bridgeCallback.callback(envInfoWithoutCacheReq.callback,
                                                jsonObject.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        m_2 errJson = new m_2();
                                        errJson.k("code", -60L);
                                        errJson.l("msg", "webbridge json transform err");
                                        bridgeCallback.callback(envInfoWithoutCacheReq.callback,
                                                errJson.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionGetCurEnvInfoWithoutCache(request);
        }
        // notifyFlowCardBuy pairs its own request class with NotifyFlowCardBuyRsp. Replies follow
        // the same 0, -1, -60 scheme.
        if (PAGEDATA_ACTION_4.equals(action)) {
            final NotifyFlowCardBuyReq notifyFlowCardBuyReq = getGson().h(event, NotifyFlowCardBuyReq.class);
            BridgeRequest<NotifyFlowCardBuyReq, NotifyFlowCardBuyRsp> request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    notifyFlowCardBuyReq,
                    new ResultCallback<NotifyFlowCardBuyRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            m_2 errJson = new m_2();
                            errJson.k("code", -1L);
                            errJson.l("msg", errMsg);
                            bridgeCallback.callback(notifyFlowCardBuyReq.callback,
                                    errJson.toString());
                        }

                        @Override
                        public void callback(NotifyFlowCardBuyRsp param) {
                            try {
                                String result = getGson().t(param);
                                m_2 dataJson = getGson().h(result, m_2.class);
                                m_2 jsonObject = new m_2();
                                jsonObject.k("code", 0L);
                                jsonObject.j("data", dataJson);
                                bridgeCallback.callback(notifyFlowCardBuyReq.callback,
                                        jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errJson = new m_2();
                                errJson.k("code", -60L);
                                errJson.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(notifyFlowCardBuyReq.callback,
                                        errJson.toString());
                            }
                        }
                    });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionNotifyFlowCardBuy(request);
        }
        // From here on, most notify actions reply with DefaultResponse. The page still receives
        // code 0 with that response under "data".
        if (PAGEDATA_ACTION_5.equals(action)) {
            final NotifyMiniGameAuthorizeReq notifyMiniGameAuthorizeReq =
                    getGson().h(event, NotifyMiniGameAuthorizeReq.class);
            BridgeRequest<NotifyMiniGameAuthorizeReq, DefaultResponse> request =
                    new BridgeRequest<>(
                            getBridgeContext(),
                            action,
                            notifyMiniGameAuthorizeReq,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    m_2 errJson = new m_2();
                                    errJson.k("code", -1L);
                                    errJson.l("msg", errMsg);
                                    bridgeCallback.callback(notifyMiniGameAuthorizeReq.callback,
                                            errJson.toString());
                                }

                                @Override
                                public void callback(DefaultResponse param) {
                                    try {
                                        String result = getGson().t(param);
                                        m_2 dataJson = getGson().h(result, m_2.class);
                                        m_2 jsonObject = new m_2();
                                        jsonObject.k("code", 0L);
                                        jsonObject.j("data", dataJson);
                                        bridgeCallback.callback(notifyMiniGameAuthorizeReq.callback,
                                                jsonObject.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        m_2 errJson = new m_2();
                                        errJson.k("code", -60L);
                                        errJson.l("msg", "webbridge json transform err");
                                        bridgeCallback.callback(notifyMiniGameAuthorizeReq.callback,
                                                errJson.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionNotifyMiniGameAuthorize(request);
        }
        // Same pattern as notifyMiniGameAuthorize, with NotifyMessageNumberFoldReq as the request
        // class.
        if (PAGEDATA_ACTION_6.equals(action)) {
            final NotifyMessageNumberFoldReq notifyMessageNumberFoldReq =
                    getGson().h(event, NotifyMessageNumberFoldReq.class);
            BridgeRequest<NotifyMessageNumberFoldReq, DefaultResponse> request =
                    new BridgeRequest<>(
                            getBridgeContext(),
                            action,
                            notifyMessageNumberFoldReq,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    m_2 errJson = new m_2();
                                    errJson.k("code", -1L);
                                    errJson.l("msg", errMsg);
                                    bridgeCallback.callback(notifyMessageNumberFoldReq.callback,
                                            errJson.toString());
                                }

                                @Override
                                public void callback(DefaultResponse param) {
                                    try {
                                        String result = getGson().t(param);
                                        m_2 dataJson = getGson().h(result, m_2.class);
                                        m_2 jsonObject = new m_2();
                                        jsonObject.k("code", 0L);
                                        jsonObject.j("data", dataJson);
                                        bridgeCallback.callback(notifyMessageNumberFoldReq.callback,
                                                jsonObject.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        m_2 errJson = new m_2();
                                        errJson.k("code", -60L);
                                        errJson.l("msg", "webbridge json transform err");
                                        bridgeCallback.callback(notifyMessageNumberFoldReq.callback,
                                                errJson.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionNotifyMessageNumberFold(request);
        }
        // Same pattern, with NotifyVIPDataPlateChangeReq as the request class and DefaultResponse
        // as the reply.
        if (PAGEDATA_ACTION_7.equals(action)) {
            final NotifyVIPDataPlateChangeReq notifyVIPDataPlateChangeReq =
                    getGson().h(event, NotifyVIPDataPlateChangeReq.class);
            BridgeRequest<NotifyVIPDataPlateChangeReq, DefaultResponse> request =
                    new BridgeRequest<>(
                            getBridgeContext(),
                            action,
                            notifyVIPDataPlateChangeReq,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    m_2 errJson = new m_2();
                                    errJson.k("code", -1L);
                                    errJson.l("msg", errMsg);
                                    bridgeCallback.callback(notifyVIPDataPlateChangeReq.callback,
                                            errJson.toString());
                                }

                                @Override
                                public void callback(DefaultResponse param) {
                                    try {
                                        String result = getGson().t(param);
                                        m_2 dataJson = getGson().h(result, m_2.class);
                                        m_2 jsonObject = new m_2();
                                        jsonObject.k("code", 0L);
                                        jsonObject.j("data", dataJson);
                                        bridgeCallback.callback(notifyVIPDataPlateChangeReq.callback,
                                                jsonObject.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        m_2 errJson = new m_2();
                                        errJson.k("code", -60L);
                                        errJson.l("msg", "webbridge json transform err");
                                        bridgeCallback.callback(notifyVIPDataPlateChangeReq.callback,
                                                errJson.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionNotifyVIPDataPlateChange(request);
        }
        // vipResumeDeliver needs only DefaultRequest but replies with VipResumeDeliverRsp. Its
        // status and message reach the page under "data".
        if (PAGEDATA_ACTION_8.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(event, DefaultRequest.class);

            BridgeRequest<DefaultRequest, VipResumeDeliverRsp> request = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<VipResumeDeliverRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            m_2 errJson = new m_2();
                            errJson.k("code", -1L);
                            errJson.l("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback,
                                    errJson.toString());
                        }

                        @Override
                        public void callback(VipResumeDeliverRsp param) {
                            try {
                                String result = getGson().t(param);
                                m_2 dataJson = getGson().h(result, m_2.class);
                                m_2 jsonObject = new m_2();
                                jsonObject.k("code", 0L);
                                jsonObject.j("data", dataJson);
                                bridgeCallback.callback(defaultRequest.callback,
                                        jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 errJson = new m_2();
                                errJson.k("code", -60L);
                                errJson.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback,
                                        errJson.toString());
                            }
                        }
                    });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionVipResumeDeliver(request);
        }
        // Registration takes OnMiniGameAuthorizeReq, while the matching unregister branch below
        // takes only DefaultRequest. Each goes to its own proxy method.
        if (PAGEDATA_ACTION_9.equals(action)) {
            final OnMiniGameAuthorizeReq onMiniGameAuthorizeReq =
                    getGson().h(event, OnMiniGameAuthorizeReq.class);
            BridgeRequest<OnMiniGameAuthorizeReq, DefaultResponse> request =
                    new BridgeRequest<>(
                            getBridgeContext(),
                            action,
                            onMiniGameAuthorizeReq,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    m_2 errJson = new m_2();
                                    errJson.k("code", -1L);
                                    errJson.l("msg", errMsg);
                                    bridgeCallback.callback(onMiniGameAuthorizeReq.callback,
                                            errJson.toString());
                                }

                                @Override
                                public void callback(DefaultResponse param) {
                                    try {
                                        String result = getGson().t(param);
                                        m_2 dataJson = getGson().h(result, m_2.class);
                                        m_2 jsonObject = new m_2();
                                        jsonObject.k("code", 0L);
                                        jsonObject.j("data", dataJson);
                                        bridgeCallback.callback(onMiniGameAuthorizeReq.callback,
                                                jsonObject.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        m_2 errJson = new m_2();
                                        errJson.k("code", -60L);
                                        errJson.l("msg", "webbridge json transform err");
                                        bridgeCallback.callback(onMiniGameAuthorizeReq.callback,
                                                errJson.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionRegisteronMiniGameAuthorize(request);
        }
        // The pair of registeronMiniGameAuthorize above; it is read as DefaultRequest and replies
        // with DefaultResponse.
        if (PAGEDATA_ACTION_10.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(event, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request =
                    new BridgeRequest<>(
                            getBridgeContext(),
                            action,
                            defaultRequest,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    m_2 errJson = new m_2();
                                    errJson.k("code", -1L);
                                    errJson.l("msg", errMsg);
                                    bridgeCallback.callback(defaultRequest.callback,
                                            errJson.toString());
                                }

                                @Override
                                public void callback(DefaultResponse param) {
                                    try {
                                        String result = getGson().t(param);
                                        m_2 dataJson = getGson().h(result, m_2.class);
                                        m_2 jsonObject = new m_2();
                                        jsonObject.k("code", 0L);
                                        jsonObject.j("data", dataJson);
                                        bridgeCallback.callback(defaultRequest.callback,
                                                jsonObject.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        m_2 errJson = new m_2();
                                        errJson.k("code", -60L);
                                        errJson.l("msg", "webbridge json transform err");
                                        bridgeCallback.callback(defaultRequest.callback,
                                                errJson.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager()
                    .getSProxyPageDataApi().doActionUnregisteronMiniGameAuthorize(request);
        }

        // Reached only when action matches none of the ten names above.
        return super.onEvent(action, event, bridgeCallback);
    }
}
