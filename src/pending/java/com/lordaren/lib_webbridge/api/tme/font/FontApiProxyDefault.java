package com.lordaren.lib_webbridge.api.tme.font;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that handles nothing. Every action is logged and answered with false, and no callback
 * is ever invoked, so the page receives no reply.
 */
public class FontApiProxyDefault implements FontApiProxy {

    private static final String TAG = "FontApiProxyDefault";

    @Override
    public boolean doActionDownloadFonts(BridgeRequest<DownloadFontsReq, DownloadFontsRsp> request) {

        WebLog.info(TAG, "doActionDownloadFonts,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionDeleteFonts(BridgeRequest<DeleteFontsReq, DefaultResponse> request) {

        WebLog.info(TAG, "doActionDeleteFonts,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSelectFontList(BridgeRequest<DefaultRequest, SelectFontListRsp> request) {

        WebLog.info(TAG, "doActionSelectFontList,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionEvvivoFontChanged(BridgeRequest<DefaultRequest, DefaultResponse> request) {

        WebLog.info(TAG, "doActionEvvivoFontChanged,req=" + request.data.toString());
        return false;
    }

    /**
     * Lifecycle events need no work in this fallback.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    /**
     * Hands the result to ActivityResultDispatcher with this proxy as the receiver; the permission
     * result below is handed over the same way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ActivityResultDispatcher.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        ActivityResultDispatcher.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
