package com.lordaren.lib_webbridge.api.qmkege.container;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the container bridge. ContainerPlugin forwards each getSize call here and returns
 * whatever boolean this method gives back.
 */
public interface ContainerApiProxy extends LifecycleListener {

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

    /**
     * @event getSize
     */
    boolean doActionGetSize(BridgeRequest<GetSizeReq, GetSizeRsp> bridgeRequest);

}
