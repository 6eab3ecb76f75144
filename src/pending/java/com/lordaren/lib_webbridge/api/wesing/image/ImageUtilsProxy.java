package com.lordaren.lib_webbridge.api.wesing.image;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 保存图片到本地
 */
public interface ImageUtilsProxy extends LifecycleListener {

    /**
     * 保存图片到本地
     */
    boolean doActionSaveImageToLocal(BridgeRequest<SaveImageToLocalReq, SaveImageToLocalRsp> request);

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
