package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * The host implements this to carry out the two shortcut gift actions. It also receives page
 * lifecycle events, activity results and permission results.
 */
public interface GiftShortCutApiProxy extends LifecycleListener {

    boolean doActionQuickSendGift(BridgeRequest<QuickSendInfoReq, DefaultResponse> request);

    boolean doActionWebSendGift(BridgeRequest<WebSendGiftReq, WebSendGiftRsp> request);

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
