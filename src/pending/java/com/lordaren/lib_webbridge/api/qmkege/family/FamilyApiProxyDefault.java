package com.lordaren.lib_webbridge.api.qmkege.family;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback used when no real family handler is supplied. Each action logs its request data and
 * returns false. The request's callback is never invoked, so the page receives no reply from here.
 */
public class FamilyApiProxyDefault implements FamilyApiProxy {

    private static final String TAG = "FamilyApiProxyDefault";

    @Override
    public boolean doActionChangeTitleColor(BridgeRequest<ColorReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionChangeTitleColor,req=" + request.data.toString());
        // FamilyPlugin returns this false unchanged.
        return false;
    }

    @Override
    public boolean doActionSetSideBar(BridgeRequest<SliderReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetSideBar,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionRefreshRedDots(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRefreshRedDots,req=" + request.data.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is the same dispatcher class the file imports. Results are routed to it with this
        // proxy as target, while the remaining lifecycle hooks do nothing.
        web.bridge.ActivityResultDispatcher.dispatchActivityResult(this,requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode, permissions, grantResults);
    }

}
