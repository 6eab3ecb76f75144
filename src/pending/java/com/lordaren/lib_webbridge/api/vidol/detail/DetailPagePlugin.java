package com.lordaren.lib_webbridge.api.vidol.detail;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the detail-page actions to the detail-page proxy. Each branch reads the JSON into the
 * action's request type and wraps it in a BridgeRequest together with a result callback. It then
 * returns whatever the proxy returns. All replies go to the page under the callback id taken from
 * the parsed request.
 */
public class DetailPagePlugin extends WebBridgePlugin {

    private static final String TAG = "DetailPage";

    /**打开对话*/
    public static final String DETAILPAGE_ACTION_1 = "openChat";


    /**openRegenerate*/
    public static final String DETAILPAGE_ACTION_2 = "openRegenerate";


    /**openGenerate*/
    public static final String DETAILPAGE_ACTION_3 = "openGenerate";


    /**openCreateActionSheet*/
    public static final String DETAILPAGE_ACTION_4 = "openCreateActionSheet";


    /**refreshRobotInfo*/
    public static final String DETAILPAGE_ACTION_5 = "refreshRobotInfo";


    /**openMessageList*/
    public static final String DETAILPAGE_ACTION_6 = "openMessageList";


    /**showShareImageModal*/
    public static final String DETAILPAGE_ACTION_7 = "showShareImageModal";


    /**updateBackground*/
    public static final String DETAILPAGE_ACTION_8 = "updateBackground";


    /**showAiQuestionModal*/
    public static final String DETAILPAGE_ACTION_9 = "showAiQuestionModal";


    /**openFriendCircle*/
    public static final String DETAILPAGE_ACTION_10 = "openFriendCircle";


    /**avatar回调*/
    public static final String DETAILPAGE_ACTION_11 = "initAvatarSuccess";


    /**
     * Lists exactly the eleven names that onEvent branches on. A name added to one place and not
     * the other leaves the two out of step. A new set is built on each call, so changing the
     * returned set does not affect later calls.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(DETAILPAGE_ACTION_1);
        set.add(DETAILPAGE_ACTION_2);
        set.add(DETAILPAGE_ACTION_3);
        set.add(DETAILPAGE_ACTION_4);
        set.add(DETAILPAGE_ACTION_5);
        set.add(DETAILPAGE_ACTION_6);
        set.add(DETAILPAGE_ACTION_7);
        set.add(DETAILPAGE_ACTION_8);
        set.add(DETAILPAGE_ACTION_9);
        set.add(DETAILPAGE_ACTION_10);
        set.add(DETAILPAGE_ACTION_11);
        return set;
    }


    /**
     * Each check calls equals on the constant, so a null action matches no branch and falls
     * through to super.onEvent.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onEvent(String action, String json, BridgeCallback bridgeCallback) {

        if (DETAILPAGE_ACTION_1.equals(action)) {
            // openReq is final because both callbacks read its callback field after this method
            // has returned. Every reply for this call is addressed to that field.
            final OpenReq openReq = getGson().h(json, OpenReq.class);
            BridgeRequest<OpenReq, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, openReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            // Any error becomes code -1. The ret value is dropped and only msg is
                            // passed on, so callbackErr(5, "busy") reaches the page as code -1
                            // with msg "busy".
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(openReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            // On success the result goes through getGson() twice and is placed
                            // under "data" with code 0. An empty DefaultResponse is expected to
                            // give an empty "data".
                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(openReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(openReq.callback, rsp.toString());
                            }
                        }
                    });
            // The result is the proxy's own boolean. Replies are sent only when the proxy or a
            // later caller invokes the callback, which may happen after this method returns.
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionOpenChat(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_2.equals(action)) {
            // openRegenerate reads the same OpenReq type as openChat. Its callbacks and reply
            // codes are identical; only the proxy method differs.
            final OpenReq openReq = getGson().h(json, OpenReq.class);
            BridgeRequest<OpenReq, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, openReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(openReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(openReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(openReq.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionOpenRegenerate(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_3.equals(action)) {
            // openGenerate has no fields of its own, so the JSON is read as DefaultRequest. Only
            // its callback id is used here.
            final DefaultRequest defaultRequest = getGson().h(json, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            }
                        }
                    });
            // Goes to doActionOpenGenerate. Replies use the same -1, 0 and -60 codes as every
            // other branch.
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionOpenGenerate(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_4.equals(action)) {
            // openCreateActionSheet also reads its JSON as DefaultRequest.
            final DefaultRequest defaultRequest = getGson().h(json, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionOpenCreateActionSheet(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_5.equals(action)) {
            // refreshRobotInfo has its own request type, but it answers with DefaultResponse like
            // most actions.
            final RefreshRobotInfoReq refreshRobotInfoReq = getGson().h(json, RefreshRobotInfoReq.class);
            BridgeRequest<RefreshRobotInfoReq, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, refreshRobotInfoReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(refreshRobotInfoReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(refreshRobotInfoReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(refreshRobotInfoReq.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionRefreshRobotInfo(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_6.equals(action)) {
            // openMessageList reads its JSON as DefaultRequest and answers with DefaultResponse.
            final DefaultRequest defaultRequest = getGson().h(json, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionOpenMessageList(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_7.equals(action)) {
            // This is one of only two branches with a typed response. Fields of ShowShareModalRsp
            // end up under "data" in the success reply.
            final ShowShareModalReq showShareModalReq = getGson().h(json, ShowShareModalReq.class);
            BridgeRequest<ShowShareModalReq, ShowShareModalRsp> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, showShareModalReq,
                    new ResultCallback<ShowShareModalRsp>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(showShareModalReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(ShowShareModalRsp result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(showShareModalReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(showShareModalReq.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionShowShareImageModal(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_8.equals(action)) {
            // updateBackground reads its JSON as DefaultRequest.
            final DefaultRequest defaultRequest = getGson().h(json, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionUpdateBackground(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_9.equals(action)) {
            // showAiQuestionModal is the other branch with a typed response. Fields of
            // ShowAiQuestionModalRsp appear under "data".
            final ShowAiQuestionModalReq showAiQuestionModalReq = getGson().h(json, ShowAiQuestionModalReq.class);
            BridgeRequest<ShowAiQuestionModalReq, ShowAiQuestionModalRsp> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, showAiQuestionModalReq,
                    new ResultCallback<ShowAiQuestionModalRsp>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(showAiQuestionModalReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(ShowAiQuestionModalRsp result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(showAiQuestionModalReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(showAiQuestionModalReq.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionShowAiQuestionModal(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_10.equals(action)) {
            // openFriendCircle has its own request type and answers with DefaultResponse.
            final OpenFriendCircleReq openFriendCircleReq = getGson().h(json, OpenFriendCircleReq.class);
            BridgeRequest<OpenFriendCircleReq, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, openFriendCircleReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(openFriendCircleReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(openFriendCircleReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(openFriendCircleReq.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionOpenFriendCircle(bridgeRequest);
        }

        if (DETAILPAGE_ACTION_11.equals(action)) {
            // initAvatarSuccess is the action named in the "avatar回调" comment. It is routed
            // through the same callback wrapper as the page-initiated actions.
            final InitAvatarSuccessReq initAvatarSuccessReq = getGson().h(json, InitAvatarSuccessReq.class);
            BridgeRequest<InitAvatarSuccessReq, DefaultResponse> bridgeRequest
                    = new BridgeRequest<>(getBridgeContext(), action, initAvatarSuccessReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int ret, String msg) {
                            m_2 rsp = new m_2();
                            rsp.k("code", -1L);
                            rsp.l("msg", msg);
                            bridgeCallback.callback(initAvatarSuccessReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse result) {

                            try {
                                m_2 jsonObject = getGson().h(
                                        getGson().t(result), m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", jsonObject);
                                bridgeCallback.callback(initAvatarSuccessReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 rsp = new m_2();
                                rsp.k("code", -60L);
                                rsp.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(initAvatarSuccessReq.callback, rsp.toString());
                            }
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyDetailPage().doActionInitAvatarSuccess(bridgeRequest);
        }

        // Actions not matched above, including null, are left to WebBridgePlugin.
        return super.onEvent(action, json, bridgeCallback);
    }
}
