package com.lordaren.lib_webbridge.api.wesing.prefetch;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handler for the prefetch getData action. Its boolean result is returned unchanged by
 * PrefetchPlugin.onEvent.
 */
public interface PrefetchApiProxy extends LifecycleListener {

    /**
     * prefetch getData
     */
    boolean doActionGetData(BridgeRequest<PrefetchReq, PrefetchRsp> bridgeRequest);
    /**
     * Redeclared LifecycleListener callbacks, so implementations must supply all six.
     */
    @Override
    void onCreate(BridgeContext bridgeContext);
    @Override
    void onResume(BridgeContext bridgeContext);
    @Override
    void onPause(BridgeContext bridgeContext);
    @Override
    void onDestroy(BridgeContext bridgeContext);
    @Override
    void onActivityResult(int requestCode,int resultCode,Intent data);
    @Override
    void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults);
}
