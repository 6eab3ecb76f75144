/*
 * Contract for handling the "onKtvObserveIm" web bridge action, plus the page lifecycle and result
 * callbacks it receives as a LifecycleListener; the boolean from doActionOnKtvObserveIm is what
 * the plugin returns from onEvent.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import android.content.Intent;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;
import web.bridge.BridgeContext;

public interface KtvH5ObserveImApiProxy extends LifecycleListener {
    public boolean doActionOnKtvObserveIm(BridgeRequest<KtvObserveImReq, KtvObserveImRsp> req);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext owner);

    @Override
    void onDestroy(BridgeContext owner);

    @Override
    void onPause(BridgeContext owner);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext owner);
}
