package com.lordaren.lib_webbridge.api.qmkege.ecommerce;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the ecommerce bridge actions. Each doAction result becomes the return
 * value of EcommercePlugin.onEvent.
 */
public interface EcommerceApiProxy extends LifecycleListener {

    /**
     * 展示商品
     * req 请求参数
     */
    boolean doActionDisplayLiveProduct(BridgeRequest<DisplayLiveProductReq, DefaultResponse> req);
    /**
     * 切换电商模式
     * req 请求参数
     */
    boolean doActionSwitchEcommerceMode(BridgeRequest<SwitchEcommerceModeReq, DefaultResponse> req);

    /**
     * The lifecycle and result hooks repeat LifecycleListener's signatures unchanged.
     */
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
