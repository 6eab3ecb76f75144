/*
 * KgVipPayReportModulePlugin calls this interface for vipPayReport. It receives the parsed report
 * and a result callback inside a BridgeRequest, and returns the boolean that onEvent passes on. It
 * restates six LifecycleListener hooks.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

public interface KgVipPayReportModuleProxy extends LifecycleListener {

    //vip支付上报
    boolean doActionVipPayReport(BridgeRequest<VipPayReportReq,DefaultResponse> bridgeRequest);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
