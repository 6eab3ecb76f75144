package com.lordaren.lib_webbridge.api.qmkege.supersound;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the super-sound bridge. The result of doActionSetSoundEffect becomes the return
 * value of SuperSoundPlugin.onEvent, so it tells the bridge whether the action was taken.
 */
public interface SuperSoundApiProxy extends LifecycleListener {
    boolean doActionSetSoundEffect(BridgeRequest<SetSoundEffectReq, SetSoundEffectRsp> req);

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
