package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handlers for subscribing to and unsubscribing from the page's "disappear" event. Each returns
 * whether it handled the request.
 */
public interface WesingMessageProxy extends LifecycleListener {

    /**
     * registerdisappear
     */
    boolean doActionRegisterdisappear(BridgeRequest<DisappearReq, DefaultResponse> bridgeRequest);
    /**
     * unregisterdisappear
     */
    boolean doActionUnregisterdisappear(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
    /**
     * Lifecycle callbacks are redeclared from LifecycleListener, so every implementation must
     * supply all six.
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
