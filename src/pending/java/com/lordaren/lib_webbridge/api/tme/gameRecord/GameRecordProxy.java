package com.lordaren.lib_webbridge.api.tme.gameRecord;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the game-record actions. Each boolean becomes GameRecordPlugin's onEvent
 * result, and replies go only through the request's callback.
 */
public interface GameRecordProxy extends LifecycleListener {

    boolean doActionSetOrientation(BridgeRequest<SetOrientationReq, SetOrientationRsp> request);

    boolean doActionSetTag(BridgeRequest<SetTagReq, SetTagRsp> request);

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
