package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handler contract for the onSoundQualityChanged bridge action. Lifecycle methods are redeclared
 * from LifecycleListener.
 */
public interface KtvRightsCenterApiProxy extends LifecycleListener {

    boolean doActionOnSoundQualityChanged(BridgeRequest<OnSoundQualityChangedReq, DefaultResponse> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
