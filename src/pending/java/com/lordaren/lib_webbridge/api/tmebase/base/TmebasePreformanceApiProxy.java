package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract for the getPerformance action, plus the LifecycleListener hooks, which are redeclared
 * here unchanged.
 */
public interface TmebasePreformanceApiProxy extends LifecycleListener {

    /**
     * The boolean is passed straight back as the result of TmebasePreformancePlugin.onEvent.
     */
    boolean doActionTmebasePreformanceApigetPerformance(BridgeRequest<DefaultRequest, GetPerformanceRsp> request);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
