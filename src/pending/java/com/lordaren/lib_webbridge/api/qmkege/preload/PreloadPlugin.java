package com.lordaren.lib_webbridge.api.qmkege.preload;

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
 * Bridge plugin for "load" and "getList". getActionSet must list the same names that onEvent
 * checks, so adding an action means changing both.
 */
public class PreloadPlugin extends WebBridgePlugin {
    public static final String PRELOAD_ACTION_1 = "load";
    public static final String PRELOAD_ACTION_2 = "getList";

    private static final String TAG = "Preload";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(PRELOAD_ACTION_1);
        set.add(PRELOAD_ACTION_2);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, BridgeCallback callback) {
        // preload load
        if (PRELOAD_ACTION_1.equals(action)) {
            BridgeCallback bridgeCallback = callback;
            String string = data;
            // Both callbacks below capture the parsed request, and every reply for this call is
            // sent with its callback field.
            PreloadReq preloadReq = getGson().h(string, PreloadReq.class);

            BridgeRequest<PreloadReq, PreloadRsp> request = new BridgeRequest(getBridgeContext(), action, preloadReq,
                    new ResultCallback<PreloadRsp>() {
                        @Override
                        public void callbackErr(int code, String message) {
                            m_2 resultError = new m_2();
                            // Errors always report code -1. The code passed by the proxy is
                            // dropped and only its message is forwarded.
                            resultError.k("code", -1L);
                            resultError.l("msg", message);
                            bridgeCallback.callback(preloadReq.callback, resultError.toString());
                        }

                        @Override
                        public void callback(PreloadRsp rsp) {
                            String preloadRsp;
                            m_2 preloadData;
                            m_2 resultReturn;
                            try {
                                preloadRsp = getGson().t(rsp);
                                preloadData = getGson().h(preloadRsp, m_2.class);
                                resultReturn = new m_2();
                                // A success reply wraps the serialized response under "data" with
                                // code 0.
                                resultReturn.k("code", 0L);
                                resultReturn.j("data", preloadData);

                                bridgeCallback.callback(preloadReq.callback, resultReturn.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 resultError = new m_2();
                                resultError.k("code", -60L);
                                resultError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(preloadReq.callback, resultError.toString());
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyPreloadApi().doActionLoad(request);
        }
        // preload getlist
        else if (PRELOAD_ACTION_2.equals(action)) {
            BridgeCallback bridgeCallback = callback;
            String string = data;
            // Follows the same reply rules as "load": -1 on error, 0 with "data" on success, and
            // -60 if building the success reply throws.
            DefaultRequest defaultRequest = getGson().h(string, DefaultRequest.class);

            BridgeRequest<DefaultRequest, PreloadListRsp> request = new BridgeRequest(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<PreloadListRsp>() {
                        @Override
                        public void callbackErr(int code, String message) {
                            m_2 resultError = new m_2();
                            resultError.k("code", -1L);
                            resultError.l("msg", message);
                            bridgeCallback.callback(defaultRequest.callback, resultError.toString());
                        }

                        @Override
                        public void callback(PreloadListRsp rsp) {
                            String getListRsp;
                            m_2 getListData;
                            m_2 resultReturn;
                            try {
                                getListRsp = getGson().t(rsp);
                                getListData = getGson().h(getListRsp, m_2.class);
                                resultReturn = new m_2();
                                resultReturn.k("code", 0L);
                                resultReturn.j("data", getListData);

                                bridgeCallback.callback(defaultRequest.callback, resultReturn.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 resultError = new m_2();
                                resultError.k("code", -60L);
                                resultError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, resultError.toString());
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyPreloadApi().doActionGetList(request);
        }

        // Actions other than "load" and "getList" go to the base plugin.
        return super.onEvent(action, data, callback);
    }
}
