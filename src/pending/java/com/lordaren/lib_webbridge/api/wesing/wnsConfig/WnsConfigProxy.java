package com.lordaren.lib_webbridge.api.wesing.wnsConfig;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host implementation of getConfig, which also receives the page's lifecycle events.
 */
public interface WnsConfigProxy extends LifecycleListener {

    /**
     * The result is returned unchanged from the plugin's onEvent.
     */
    boolean doActionGetConfig(BridgeRequest<GetConfigReq, GetConfigRes> req);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onDestroy(BridgeContext context);
}
