package com.lordaren.lib_webbridge.api.qmkege.preload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native side of the preload bridge. doActionLoad serves "load" and doActionGetList serves
 * "getList", and PreloadPlugin.onEvent returns each boolean result.
 */
public interface PreloadApiProxy extends LifecycleListener {
    boolean doActionGetList(BridgeRequest<DefaultRequest, PreloadListRsp> request);

    boolean doActionLoad(BridgeRequest<PreloadReq, PreloadRsp> request);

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
