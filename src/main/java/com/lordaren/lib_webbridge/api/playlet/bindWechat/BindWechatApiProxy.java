/*
 * Contract that BindWechatPlugin calls to carry out the bindWechat action. It also receives page
 * lifecycle, activity result and permission result callbacks through LifecycleListener.
 */
package com.lordaren.lib_webbridge.api.playlet.bindWechat;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

public interface BindWechatApiProxy extends LifecycleListener {

    /**
     * The boolean returned here becomes BindWechatPlugin.onEvent's result, and any reply to the
     * page goes through the request's ResultCallback.
     */
    boolean doActionBindWechat(BridgeRequest<DefaultRequest, BindWechatRsp> request);


    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

}
