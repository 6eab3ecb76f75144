package com.lordaren.lib_webbridge.api.town.common;

import android.content.Intent;

import androidx.annotation.NonNull;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the testEvent actions. Each doAction receives the parsed request and the callback
 * that replies to the page, and returns the boolean onEvent hands back.
 */
public interface TmeTownCommonProxy extends LifecycleListener {
    boolean doActionRegistertmeTownTestEvent(@NonNull BridgeRequest<TownTestEventReq, DefaultResponse> request);//注册testEvent
    boolean doActionUnregistertmeTownTestEvent(@NonNull BridgeRequest<DefaultRequest, DefaultResponse> request);//取消注册testEvent
    @Override
    void onCreate(@NonNull BridgeContext bridgeContext);
    @Override
    void onPause(@NonNull BridgeContext bridgeContext);
    @Override
    void onResume(@NonNull BridgeContext bridgeContext);
    @Override
    void onDestroy(@NonNull BridgeContext bridgeContext);
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
