package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for "showVideoLive". A reply reaches the page only through request.callback.
 */
public interface JooxMediaProxy extends LifecycleListener {

    boolean doActionShowVideoLive(BridgeRequest<ShowVideoLiveReq, ShowVideoLiveRsp> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult);

}
