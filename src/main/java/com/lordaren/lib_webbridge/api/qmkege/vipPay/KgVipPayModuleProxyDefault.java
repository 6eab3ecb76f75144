/*
 * This no-op implementation of KgVipPayModuleProxy logs the request data in each of its four
 * doAction methods and returns false. It never calls the request's ResultCallback, so no reply
 * reaches the page through it. The lifecycle hooks do nothing. Activity and permission results go
 * to ActivityResultDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

public class KgVipPayModuleProxyDefault implements KgVipPayModuleProxy {
    private static final String TAG = "KgVipPayModuleProxyDefault";
    @Override
    public boolean doActionVipCancelPayRetain(BridgeRequest<DefaultRequest, VipCancelPayRetainRsp> bridgeRequest) {
        // The log uses the literal class name. The concatenation calls data.toString(), which
        // throws if an empty parameter produced null data.
        WebLog.info("KgVipPayModuleProxyDefault", "doActionVipCancelPayRetain,req="+bridgeRequest.data.toString());
        // KgVipPayModulePlugin.onEvent returns this false for the action.
        return false;
    }

    @Override
    public boolean doActionOpenH5PayPage(BridgeRequest<OpenH5PayPageReq, OpenH5PayPageRsp> bridgeRequest) {
        WebLog.info("KgVipPayModuleProxyDefault", "doActionOpenH5PayPage,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionCanUseH5PayPage(BridgeRequest<DefaultRequest, CanUseH5PayPageRsp> bridgeRequest) {
        WebLog.info("KgVipPayModuleProxyDefault", "doActionCanUseH5PayPage,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPayParam(BridgeRequest<GetPayParamReq, GetPayParamRsp> bridgeRequest) {
        WebLog.info("KgVipPayModuleProxyDefault", "doActionGetPayParam,req="+bridgeRequest.data.toString());
        return false;
    }

    /**
     * These hooks are empty because this proxy keeps no state to set up or release.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The dispatcher receives this proxy together with the unchanged request code, result code
        // and intent.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission arrays are passed on as they arrived, without being copied or checked
        // here.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);

    }
}
