package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host implementation of the solitaire actions, fetched from the proxy manager, which also
 * receives the page's lifecycle events.
 */
public interface WesingSolitaireProxy extends LifecycleListener {

    /**
     * The value returned here is passed back unchanged from the plugin's onEvent.
     */
    boolean doActionStartGame(BridgeRequest<StartGameReq, StartGameRsp> req);

    boolean doActionJoinGame(BridgeRequest<JoinGameReq, JoinGameRsp> req);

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
