package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the network actions. Neither action takes parameters beyond the callback
 * name.
 */
public interface TmebaseNetworkApiProxy extends LifecycleListener {
    /**
     * The reply carries the network type, the signal strength and the proxy flag.
     */
    boolean doActionTmebaseNetworkApigetNetworkInfo(BridgeRequest<DefaultRequest, GetNetworkInfoRsp> request);
    /**
     * The reply carries localip and netmask, plus its own errMsg field.
     */
    boolean doActionTmebaseNetworkApigetLocalIPAddress(BridgeRequest<DefaultRequest, GetLocalIPAddressRsp> request);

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
