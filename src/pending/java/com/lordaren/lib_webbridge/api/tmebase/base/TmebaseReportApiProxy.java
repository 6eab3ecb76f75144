package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 模块方法调用代理类接口
 */
public interface TmebaseReportApiProxy extends LifecycleListener {
    //Module:tmebaseReport
    boolean doActionTmebaseReportApidataReadyReport(BridgeRequest<DataReadyReportReq, DefaultResponse> request);
    /**
     * The lifecycle callbacks are re-declared from LifecycleListener, so every implementation of
     * this module proxy must supply all of them, even if the bodies are empty.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);
}
