package com.lordaren.lib_webbridge.api.tme.town;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 小镇充值
 */
public interface TownRechargeProxy extends LifecycleListener {

    /**
     * 小镇充值
     */
    boolean doActionTownRecharge(BridgeRequest<TownRechargeReq, TownRechargeRsp> request);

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
