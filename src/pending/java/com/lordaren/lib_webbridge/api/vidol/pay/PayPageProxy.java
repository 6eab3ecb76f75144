package com.lordaren.lib_webbridge.api.vidol.pay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the pay-page actions. Each request carries the callback that PayPagePlugin
 * built, and the boolean returned here is passed back from onEvent.
 */
public interface PayPageProxy extends LifecycleListener {
    boolean doActionPayVideoLocked(BridgeRequest<PayVideoLockedReq, DefaultResponse> request);

    boolean doActionSendGiftSucceed(BridgeRequest<SendGiftSucceedReq, DefaultResponse> request);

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
