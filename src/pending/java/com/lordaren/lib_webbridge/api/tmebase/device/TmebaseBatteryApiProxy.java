package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the battery action. Lifecycle and result callbacks come from
 * LifecycleListener.
 */
public interface TmebaseBatteryApiProxy extends LifecycleListener {
    /**
     * Gets the request with its reply callback attached. The plugin returns this boolean from
     * onEvent unchanged.
     */
    boolean doActionTmebaseBatteryApigetBatteryInfo(BridgeRequest<DefaultRequest, GetBatteryInfoRsp> request);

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
