/*
 * Fallback bindWechat handler that only logs the request and reports the action as not handled,
 * without calling the request's result callback. Activity and permission results are passed on to
 * ActivityResultDispatcher with this object as the target, and the other lifecycle hooks do
 * nothing.
 */
package com.lordaren.lib_webbridge.api.playlet.bindWechat;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

public class BindWechatApiProxyDefault implements BindWechatApiProxy {

    private static final String TAG = "BindWechatApiProxyDefault";

    @Override
    public boolean doActionBindWechat(BridgeRequest<DefaultRequest, BindWechatRsp> request) {
        // After logging, this returns false, which BindWechatPlugin.onEvent passes back as
        // unhandled. No callback is made, so the page gets no reply from this default.
        WebLog.info(TAG,"doActionBindWechat,req="+request.data.toString());
       //do some things here
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode,permissions,grantResults);

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

}
