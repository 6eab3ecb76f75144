package com.lordaren.lib_webbridge.api.playlet.prefetch;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the prefetch plugin. The plugin passes each "getData" request here and
 * returns this boolean as its own result.
 */
public interface PlayletPrefetchApiProxy extends LifecycleListener {
    /**
     * @return true-该请求已被处理，false-该请求未处理，请处理该请求。
     */
    boolean doActionGetData(BridgeRequest<GetCacheDataReq, GetCacheDataRsp> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  }
