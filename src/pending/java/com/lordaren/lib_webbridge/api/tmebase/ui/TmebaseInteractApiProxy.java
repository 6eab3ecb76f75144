package com.lordaren.lib_webbridge.api.tmebase.ui;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for the five tmebaseInteract actions. TmebaseInteractPlugin passes each
 * parsed request here and returns the boolean unchanged.
 */
public interface TmebaseInteractApiProxy extends LifecycleListener {

    /**
     * A reply reaches the page only if the handler calls req.callback. The return value alone
     * sends nothing.
     */
    boolean doActionTmebaseInteractApishowToast(
        BridgeRequest<ShowToastReq, DefaultResponse> req);

    boolean doActionTmebaseInteractApihideToast(
        BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionTmebaseInteractApishowLoading(
        BridgeRequest<ShowLoadingReq, DefaultResponse> req);

    boolean doActionTmebaseInteractApihideLoading(
        BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionTmebaseInteractApishowModal(
        BridgeRequest<ShowModalReq, ShowModalRsp> req);

    /**
     * The default implementation forwards this to ActivityResultDispatcher with itself as target.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
