package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that only logs and declines both actions. Its lifecycle hooks do nothing, except
 * forwarding activity and permission results to ActivityResultDispatcher.
 */
public class WesingSolitaireProxyDefault implements WesingSolitaireProxy {

    private static final String TAG = "WesingSolitaireProxyDefault";

    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Override
    public void onDestroy(BridgeContext context) {
    }

    @Override
    public boolean doActionStartGame(BridgeRequest<StartGameReq, StartGameRsp> req) {
        WebLog.info(TAG,"doActionStartGame,req="+req.data.toString());
        // Returns false without invoking the request's callback, so the page gets no reply from
        // this default.
        return false;
    }

    @Override
    public boolean doActionJoinGame(BridgeRequest<JoinGameReq, JoinGameRsp> req) {
        WebLog.info(TAG, "doActionJoinGame,req="+req.data.toString());
        return false;
    }

}
