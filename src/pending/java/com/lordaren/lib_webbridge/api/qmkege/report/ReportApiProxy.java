package com.lordaren.lib_webbridge.api.qmkege.report;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for ReportPlugin. Each boolean result becomes the return value of
 * ReportPlugin.onEvent.
 */
public interface ReportApiProxy extends LifecycleListener {
    boolean doActionReportDiscard(BridgeRequest<ReportReq, ReportRsp> request);

    boolean doActionDataRequest(BridgeRequest<DataRequestReq, DataRequestRsp> request);

}
