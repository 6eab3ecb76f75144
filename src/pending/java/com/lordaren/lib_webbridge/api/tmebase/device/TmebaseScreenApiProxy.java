package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the screen actions: brightness, keep-screen-on, orientation, and
 * registration for orientation-change events.
 */
public interface TmebaseScreenApiProxy extends LifecycleListener {
    /**
     * Takes no parameters; the reply carries the brightness value.
     */
    boolean doActionTmebaseScreenApigetScreenBrightness(BridgeRequest<DefaultRequest, GetScreenBrightnessRsp> request);
    boolean doActionTmebaseScreenApisetScreenBrightness(BridgeRequest<SetScreenBrightnessReq, DefaultResponse> request);
    /**
     * keepScreenOn may be null if the page omitted it.
     */
    boolean doActionTmebaseScreenApisetKeepScreenOn(BridgeRequest<SetKeepScreenOnReq, DefaultResponse> request);
    boolean doActionTmebaseScreenApisetDeviceOrientation(BridgeRequest<SetDeviceOrientationReq, DefaultResponse> request);
    /**
     * Registration and removal are separate actions with their own request types.
     */
    boolean doActionRegistertmebaseScreenApionDeviceOrientationChange(BridgeRequest<OnDeviceOrientationChangeReq, DefaultResponse> request);
    /**
     * Removal takes only the callback name and no other parameters.
     */
    boolean doActionUnregistertmebaseScreenApionDeviceOrientationChange(BridgeRequest<DefaultRequest, DefaultResponse> request);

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
