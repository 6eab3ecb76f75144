/*
 * KgVipPayModulePlugin calls this interface for its four actions. Each doAction method receives
 * the parsed request and a result callback inside a BridgeRequest, and returns the boolean that
 * onEvent passes on. It restates six LifecycleListener hooks. KgVipPayModuleProxyDefault is the
 * shown implementation.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

public interface KgVipPayModuleProxy extends LifecycleListener {

    //VIP取消支付挽留
    boolean doActionVipCancelPayRetain(BridgeRequest<DefaultRequest,VipCancelPayRetainRsp> bridgeRequest);

    //发起支付
    boolean doActionOpenH5PayPage(BridgeRequest<OpenH5PayPageReq,OpenH5PayPageRsp> bridgeRequest);

    //能否使用H5支付页
    boolean doActionCanUseH5PayPage(BridgeRequest<DefaultRequest,CanUseH5PayPageRsp> bridgeRequest);

    //获取支付参数
    boolean doActionGetPayParam(BridgeRequest<GetPayParamReq,GetPayParamRsp> bridgeRequest);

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
