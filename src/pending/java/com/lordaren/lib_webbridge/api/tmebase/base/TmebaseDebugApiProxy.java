package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Proxy for the debug API's stdoutLog action. As a LifecycleListener it also receives the bridge's
 * lifecycle, activity result and permission result calls.
 */
public interface TmebaseDebugApiProxy extends LifecycleListener {
    boolean doActionTmebaseDebugApistdoutLog(BridgeRequest<StdoutLogReq, DefaultResponse> request);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    void onRequestPermissionsResult(int requestCode, final String[] permissions,final int[] grantResults);
}
