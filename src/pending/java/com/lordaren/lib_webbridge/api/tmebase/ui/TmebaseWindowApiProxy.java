package com.lordaren.lib_webbridge.api.tmebase.ui;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Register and unregister calls for the tmebaseWindowApionWindowResize event.
 */
public interface TmebaseWindowApiProxy extends LifecycleListener {

    /**
     * Registration takes OnWindowResizeReq, which carries only the callback name.
     */
    boolean doActionRegistertmebaseWindowApionWindowResize(
        BridgeRequest<OnWindowResizeReq, DefaultResponse> req);

    /**
     * Unregistering needs no payload, so a DefaultRequest is enough.
     */
    boolean doActionUnregistertmebaseWindowApionWindowResize(
        BridgeRequest<DefaultRequest, DefaultResponse> req);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
