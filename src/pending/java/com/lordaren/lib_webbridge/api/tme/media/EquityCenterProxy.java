package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for equity center actions, also receiving the bridge lifecycle callbacks
 * below. An implementation answers through the request's ResultCallback; its boolean return value
 * is what EquityCenterPlugin.onEvent returns.
 */
public interface EquityCenterProxy extends LifecycleListener {

    /**
     * 更新权益
     */
    boolean doActionUpdateEquity(BridgeRequest<UpdateEquityReq, DefaultResponse> request);

    @Override
    public void onCreate(BridgeContext webBridgeContext);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public void onResume(BridgeContext webBridgeContext);

    @Override
    public void onPause(BridgeContext webBridgeContext);

    @Override
    public void onDestroy(BridgeContext webBridgeContext);

}
