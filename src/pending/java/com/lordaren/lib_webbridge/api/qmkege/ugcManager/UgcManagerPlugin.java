package com.lordaren.lib_webbridge.api.qmkege.ugcManager;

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
 * Routes the two ugc actions from the page to the ugc proxy and sends its replies back on the
 * request's callback name.
 */
public class UgcManagerPlugin  extends WebBridgePlugin{

    private static final String TAG = "UgcManager";
    
    public static final String UGCMANAGER_ACTION_1 = "notifyRecoverArchivedUgc";
    public static final String UGCMANAGER_ACTION_2 = "notifyDeleteUgc";
    
    /**
     * This set must list every action that onEvent checks. A fresh set is built on each call.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(UGCMANAGER_ACTION_1);
        set.add(UGCMANAGER_ACTION_2);
        return set;
    }

    @Override
    public boolean onEvent(String action, String jsonParam, final BridgeCallback bridgeCallback) {
        // Each branch parses jsonParam, wraps it with a callback that answers on that request's
        // callback name, and returns whatever the proxy returns.
        if (UGCMANAGER_ACTION_1.equals(action)) {
            // Declared final so the callbacks below can read its callback name after onEvent has
            // returned.
            final NotifyRecoverArchivedUgcReq notifyRecoverArchivedUgcReq = getGson().h(jsonParam,NotifyRecoverArchivedUgcReq.class);
            BridgeRequest<NotifyRecoverArchivedUgcReq,DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, notifyRecoverArchivedUgcReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonErr = new m_2();
                    jsonErr.k("code", -1L);
                    jsonErr.l("msg", msg);
                    bridgeCallback.callback(notifyRecoverArchivedUgcReq.callback, jsonErr.toString());
                }
                @Override
                public void callback(DefaultResponse response) {
                    // The response goes through getGson() before it is put under "data" with code
                    // 0. Any exception here is logged and answered with -60, so the page still
                    // gets one reply.
                    try {
                        String responseString = getGson().t(response);
                        m_2 objData =getGson().h(responseString, m_2.class);
                        m_2 json = new m_2();
                        json.k("code", 0L);
                        json.j("data", objData);
                        bridgeCallback.callback(notifyRecoverArchivedUgcReq.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr = new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(notifyRecoverArchivedUgcReq.callback, jsonErr.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyUgcManagerApi().doActionNotifyRecoverArchivedUgc(request);
        }
        if (UGCMANAGER_ACTION_2.equals(action)) {
            final NotifyDeleteUgcReq notifyDeleteUgcReq = getGson().h(jsonParam,NotifyDeleteUgcReq.class);
            BridgeRequest<NotifyDeleteUgcReq,DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, notifyDeleteUgcReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonErr = new m_2();
                    jsonErr.k("code", -1L);
                    jsonErr.l("msg", msg);
                    bridgeCallback.callback(notifyDeleteUgcReq.callback, jsonErr.toString());
                }
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String responseString = getGson().t(response);
                        m_2 objData =getGson().h(responseString, m_2.class);
                        m_2 json = new m_2();
                        json.k("code", 0L);
                        json.j("data", objData);
                        bridgeCallback.callback(notifyDeleteUgcReq.callback, json.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr = new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(notifyDeleteUgcReq.callback, jsonErr.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyUgcManagerApi().doActionNotifyDeleteUgc(request);
        }
        // Actions not matched above go to the base plugin.
        return super.onEvent(action, jsonParam, bridgeCallback);
    }
}
