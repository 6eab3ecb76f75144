package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract for posting a message to the page and for subscribing or unsubscribing it from the
 * onReceiveMessageToWeb event, plus the LifecycleListener hooks.
 */
public interface TmebaseMessageApiProxy extends LifecycleListener {

    /**
     * Each of these booleans is returned directly by TmebaseMessagePlugin.onEvent.
     */
    boolean doActionTmebaseMessageApipostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> request);

    boolean doActionRegistertmebaseMessageApionReceiveMessageToWeb(BridgeRequest<OnReceiveMessageToWebReq, DefaultResponse> request);

    /**
     * Unregister takes only a DefaultRequest, since it needs nothing beyond the callback id.
     */
    boolean doActionUnregistertmebaseMessageApionReceiveMessageToWeb(BridgeRequest<DefaultRequest, DefaultResponse> request);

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
