package com.lordaren.lib_webbridge.api.wesing.feedback;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 反馈相关接口
 */
public interface WesingFeedbackProxy extends LifecycleListener {

    /**
     * 获取后台定义的业务码、文案映射表
     */
    boolean doActionGetBusinessErrorMap(BridgeRequest<GetBusinessErrorMapReq, GetBusinessErrorMapRsp> request);

    /**
     * Redeclaring these overrides makes them abstract here, so every implementation must supply
     * each lifecycle method.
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
