package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the four crony widget setting actions to the proxy. Every branch builds the same reply
 * wrapper around its own request type.
 */
public class CronySettingPlugin extends WebBridgePlugin {
    /**
     * These names must match getActionSet and the string checks in onEvent. The constants
     * themselves are not referenced in this class.
     */
    public static final String CRONYSETTING_ACTION_1 = "OpenCronyWidgetSettingEventReq";
    public static final String CRONYSETTING_ACTION_2 = "InformClientOfUpdatePersonalPage";
    public static final String CRONYSETTING_ACTION_3 = "registerGetCronyWidgetSettingResult";
    public static final String CRONYSETTING_ACTION_4 = "unregisterGetCronyWidgetSettingResult";
    private static final String TAG = "CronySetting";

    @Override
    public Set<String> getActionSet() {
        // Keep in step with the branches in onEvent. A listed action with no branch below falls
        // through to the base plugin.
        Set<String> actionSet = new HashSet();
        actionSet.add("OpenCronyWidgetSettingEventReq");
        actionSet.add("InformClientOfUpdatePersonalPage");
        actionSet.add("registerGetCronyWidgetSettingResult");
        actionSet.add("unregisterGetCronyWidgetSettingResult");

        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {
        // Each branch reads data into its own request type. That request's callback name is where
        // both success and error replies go.
        if ("OpenCronyWidgetSettingEventReq".equals(action)) {
            DefaultRequest req = getGson().h(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(this.getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int err, String msg) {
                        // Error replies always carry code -1 and the given msg. The err argument
                        // is not included.
                        m_2 errJson = new m_2();
                        errJson.k("code", -1L);
                        errJson.l("msg", msg);
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }

                    @Override
                    public void callback(DefaultResponse data) {
                        try {
                            // The response is passed through getGson() twice so it can be placed
                            // under "data" beside code 0.
                            String str = getGson().t(data);
                            m_2 retJson = getGson().h(str, m_2.class);

                            m_2 json = new m_2();
                            json.k("code", 0L);
                            json.j("data", retJson);

                            bridgeCallback.callback(req.callback, json.toString());
                        } catch (Exception e) {
                            // A conversion failure still answers the page, with code -60 and a
                            // fixed message.
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 json = new m_2();
                            json.k("code", -60L);
                            json.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, json.toString());
                        }
                    }
                });

            // The proxy's boolean is returned unchanged as this action's result.
            boolean result = this.getProxy().getQmkegeProxyManager().getSProxyCronySettingApi().doActionOpenCronyWidgetSettingEventReq(bridgeRequest);

            return result;
        } else if ("InformClientOfUpdatePersonalPage".equals(action)) {
            // Uses InformClientOfUpdatePersonalPageReq so the uid field is read. Replies are built
            // exactly as in the branch above.
            InformClientOfUpdatePersonalPageReq req = getGson().h(data, InformClientOfUpdatePersonalPageReq.class);
            BridgeRequest<InformClientOfUpdatePersonalPageReq, DefaultResponse> bridgeRequest = new BridgeRequest<InformClientOfUpdatePersonalPageReq, DefaultResponse>(this.getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int err, String msg) {
                        m_2 errJson = new m_2();
                        errJson.k("code", -1L);
                        errJson.l("msg", msg);
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }

                    @Override
                    public void callback(DefaultResponse data) {
                        try {
                            String str = getGson().t(data);
                            m_2 retJson = getGson().h(str, m_2.class);

                            m_2 json = new m_2();
                            json.k("code", 0L);
                            json.j("data", retJson);

                            bridgeCallback.callback(req.callback, json.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 json = new m_2();
                            json.k("code", -60L);
                            json.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, json.toString());
                        }
                    }
                });

            // Returned unchanged, as above. The default proxy returns false here.
            boolean result = this.getProxy().getQmkegeProxyManager().getSProxyCronySettingApi().doActionInformClientOfUpdatePersonalPage(bridgeRequest);

            return result;
        } else if ("registerGetCronyWidgetSettingResult".equals(action)) {
            // Register and unregister differ only in request type. The default proxy adds or
            // removes the event and replies immediately.
            GetCronyWidgetSettingResultReq req = getGson().h(data, GetCronyWidgetSettingResultReq.class);
            BridgeRequest<GetCronyWidgetSettingResultReq, DefaultResponse> bridgeRequest = new BridgeRequest<GetCronyWidgetSettingResultReq, DefaultResponse>(this.getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int err, String msg) {
                        m_2 errJson = new m_2();
                        errJson.k("code", -1L);
                        errJson.l("msg", msg);
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }

                    @Override
                    public void callback(DefaultResponse data) {
                        try {
                            String str = getGson().t(data);
                            m_2 retJson = getGson().h(str, m_2.class);

                            m_2 json = new m_2();
                            json.k("code", 0L);
                            json.j("data", retJson);

                            bridgeCallback.callback(req.callback, json.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 json = new m_2();
                            json.k("code", -60L);
                            json.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, json.toString());
                        }
                    }
                });

            // The default proxy returns true, having already replied.
            boolean result = this.getProxy().getQmkegeProxyManager().getSProxyCronySettingApi().doActionRegisterGetCronyWidgetSettingResult(bridgeRequest);

            return result;
        } else if ("unregisterGetCronyWidgetSettingResult".equals(action)) {
            // Unregister reads only the shared DefaultRequest.
            DefaultRequest req = getGson().h(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(this.getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int err, String msg) {
                        m_2 errJson = new m_2();
                        errJson.k("code", -1L);
                        errJson.l("msg", msg);
                        bridgeCallback.callback(req.callback, errJson.toString());
                    }

                    @Override
                    public void callback(DefaultResponse data) {
                        try {
                            String str = getGson().t(data);
                            m_2 retJson = getGson().h(str, m_2.class);

                            m_2 json = new m_2();
                            json.k("code", 0L);
                            json.j("data", retJson);

                            bridgeCallback.callback(req.callback, json.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 json = new m_2();
                            json.k("code", -60L);
                            json.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, json.toString());
                        }
                    }
                });

            // The default proxy returns true, having already replied.
            boolean result = this.getProxy().getQmkegeProxyManager().getSProxyCronySettingApi().doActionUnregisterGetCronyWidgetSettingResult(bridgeRequest);

            return result;
        }

        // Actions not matched above are left to the base plugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
