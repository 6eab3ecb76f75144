package com.lordaren.lib_webbridge.api.qmkege.warOrder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy that only logs. It never replies through the request's callback.
 */
public class WarOrderApiProxyDefault implements WarOrderApiProxy {

    private static final String TAG = "WarOrderApiProxyDefault";

    @Override
    public boolean doActionUpdateKtvBattleAvailableNum(BridgeRequest<UpdateKtvBattleAvailableNumReq, DefaultResponse> req) {
        WebLog.debug(TAG, "doActionUpdateKtvBattleAvailableNum,req=" + req.data.toString());

        // This false is passed straight back as the plugin's onEvent result.
        return false;
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    /**
     * Only permission and activity results are passed on, to ActivityResultDispatcher with this
     * proxy. The other lifecycle hooks do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

}
