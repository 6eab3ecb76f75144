package com.lordaren.lib_webbridge.api.tme.info;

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
 * Routes the six Info action names to InfoApiProxy. Each branch parses params into that action's
 * request type. It wraps a callback pair that answers the page through bridgeCallback under
 * req.callback, then returns whatever the proxy returns. The callback pair is repeated in every
 * branch, so a change to the reply shape means editing all six.
 */
public class InfoPlugin  extends WebBridgePlugin {
    private static final String TAG = "Info";

    public static final String INFO_ACTION_1 = "getUserInfo";
    public static final String INFO_ACTION_2 = "getCurrentEnvInfo";
    public static final String INFO_ACTION_3 = "showCustomDialog";
    public static final String INFO_ACTION_4 = "webLogout";
    public static final String INFO_ACTION_5 = "registercurrentEnvInfoChangeEvent";
    public static final String INFO_ACTION_6 = "unregistercurrentEnvInfoChangeEvent";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call. These names must match the strings tested in onEvent,
        // or the action is never routed here.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(INFO_ACTION_1);
        actionSet.add(INFO_ACTION_2);
        actionSet.add(INFO_ACTION_3);
        actionSet.add(INFO_ACTION_4);
        actionSet.add(INFO_ACTION_5);
        actionSet.add(INFO_ACTION_6);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String params, BridgeCallback
            bridgeCallback) {
        // req is captured by both callbacks. If it is null, either callback throws
        // NullPointerException on req.callback when the proxy answers.
        if (INFO_ACTION_1.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetUserInfoRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetUserInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // Error replies always carry code -1; the code argument passed in is ignored
                    // and only msg is forwarded.
                    m_2 errObj = new m_2();
                    errObj.k("code", -1L);
                    errObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, errObj.toString());
                }

                @Override
                public void callback(GetUserInfoRsp rsp) {
                    try {
                        // The response is serialised and read back so it can be nested under data
                        // next to code 0.
                        String rspStr = getGson().t(rsp);
                        m_2 rspJo = getGson().h(rspStr, m_2.class);
                        m_2 callObj = new m_2();
                        callObj.k("code", 0L);
                        callObj.j("data", rspJo);
                        bridgeCallback.callback(req.callback, callObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObj = new m_2();
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errObj.toString());
                    }

                }
            });
            // The default proxy returns false here and never calls back.
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionGetUserInfo(request);
        } else if (INFO_ACTION_2.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, EnvInfoRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<EnvInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObj = new m_2();
                    errObj.k("code", -1L);
                    errObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, errObj.toString());
                }

                @Override
                public void callback(EnvInfoRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJo = getGson().h(rspStr, m_2.class);
                        m_2 callObj = new m_2();
                        callObj.k("code", 0L);
                        callObj.j("data", rspJo);
                        bridgeCallback.callback(req.callback, callObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObj = new m_2();
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errObj.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionGetCurrentEnvInfo(request);
        } else if (INFO_ACTION_3.equals(action)) {
            // Dialog requests carry title, message and a button list; button starts empty when not
            // supplied.
            ShowCustomDialogReq req = getGson().h(params, ShowCustomDialogReq.class);
            BridgeRequest<ShowCustomDialogReq, ShowCustomDialogRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<ShowCustomDialogRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObj = new m_2();
                    errObj.k("code", -1L);
                    errObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, errObj.toString());
                }

                @Override
                public void callback(ShowCustomDialogRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJo = getGson().h(rspStr, m_2.class);
                        m_2 callObj = new m_2();
                        callObj.k("code", 0L);
                        callObj.j("data", rspJo);
                        bridgeCallback.callback(req.callback, callObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObj = new m_2();
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errObj.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionShowCustomDialog(request);
        } else if (INFO_ACTION_4.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObj = new m_2();
                    errObj.k("code", -1L);
                    errObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, errObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJo = getGson().h(rspStr, m_2.class);
                        m_2 callObj = new m_2();
                        callObj.k("code", 0L);
                        callObj.j("data", rspJo);
                        bridgeCallback.callback(req.callback, callObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObj = new m_2();
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errObj.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionWebLogout(request);
        } else if (INFO_ACTION_5.equals(action)) {
            // Only register parses into CurrentEnvInfoChangeEventReq; unregister uses
            // DefaultRequest.
            CurrentEnvInfoChangeEventReq req = getGson().h(params, CurrentEnvInfoChangeEventReq.class);
            BridgeRequest<CurrentEnvInfoChangeEventReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObj = new m_2();
                    errObj.k("code", -1L);
                    errObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, errObj.toString());

                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJo = getGson().h(rspStr, m_2.class);
                        m_2 callObj = new m_2();
                        callObj.k("code", 0L);
                        callObj.j("data", rspJo);
                        bridgeCallback.callback(req.callback, callObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObj = new m_2();
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errObj.toString());
                    }
                }
            });
            // The default proxy registers the event name on the bridge context and replies at once
            // with an empty DefaultResponse.
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionRegistercurrentEnvInfoChangeEvent(request);
        } else if (INFO_ACTION_6.equals(action)) {
            // Unregister removes the event by name only; any registered page loses it, regardless
            // of who registered.
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObj = new m_2();
                    errObj.k("code", -1L);
                    errObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, errObj.toString());

                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJo = getGson().h(rspStr, m_2.class);
                        m_2 callObj = new m_2();
                        callObj.k("code", 0L);
                        callObj.j("data", rspJo);
                        bridgeCallback.callback(req.callback, callObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObj = new m_2();
                        errObj.k("code", -60L);
                        errObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errObj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyInfoApi().doActionUnregistercurrentEnvInfoChangeEvent(request);
        } else {
            // Any action outside the six names is handed to WebBridgePlugin.
            return super.onEvent(action, params, bridgeCallback);
        }
    }
}
