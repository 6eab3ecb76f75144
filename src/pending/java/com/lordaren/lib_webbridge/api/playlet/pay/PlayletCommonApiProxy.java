package com.lordaren.lib_webbridge.api.playlet.pay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
**NOTE ： WebBridage 中 PlayletCommon 模块下相关 API 接口，开发者需在相对应的业务模块中实现此接口
 */
public interface PlayletCommonApiProxy extends LifecycleListener {
    /**
     * The boolean returned here becomes PlayletCommonPlugin.onEvent's result for AlbumPayCallback.
     * Any reply goes through the callback carried by req.
     */
    boolean doActionAlbumPayCallback(BridgeRequest<AlbumPayCallbackReq, DefaultResponse> req);

    /**
     * These lifecycle methods redeclare those of LifecycleListener unchanged.
     */
    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
