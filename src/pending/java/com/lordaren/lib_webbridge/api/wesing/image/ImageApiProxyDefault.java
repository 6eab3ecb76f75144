package com.lordaren.lib_webbridge.api.wesing.image;

import android.content.Intent;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * 图片相关api
 */
public class ImageApiProxyDefault implements ImageApiProxy {

    private final static String TAG ="ImageApiProxyDefault";

    @Override
    public boolean doActionGetDotNinePng(BridgeRequest<GetDotNinePngReq, GetDotNinePngRsp> request) {
        // Fallback that only logs; request.data must be non-null, or toString throws.
        WebLog.info(TAG, "doActionGetDotNinePng,req="+request.data.toString());
        // Returning false sends no callback, so the page gets no reply from this default.
        return false;
    }


    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent intent) {
        // Hands results to the shared dispatcher instead of handling them here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }


    /**
     * The lifecycle hooks stay empty because this fallback holds no state.
     */
    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(
                this, requestCode, permissions, grantResults);
    }

}
