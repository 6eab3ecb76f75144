package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 模块方法调用代理类接口默认实现类
 */
public class TmebaseReportApiProxyDefault implements TmebaseReportApiProxy {
    /**
     * Log tag only. This default keeps no other state.
     */
    private static final String TAG = "tmebaseReportApiProxyDefault";

// Module:tmebaseReport
        @Override
        public boolean doActionTmebaseReportApidataReadyReport(BridgeRequest<DataReadyReportReq, DefaultResponse> request){
            // request.data is dereferenced for logging, so a request that carries null data throws
            // here before anything else runs.
            WebLog.info(TAG, "doActionTmebaseReportApidataReadyReport,req="+request.data.toString());
            // This false becomes the plugin's onEvent result. No reply is ever sent to the page
            // from this default.
            return false;
        }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are handed to the shared dispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }
}
