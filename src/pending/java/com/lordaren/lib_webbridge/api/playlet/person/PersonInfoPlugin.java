package com.lordaren.lib_webbridge.api.playlet.person;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
**NOTE ： WebBridage 中 PersonInfo 模块下相关 API
 * 接口，开发者需在相对应的业务模块中实现{@link PersonInfoApiProxy}接口
 */
public class PersonInfoPlugin extends WebBridgePlugin {

    private static final String TAG = "PersonInfo";

    /**
     * All three names are listed in getActionSet and tested in onEvent. A name added in only one
     * place is never dispatched by this plugin.
     */
    public static final String PERSONINFO_ACTION_1 = "ProfileUpdatedCallback";
    public static final String PERSONINFO_ACTION_2 = "UserChangeAvatar";
    public static final String PERSONINFO_ACTION_3 = "PersonCoinChange";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(PERSONINFO_ACTION_1);
        set.add(PERSONINFO_ACTION_2);
        set.add(PERSONINFO_ACTION_3);
        return set;
    }

    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        // Each branch builds its own request type, wraps a reply callback and returns the proxy's
        // answer. The tests run in order, and each later test is reached only when the earlier
        // names do not match.
        if (PERSONINFO_ACTION_1.equals(action)) {
            // ProfileUpdatedCallbackReq holds code, which defaults to 0, along with message and
            // updateResult, whose values are listed in ProfileUpdateResult.
            ProfileUpdatedCallbackReq realReq = getGson().h(params, ProfileUpdatedCallbackReq.class);


            // Both reply paths capture realReq, so it has to be assigned before this request is
            // built.
            BridgeRequest<ProfileUpdatedCallbackReq,DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    realReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            // Handler errors always reply with code -1 and msg; the code argument
                            // is not forwarded.
                            m_2 error = new m_2();
                            error.k("code", -1L);
                            error.l("msg", msg);
                            bridgeCallback.callback(realReq.callback, error.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {
                            try {
                                // On success the reply has code 0, with the response placed under
                                // "data" after passing through getGson().
                                String json = getGson().t(rsp);
                                m_2 data = getGson().h(json, m_2.class);
                                m_2 result = new m_2();
                                result.k("code", 0L);
                                result.j("data", data);
                                bridgeCallback.callback(realReq.callback, result.toString());
                            } catch (Exception e) {
                                // Any exception during conversion or sending is logged and
                                // answered with code -60 and a fixed message, which keeps it apart
                                // from -1 handler errors.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 error = new m_2();
                                error.k("code", -60L);
                                error.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(realReq.callback, error.toString());
                            }
                        }
                    });
            // Dispatches to the PersonInfo proxy; its boolean becomes this method's result.
            return getProxy().getPlayletProxyManager().getSProxyPersonInfoApi().doActionProfileUpdatedCallback(req);
        }
        if (PERSONINFO_ACTION_2.equals(action)) {
            // UserChangeAvatar reads a DefaultRequest but replies with UserChangeAvatarRsp, so the
            // success reply is built from an object that holds avatarUrl.
            DefaultRequest realReq = getGson().h(params, DefaultRequest.class);


            BridgeRequest<DefaultRequest,UserChangeAvatarRsp> req = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    realReq,
                    new ResultCallback<UserChangeAvatarRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            // The reply code is fixed at -1 here as well.
                            m_2 error = new m_2();
                            error.k("code", -1L);
                            error.l("msg", msg);
                            bridgeCallback.callback(realReq.callback, error.toString());
                        }

                        @Override
                        public void callback(UserChangeAvatarRsp rsp) {
                            try {
                                String json = getGson().t(rsp);
                                m_2 data = getGson().h(json, m_2.class);
                                m_2 result = new m_2();
                                result.k("code", 0L);
                                result.j("data", data);
                                bridgeCallback.callback(realReq.callback, result.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 error = new m_2();
                                error.k("code", -60L);
                                error.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(realReq.callback, error.toString());
                            }
                        }
                    });
            return getProxy().getPlayletProxyManager().getSProxyPersonInfoApi().doActionUserChangeAvatar(req);
        }
        // PersonCoinChange uses the default request and response types, the same shape as
        // jumpToSupportTreehole.
        if (PERSONINFO_ACTION_3.equals(action)) {
            DefaultRequest realReq = getGson().h(params, DefaultRequest.class);


            BridgeRequest<DefaultRequest,DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    realReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 error = new m_2();
                            error.k("code", -1L);
                            error.l("msg", msg);
                            bridgeCallback.callback(realReq.callback, error.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {
                            try {
                                String json = getGson().t(rsp);
                                m_2 data = getGson().h(json, m_2.class);
                                m_2 result = new m_2();
                                result.k("code", 0L);
                                result.j("data", data);
                                bridgeCallback.callback(realReq.callback, result.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 error = new m_2();
                                error.k("code", -60L);
                                error.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(realReq.callback, error.toString());
                            }
                        }
                    });
            return getProxy().getPlayletProxyManager().getSProxyPersonInfoApi().doActionPersonCoinChange(req);
        }
        // Unmatched actions go to the superclass handler.
        return super.onEvent(action, params, bridgeCallback);
    }
}
