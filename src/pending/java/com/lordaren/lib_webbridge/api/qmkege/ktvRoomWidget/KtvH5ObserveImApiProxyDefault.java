package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import android.content.Intent;

import bridge.BridgeAction;
import bridge.BridgeLifecycleDefaults;
import bridge.LifecycleHost;

import log.BridgeLog;

/**
 * Fallback implementation. It logs the request and returns false, its lifecycle hooks do nothing,
 * and results go to the shared bridge defaults.
 */
public class KtvH5ObserveImApiProxyDefault implements KtvH5ObserveImApiProxy {
    private static final String TAG = "KtvH5ObserveImApiProxyDefault";


    @Override
    public boolean doActionOnKtvObserveIm(BridgeAction<KtvObserveImReq, KtvObserveImRsp> req) {
        // req.request must not be null here, or toString throws.
        BridgeLog.info(TAG,"doActionOnKtvObserveIm,req="+req.request.toString());
        return false;
    }

    @Override
    public void onCreate(LifecycleHost owner) {

    }

    @Override
    public void onResume(LifecycleHost owner) {

    }

    @Override
    public void onPause(LifecycleHost owner) {

    }

    @Override
    public void onDestroy(LifecycleHost owner) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BridgeLifecycleDefaults.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BridgeLifecycleDefaults.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
