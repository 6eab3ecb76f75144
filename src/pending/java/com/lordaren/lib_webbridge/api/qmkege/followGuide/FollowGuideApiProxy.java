package com.lordaren.lib_webbridge.api.qmkege.followGuide;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for the followGuide actions. FollowGuidePlugin builds each request and
 * returns the handler's boolean from onEvent. The lifecycle methods are redeclared from
 * LifecycleListener.
 */
public interface FollowGuideApiProxy extends LifecycleListener {

    boolean doActionFollow(BridgeRequest<FollowReq, DefaultResponse> request);

    boolean doActionShowPop(BridgeRequest<DefaultRequest, ShowPopRsp> request);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);

}
