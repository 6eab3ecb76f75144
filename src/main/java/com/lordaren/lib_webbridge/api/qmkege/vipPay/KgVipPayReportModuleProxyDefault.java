/*
 * This no-op implementation of KgVipPayReportModuleProxy logs the request data for vipPayReport
 * and returns false. It never invokes the ResultCallback, so the page gets no reply. The lifecycle
 * hooks are empty. Activity and permission results are forwarded to ActivityResultDispatcher with
 * this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

public class KgVipPayReportModuleProxyDefault implements KgVipPayReportModuleProxy {
    private static final String TAG = "KgVipPayReportModuleProxyDefault";
    @Override
    public boolean doActionVipPayReport(BridgeRequest<VipPayReportReq, DefaultResponse> bridgeRequest) {
        // data.toString() throws if the parsed request is null, which happens when the parameter
        // is empty.
        WebLog.info("KgVipPayReportModuleProxyDefault", "doActionVipPayReport,req="+bridgeRequest.data.toString());
        // KgVipPayReportModulePlugin.onEvent returns this false as its own result.
        return false;
    }

    /**
     * The hooks are empty because this proxy keeps no state.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code, result code and intent go to the dispatcher unchanged, together with
        // this proxy.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);

    }
}
