package com.lordaren.lib_webbridge.api.qmkege.record;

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
 * Bridge plugin for the single action "recordStayPopClick". getActionSet and onEvent must name the
 * same actions.
 */
public class RecordPlugin extends WebBridgePlugin {
    public static final String RECORD_ACTION_1 = "recordStayPopClick";

    private static final String TAG = "Record";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(RECORD_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, BridgeCallback callback) {
        // Record recordStayPopClick
        if (RECORD_ACTION_1.equals(action)) {
            BridgeCallback bridgeCallback = callback;
            String string = data;
            // Both callbacks capture the parsed request, and every reply is sent with its callback
            // field.
            RecordStayPopClickReq recordStayPopClickReq = getGson().h(string, RecordStayPopClickReq.class);

            BridgeRequest<RecordStayPopClickReq, DefaultResponse> request = new BridgeRequest(getBridgeContext(), action, recordStayPopClickReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String message) {
                            m_2 resultError = new m_2();
                            // Error replies always use code -1, keeping the message but not the
                            // code passed by the proxy.
                            resultError.k("code", -1L);
                            resultError.l("msg", message);
                            bridgeCallback.callback(recordStayPopClickReq.callback, resultError.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {
                            String recordStayPopClickRsp;
                            m_2 recordStayPopClickData;
                            m_2 resultReturn;
                            try {
                                recordStayPopClickRsp = getGson().t(rsp);
                                recordStayPopClickData = getGson().h(recordStayPopClickRsp, m_2.class);
                                resultReturn = new m_2();
                                // A success reply carries code 0, with the serialized
                                // DefaultResponse under "data".
                                resultReturn.k("code", 0L);
                                resultReturn.j("data", recordStayPopClickData);

                                bridgeCallback.callback(recordStayPopClickReq.callback, resultReturn.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 resultError = new m_2();
                                resultError.k("code", -60L);
                                resultError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(recordStayPopClickReq.callback, resultError.toString());
                            }
                        }
                    }
            );
            return getProxy().getQmkegeProxyManager().getSProxyRecordApi().doActionRecordStayPopClick(request);
        }

        // Other actions fall through to the base plugin.
        return super.onEvent(action, data, callback);
    }

}
