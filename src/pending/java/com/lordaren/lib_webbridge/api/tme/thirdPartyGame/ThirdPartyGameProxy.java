package com.lordaren.lib_webbridge.api.tme.thirdPartyGame;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 第三方游戏充值能力
 */
public interface ThirdPartyGameProxy extends LifecycleListener {

    /**
     * 第三方游戏充值
     */
    boolean doActionThirdPartyGamePay(BridgeRequest<ThirdPartyGamePayReq, ThirdPartyGamePayRsp> request);

    /**
     * Redeclaring these inherited hooks without a body makes each abstract here, so every
     * implementation must supply all six.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
