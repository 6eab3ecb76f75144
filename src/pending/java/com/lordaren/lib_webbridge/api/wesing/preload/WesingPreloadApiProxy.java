package com.lordaren.lib_webbridge.api.wesing.preload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handlers for ws_load and ws_getList. Each boolean result is returned unchanged by
 * WesingPreloadPlugin.onEvent.
 */
public interface WesingPreloadApiProxy extends LifecycleListener {

    /**
     * ws_load
     */
    boolean doActionWs_load(BridgeRequest<PreloadReq, PreloadRsp> bridgeRequest);

    /**
     * ws_getList
     */
    boolean doActionWs_getList(BridgeRequest<DefaultRequest, PreloadListRsp> bridgeRequest);
    /**
     * Redeclared LifecycleListener callbacks, so every implementation must supply them.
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
