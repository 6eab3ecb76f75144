package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Backs the boss-progress actions. The page is answered only when a doAction method calls
 * request.callback's callback or callbackErr.
 */
public interface WesingActBossProxy extends LifecycleListener {

    /**
     *  registeronUpdateBossProgress
     * @param request 请求api
     */
    boolean doActionRegisteronUpdateBossProgress(BridgeRequest<OnUpdateBossProgressReq, DefaultResponse> request);

    /**
     *  unregisteronUpdateBossProgress
     * @param request 请求api
     */
    boolean doActionUnregisteronUpdateBossProgress(BridgeRequest<DefaultRequest, DefaultResponse> request);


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
}
