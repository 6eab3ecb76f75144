package com.lordaren.lib_webbridge.api.qmkege.ugc;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the ugc bridge. The result of doActionSetBarrageSwitch becomes the return value of
 * UgcPlugin.onEvent, and the reply type is the shared DefaultResponse.
 */
public interface UgcApiProxy extends LifecycleListener {
    boolean doActionSetBarrageSwitch(BridgeRequest<SetBarrageReq, DefaultResponse> req);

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
