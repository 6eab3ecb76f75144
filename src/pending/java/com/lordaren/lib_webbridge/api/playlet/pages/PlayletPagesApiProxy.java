package com.lordaren.lib_webbridge.api.playlet.pages;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
**NOTE ： WebBridage 中 PlayletPages 模块下相关 API 接口，开发者需在相对应的业务模块中实现此接口
 */
public interface PlayletPagesApiProxy extends LifecycleListener {
    /**
     * The boolean returned here becomes PlayletPagesPlugin.onEvent's result for
     * jumpToSupportTreehole. Any reply to the page goes through the callback carried by req.
     */
    boolean doActionJumpToSupportTreehole(BridgeRequest<DefaultRequest, DefaultResponse> req);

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
