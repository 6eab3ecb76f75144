package com.lordaren.lib_webbridge.api.tme.font;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the four font actions. FontPlugin returns each method's boolean as its own
 * onEvent result, and a reply reaches the page only when the implementation invokes the request's
 * callback.
 */
public interface FontApiProxy extends LifecycleListener {

    boolean doActionDownloadFonts(BridgeRequest<DownloadFontsReq, DownloadFontsRsp> request);

    boolean doActionDeleteFonts(BridgeRequest<DeleteFontsReq, DefaultResponse> request);

    boolean doActionSelectFontList(BridgeRequest<DefaultRequest, SelectFontListRsp> request);

    boolean doActionEvvivoFontChanged(BridgeRequest<DefaultRequest, DefaultResponse> request);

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
