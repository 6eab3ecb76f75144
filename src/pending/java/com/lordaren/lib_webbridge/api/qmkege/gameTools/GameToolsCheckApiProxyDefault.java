package com.lordaren.lib_webbridge.api.qmkege.gameTools;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. It logs the request, leaves lifecycle hooks empty and forwards only
 * activity and permission results.
 */
public class GameToolsCheckApiProxyDefault implements GameToolsCheckApiProxy {

    private static final String TAG = "GameToolsCheckApiProxyDefault";
    public GameToolsCheckApiProxyDefault() {

    }

    @Override
    public boolean doActionGetCurrentGameStatus(BridgeRequest<DefaultRequest, GetCurrentGameStatus> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionGetCurrentGameStatus,req=" + request.data.toString());
        // Returning false reports the event as unhandled. No callback is invoked, so the page gets
        // no reply from this method.
        return false;
    }
    

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext)  {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    /**
     * The result goes to ActivityResultDispatcher with this proxy as the target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    
}
