package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the stage settings action. It answers through the request's callback, and
 * its boolean is passed back unchanged by the plugin's onEvent.
 */
public interface StageSettingsApiProxy extends LifecycleListener {
    boolean doActionStageEffectSetSettings(BridgeRequest<StageEffectSetSettingsReq, DefaultResponse> bridgeRequest);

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
