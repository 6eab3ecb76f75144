package com.lordaren.lib_webbridge.api.qmkege.report;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the reportDiscard and dataRequest actions to the host's report proxy and wraps each reply
 * for the page.
 */
public class ReportPlugin extends WebBridgePlugin {

    private static final String TAG = "Report";

    public static final String REPORT_ACTION_1 = "reportDiscard";

    public static final String REPORT_ACTION_2 = "dataRequest";

    /**
     * Must list every action handled in onEvent. A new set is built on each call.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(REPORT_ACTION_1);
        set.add(REPORT_ACTION_2);

        return set;
    }

    @Override
    public boolean onEvent(final String action, String msg, final BridgeCallback bridgeCallback) {
        if (REPORT_ACTION_1.equals(action)) {
            final ReportReq reportReq = getGson().h(msg, ReportReq.class);
            // Every reply is addressed to the callback name parsed from the page's own request.
            BridgeRequest bridgeRequest = new BridgeRequest<ReportReq, ReportRsp>(getBridgeContext(), action, reportReq, new ResultCallback<ReportRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 bridgeResult = new m_2();
                    bridgeResult.k("code", -1L);
                    bridgeResult.l("msg", msg);
                    bridgeCallback.callback(reportReq.callback, bridgeResult.toString());
                }

                @Override
                public void callback(ReportRsp response) {
                    // On success the serialized response goes under data with code 0. If that step
                    // throws, the page gets code -60 and a fixed message instead.
                    try {
                        String url = getGson().t(response);
                        m_2 result = getGson().h (url, m_2.class);
                        m_2 bridgeResult = new m_2();
                        bridgeResult.k("code", 0L);
                        bridgeResult.j("data", result);
                        bridgeCallback.callback(reportReq.callback, bridgeResult.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 bridgeResult = new m_2();
                        bridgeResult.k("code", -60L);
                        bridgeResult.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(reportReq.callback, bridgeResult.toString());
                    }
                }
            });
            // Returns whatever the proxy returns. The default proxy returns false and never calls
            // back.
            return getProxy().getQmkegeProxyManager().getSProxyReportApi().doActionReportDiscard(bridgeRequest);
        } 
        
        // Uses the same reply shape and codes as reportDiscard.
        if (REPORT_ACTION_2.equals(action)) {
            final DataRequestReq dataRequestReq = getGson().h(msg, DataRequestReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DataRequestReq, DataRequestRsp>(getBridgeContext(), action, dataRequestReq, new ResultCallback<DataRequestRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 bridgeResult = new m_2();
                    bridgeResult.k("code", -1L);
                    bridgeResult.l("msg", msg);
                    bridgeCallback.callback(dataRequestReq.callback, bridgeResult.toString());
                }

                @Override
                public void callback(DataRequestRsp response) {
                    try {
                        String url = getGson().t(response);
                        m_2 result = getGson().h (url, m_2.class);
                        m_2 bridgeResult = new m_2();
                        bridgeResult.k("code", 0L);
                        bridgeResult.j("data", result);
                        bridgeCallback.callback(dataRequestReq.callback, bridgeResult.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 bridgeResult = new m_2();
                        bridgeResult.k("code", -60L);
                        bridgeResult.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(dataRequestReq.callback, bridgeResult.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyReportApi().doActionDataRequest(bridgeRequest);
        } 
        
        // Any other action falls through to the base plugin.
        return super.onEvent(action, msg, bridgeCallback);
    }
}
