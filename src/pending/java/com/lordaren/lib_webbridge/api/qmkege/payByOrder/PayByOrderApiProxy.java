package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Implemented by the host to carry out the page's "pay" request; the boolean from doActionPay
 * becomes PayByOrderPlugin.onEvent's result.
 */
public interface PayByOrderApiProxy extends LifecycleListener {
    /** 支付 **/
    boolean doActionPay(BridgeRequest<PayByOrderReq, PayByOrderRsp> req);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
