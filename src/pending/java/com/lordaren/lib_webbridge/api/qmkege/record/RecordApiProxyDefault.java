package com.lordaren.lib_webbridge.api.qmkege.record;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation whose lifecycle hooks do nothing. Activity and permission results are
 * forwarded to ActivityResultDispatcher, with this proxy as the target.
 */
public class RecordApiProxyDefault implements RecordApiProxy {

    private static final String TAG = "RecordApiProxyDefault";

    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionRecordStayPopClick(BridgeRequest<RecordStayPopClickReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRecordStayPopClick,req=" + request.data.toString());
        return false;
    }

}
