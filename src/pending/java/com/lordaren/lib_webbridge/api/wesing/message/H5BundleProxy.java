package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Backs the H5Bundle actions. The page is answered only when a doAction method calls
 * request.callback's callback or callbackErr.
 */
public interface H5BundleProxy extends LifecycleListener {

    /**
     *  registerws_onH5BundleLoading
     * @param request 请求api
     */
    boolean doActionRegisterws_onH5BundleLoading(BridgeRequest<OnH5BundleLoadingReq, DefaultResponse> request);

    /**
     *  unregisterws_onH5BundleLoading
     * @param request 请求api
     */
    boolean doActionUnregisterws_onH5BundleLoading(BridgeRequest<DefaultRequest, DefaultResponse> request);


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
