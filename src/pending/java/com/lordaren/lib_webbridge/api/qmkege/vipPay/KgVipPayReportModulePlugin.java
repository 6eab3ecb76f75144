package com.lordaren.lib_webbridge.api.qmkege.vipPay;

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
 * Routes the single vipPayReport action to the report proxy and sends its reply back on the
 * request's callback name.
 */
public class KgVipPayReportModulePlugin extends WebBridgePlugin{

    private static final String TAG = "KgVipPayReportModule";
    
    public static final String KGVIPPAYREPORTMODULE_ACTION_1 = "vipPayReport";
    
    /**
     * This set must match the action checked in onEvent. A fresh set is built on each call.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(KGVIPPAYREPORTMODULE_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String jsonParam, final BridgeCallback bridgeCallback) {
        if (KGVIPPAYREPORTMODULE_ACTION_1.equals(action)) {
            // Declared final so the callbacks below can read its callback name after onEvent has
            // returned.
            final VipPayReportReq vipPayReportReq = getGson().h(jsonParam,VipPayReportReq.class);
            BridgeRequest<VipPayReportReq,DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, vipPayReportReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonErr = new m_2();
                    jsonErr.k("code", -1L);
                    jsonErr.l("msg", msg);
                    bridgeCallback.callback(vipPayReportReq.callback, jsonErr.toString());
                }
                @Override
                public void callback(DefaultResponse response) {
                    // On success the reply holds code 0 with the response under "data". If
                    // building it throws, the exception is logged and -60 is sent instead, so the
                    // page still gets an answer.
                    try {
                        String responseString = getGson().t(response);
                        m_2 objData =getGson().h(responseString, m_2.class);
                        m_2 json = new m_2();
                        json.k("code", 0L);
                        json.j("data", objData);
                        bridgeCallback.callback(vipPayReportReq.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr = new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(vipPayReportReq.callback, jsonErr.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKgVipPayReportModule().doActionVipPayReport(request);
        }
        // Actions other than vipPayReport go to the base plugin.
        return super.onEvent(action, jsonParam, bridgeCallback);
    }
}
