package com.lordaren.lib_webbridge.api.vidol.fetch;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the fetchWithBuffer action. FetchPlugin.onEvent returns whatever
 * doActionFetchWithBuffer returns.
 */
public interface FetchApiProxy extends LifecycleListener {
    boolean doActionFetchWithBuffer(BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);
}
