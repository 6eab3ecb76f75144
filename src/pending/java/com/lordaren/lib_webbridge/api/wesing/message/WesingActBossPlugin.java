package com.lordaren.lib_webbridge.api.wesing.message;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * 事件分发
 */
public class WesingActBossPlugin extends WebBridgePlugin {
    private static final String TAG = "WesingActBoss";


    public static final String WESINGACTBOSS_ACTION_1 = "registeronUpdateBossProgress";
    public static final String WESINGACTBOSS_ACTION_2 = "unregisteronUpdateBossProgress";



    @Override
    public Set<String> getActionSet() {
        Set<String> ret = new HashSet<>();
        ret.add(WESINGACTBOSS_ACTION_1);
        ret.add(WESINGACTBOSS_ACTION_2);
        
        return ret;
    }


    @Override
    public boolean onEvent(String action, String jsonData, BridgeCallback callback) {

        if(WESINGACTBOSS_ACTION_1.equals(action)){
            OnUpdateBossProgressReq req = getGson().h(jsonData, OnUpdateBossProgressReq.class);

              BridgeRequest<OnUpdateBossProgressReq, DefaultResponse> request =  new BridgeRequest<>(getBridgeContext(),action,req,new ResultCallback<DefaultResponse>() {
                // Failures reach the page as code -1 with the proxy's message; errCode is not
                // forwarded.
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    m_2 jsonObject =new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", errMsg);
                    // Requires req to be non-null, since its callback field names the page
                    // callback.
                    callback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse data) {

                    // The response is placed under data with code 0. If that conversion throws,
                    // the page gets -60 with a fixed message instead, so exactly one reply is
                    // sent.
                    try {
                        String json = getGson().t(data);
                        m_2 jsonObject = getGson().h(json, m_2.class);
                        m_2 jsonRsp =new m_2();
                        jsonRsp.k("code", 0L);
                        jsonRsp.j("data",jsonObject );
                        callback.callback(req.callback,jsonRsp.toString());
                    }  catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr =new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        callback.callback(req.callback, jsonErr.toString());
                    }
                }
            });

            // The proxy decides when the callback fires; no reply is sent here.
            return getProxy().getWesingProxyManager().getSProxyWesingActBoss().doActionRegisteronUpdateBossProgress(request);
        }
    
        else if(WESINGACTBOSS_ACTION_2.equals(action)){
            // Unregister decodes into DefaultRequest, so no instanceId is read.
            DefaultRequest req = getGson().h(jsonData, DefaultRequest.class);

              BridgeRequest<DefaultRequest, DefaultResponse> request =  new BridgeRequest<>(getBridgeContext(),action,req,new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {

                    m_2 jsonObject =new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", errMsg);
                    callback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse data) {

                    try {
                        String json = getGson().t(data);
                        m_2 jsonObject = getGson().h(json, m_2.class);
                        m_2 jsonRsp =new m_2();
                        jsonRsp.k("code", 0L);
                        jsonRsp.j("data",jsonObject );
                        callback.callback(req.callback,jsonRsp.toString());
                    }  catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonErr =new m_2();
                        jsonErr.k("code", -60L);
                        jsonErr.l("msg", "webbridge json transform err");
                        callback.callback(req.callback, jsonErr.toString());
                    }
                }
            });

            // Its boolean becomes this onEvent's result, as for register.
            return getProxy().getWesingProxyManager().getSProxyWesingActBoss().doActionUnregisteronUpdateBossProgress(request);
        }
    
        return super.onEvent(action, jsonData, callback);
    }
}
