package com.lordaren.lib_webbridge.api.playlet.setting;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the setting plugin. The plugin passes each "teenModeStatusChanged" request
 * here and returns this boolean as its own result.
 */
public interface PlayletSettingApiProxy extends LifecycleListener {
    /**
     * @return true-该请求已被处理，false-该请求未处理，请处理该请求。
     */
    boolean doActionTeenModeStatusChanged(BridgeRequest<TeenModeStatusChangedReq, DefaultResponse> request);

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
