package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the four VIP pay actions from the page to the pay proxy and sends each reply back on the
 * callback name of that action's request.
 */
public class KgVipPayModulePlugin extends WebBridgePlugin{

    private static final String TAG = "KgVipPayModule";
    
    public static final String KGVIPPAYMODULE_ACTION_1 = "vipCancelPayRetain";
    public static final String KGVIPPAYMODULE_ACTION_2 = "openH5PayPage";
    public static final String KGVIPPAYMODULE_ACTION_3 = "canUseH5PayPage";
    public static final String KGVIPPAYMODULE_ACTION_4 = "getPayParam";
    
    /**
     * This set must list every action that onEvent checks. Adding an action needs a constant, an
     * entry here, a branch below and a proxy method. A fresh set is built on each call.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(KGVIPPAYMODULE_ACTION_1);
        set.add(KGVIPPAYMODULE_ACTION_2);
        set.add(KGVIPPAYMODULE_ACTION_3);
        set.add(KGVIPPAYMODULE_ACTION_4);
        return set;
    }

    @Override
    public boolean onEvent(String action, String jsonParam, final BridgeCallback bridgeCallback) {
        // Actions 1 and 3 parse into the shared DefaultRequest, and 2 and 4 into their own request
        // types. The response type differs per action, but every branch builds its reply the same
        // way.
        if (KGVIPPAYMODULE_ACTION_1.equals(action)) {
            // Declared final so the callbacks below can read its callback name after onEvent has
            // returned.
            final DefaultRequest defaultRequest = getGson().h(jsonParam,DefaultRequest.class);
            BridgeRequest<DefaultRequest,VipCancelPayRetainRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<VipCancelPayRetainRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonErr = new m_2();
                    jsonErr.k("code", -1L);
                    jsonErr.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, jsonErr.toString());
                }
                @Override
                public void callback(VipCancelPayRetainRsp response) {
                    // The response goes through getGson() before it is put under "data" with code
                    // 0. Any exception is logged and answered with -60 and a fixed message, so the
                    // page still gets one reply on either path.
                    try {
                        String responseString = getGson().t(response);
                        m_2 objData =getGson().h(responseString, m_2.class);
                        m_2 json = new m_2();
                        json.k("code", 0L);
                        json.j("data", objData);
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr = new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonErr.toString());
                    }
                }
            });
            // The proxy's return value becomes onEvent's result. The reply itself comes later
            // through the callback above, if the proxy calls it.
            return getProxy().getQmkegeProxyManager().getSProxyKgVipPayModule().doActionVipCancelPayRetain(request);
        }
        if (KGVIPPAYMODULE_ACTION_2.equals(action)) {
            final OpenH5PayPageReq openH5PayPageReq = getGson().h(jsonParam,OpenH5PayPageReq.class);
            BridgeRequest<OpenH5PayPageReq,OpenH5PayPageRsp> request = new BridgeRequest<>(getBridgeContext(), action, openH5PayPageReq, new ResultCallback<OpenH5PayPageRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonErr = new m_2();
                    jsonErr.k("code", -1L);
                    jsonErr.l("msg", msg);
                    bridgeCallback.callback(openH5PayPageReq.callback, jsonErr.toString());
                }
                @Override
                public void callback(OpenH5PayPageRsp response) {
                    try {
                        String responseString = getGson().t(response);
                        m_2 objData =getGson().h(responseString, m_2.class);
                        m_2 json = new m_2();
                        json.k("code", 0L);
                        json.j("data", objData);
                        bridgeCallback.callback(openH5PayPageReq.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr = new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openH5PayPageReq.callback, jsonErr.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKgVipPayModule().doActionOpenH5PayPage(request);
        }
        // Same shape as action 1. Only the response type, CanUseH5PayPageRsp, differs.
        if (KGVIPPAYMODULE_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(jsonParam,DefaultRequest.class);
            BridgeRequest<DefaultRequest,CanUseH5PayPageRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<CanUseH5PayPageRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonErr = new m_2();
                    jsonErr.k("code", -1L);
                    jsonErr.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, jsonErr.toString());
                }
                @Override
                public void callback(CanUseH5PayPageRsp response) {
                    try {
                        String responseString = getGson().t(response);
                        m_2 objData =getGson().h(responseString, m_2.class);
                        m_2 json = new m_2();
                        json.k("code", 0L);
                        json.j("data", objData);
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr = new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonErr.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKgVipPayModule().doActionCanUseH5PayPage(request);
        }
        // GetPayParamReq carries aid to the proxy. The reply's uid, openId and openKey come back
        // only if the proxy sets them.
        if (KGVIPPAYMODULE_ACTION_4.equals(action)) {
            final GetPayParamReq getPayParamReq = getGson().h(jsonParam,GetPayParamReq.class);
            BridgeRequest<GetPayParamReq,GetPayParamRsp> request = new BridgeRequest<>(getBridgeContext(), action, getPayParamReq, new ResultCallback<GetPayParamRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonErr = new m_2();
                    jsonErr.k("code", -1L);
                    jsonErr.l("msg", msg);
                    bridgeCallback.callback(getPayParamReq.callback, jsonErr.toString());
                }
                @Override
                public void callback(GetPayParamRsp response) {
                    try {
                        String responseString = getGson().t(response);
                        m_2 objData =getGson().h(responseString, m_2.class);
                        m_2 json = new m_2();
                        json.k("code", 0L);
                        json.j("data", objData);
                        bridgeCallback.callback(getPayParamReq.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr = new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getPayParamReq.callback, jsonErr.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKgVipPayModule().doActionGetPayParam(request);
        }
        // Actions not matched above go to the base plugin.
        return super.onEvent(action, jsonParam, bridgeCallback);
    }
}
