package com.lordaren.lib_webbridge.api.qmkege.record;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native side of the record bridge. RecordPlugin passes "recordStayPopClick" to
 * doActionRecordStayPopClick and returns its boolean result.
 */
public interface RecordApiProxy extends LifecycleListener {
    boolean doActionRecordStayPopClick(BridgeRequest<RecordStayPopClickReq, DefaultResponse> request);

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
