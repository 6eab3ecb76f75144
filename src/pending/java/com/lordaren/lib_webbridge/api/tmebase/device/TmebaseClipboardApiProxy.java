package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the clipboard actions. Each action gets its own method, paired with its
 * own request and reply types.
 */
public interface TmebaseClipboardApiProxy extends LifecycleListener {
    /**
     * Read action: no parameters, and the reply carries the clipboard text.
     */
    boolean doActionTmebaseClipboardApigetClipboardData(BridgeRequest<DefaultRequest, GetClipboardDataRsp> request);
    /**
     * Write action: takes the text and replies with an empty body.
     */
    boolean doActionTmebaseClipboardApisetClipboardData(BridgeRequest<SetClipboardDataReq, DefaultResponse> request);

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
