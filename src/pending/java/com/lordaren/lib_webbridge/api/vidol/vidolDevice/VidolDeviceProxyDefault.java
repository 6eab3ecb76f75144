package com.lordaren.lib_webbridge.api.vidol.vidolDevice;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy: the network query only logs and returns false, and activity and permission
 * results go to ActivityResultDispatcher.
 */
public class VidolDeviceProxyDefault implements VidolDeviceProxy {
    private static final String TAG = "VidolDeviceProxyDefault";

    @Override
    public void onCreate(BridgeContext bridgeContext) {


    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards with this proxy as the target rather than handling request codes itself.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 获取网络状态
     */
    @Override
    public boolean doActionVidolGetNetworkType(BridgeRequest<DefaultRequest, GetNetworkTypeRsp> request) {
        WebLog.info(TAG, "doActionVidolGetNetworkType,req=" + request.data.toString());
        // No GetNetworkTypeRsp is produced and no callback is made, so the page gets no reply from
        // this default.
        return false;
    }

}
