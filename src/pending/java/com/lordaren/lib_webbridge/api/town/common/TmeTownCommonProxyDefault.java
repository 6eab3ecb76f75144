package com.lordaren.lib_webbridge.api.town.common;

import android.content.Intent;

import androidx.annotation.NonNull;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy: register and unregister only add or remove tmeTownTestEvent in the page's event
 * register, then reply at once with an empty DefaultResponse.
 */
public class TmeTownCommonProxyDefault implements TmeTownCommonProxy {

    private static final String TAG = "TmeTownCommonProxyDefault";

    @Override
    public boolean doActionRegistertmeTownTestEvent(@NonNull BridgeRequest<TownTestEventReq, DefaultResponse> request) {
        // request.data must be non-null, because toString is called on it here.
        WebLog.info(TAG,"user default impl," + request.data.toString());
        request.context.getEventRegister().register(TmeTownCommonEventDefault.TMETOWNCOMMON_EVENT_1);
        // The reply is sent before returning, and both actions always return true.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregistertmeTownTestEvent(@NonNull BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG,"user default impl," + request.data.toString());
        request.context.getEventRegister().unregister(TmeTownCommonEventDefault.TMETOWNCOMMON_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * No lifecycle work is needed, since the fallback holds no state.
     */
    @Override
    public void onCreate(@NonNull BridgeContext bridgeContext) {
        //nothing to do
    }

    @Override
    public void onPause(@NonNull BridgeContext bridgeContext) {
        //nothing to do
    }

    @Override
    public void onResume(@NonNull BridgeContext bridgeContext) {
        //nothing to do
    }

    @Override
    public void onDestroy(@NonNull BridgeContext bridgeContext) {
        //nothing to do
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity and permission results are forwarded through ActivityResultDispatcher, with
        // this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
