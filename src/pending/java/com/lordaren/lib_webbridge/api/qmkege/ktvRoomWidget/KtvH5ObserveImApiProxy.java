package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import android.content.Intent;

import bridge.BridgeAction;
import bridge.BridgeLifecycle;
import bridge.LifecycleHost;

/**
 * Host side of the onKtvObserveIm web action, with the bridge lifecycle hooks.
 */
public interface KtvH5ObserveImApiProxy extends BridgeLifecycle {
    /**
     * The plugin's onEvent returns this value unchanged for the onKtvObserveIm action.
     */
    public boolean doActionOnKtvObserveIm(BridgeAction<KtvObserveImReq, KtvObserveImRsp> req);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(LifecycleHost owner);

    @Override
    void onDestroy(LifecycleHost owner);

    @Override
    void onPause(LifecycleHost owner);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(LifecycleHost owner);
}
