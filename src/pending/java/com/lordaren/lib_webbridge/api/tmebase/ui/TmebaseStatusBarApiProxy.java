package com.lordaren.lib_webbridge.api.tmebase.ui;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for setStatusBarStyle. TmebaseStatusBarPlugin returns its boolean unchanged
 * from onEvent.
 */
public interface TmebaseStatusBarApiProxy extends LifecycleListener {

    /**
     * A reply reaches the page only when the handler calls req.callback.
     */
    boolean doActionTmebaseStatusBarApisetStatusBarStyle(
        BridgeRequest<SetStatusBarStyleReq, DefaultResponse> req);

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
