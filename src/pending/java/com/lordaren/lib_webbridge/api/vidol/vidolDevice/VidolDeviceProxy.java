package com.lordaren.lib_webbridge.api.vidol.vidolDevice;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for device queries. The request's result callback carries the
 * GetNetworkTypeRsp back to the page.
 */
public interface VidolDeviceProxy extends LifecycleListener {
    boolean doActionVidolGetNetworkType(BridgeRequest<DefaultRequest, GetNetworkTypeRsp> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
