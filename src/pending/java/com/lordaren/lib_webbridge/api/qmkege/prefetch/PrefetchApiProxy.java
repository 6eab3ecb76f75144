package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native side of the prefetch bridge. PrefetchPlugin passes each "getData" request to
 * doActionGetData and returns its boolean result from onEvent.
 */
public interface PrefetchApiProxy extends LifecycleListener {
    boolean doActionGetData(BridgeRequest<PrefetchReq, PrefetchRsp> request);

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
