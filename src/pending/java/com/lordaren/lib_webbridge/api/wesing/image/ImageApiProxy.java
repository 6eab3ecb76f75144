package com.lordaren.lib_webbridge.api.wesing.image;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 图片相关api
 */
public interface ImageApiProxy extends LifecycleListener {

    /**
     * 返回点9的图片
     */
    boolean doActionGetDotNinePng(BridgeRequest<GetDotNinePngReq, GetDotNinePngRsp> request);

    /**
     * Redeclared abstract here, so every implementation must supply each lifecycle method below.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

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
