package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. It logs each request and returns false without invoking any result callback, so
 * these actions send no reply to the page.
 */
public class WesingKtvProxyDefault implements WesingKtvProxy {

    private static final String TAG = "WesingKtvProxyDefault";

    public WesingKtvProxyDefault() {

    }

    @Override
    public void onCreate(BridgeContext ctx) {
    }

    @Override
    public void onResume(BridgeContext ctx) {

    }

    @Override
    public void onPause(BridgeContext ctx) {

    }

    @Override
    public void onDestroy(BridgeContext ctx) {

    }

    /**
     * Activity and permission results go to ActivityResultDispatcher with this proxy as the
     * target. The lifecycle hooks above do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionSupershowConfig(BridgeRequest<SuperShowConfigReq, SuperShowConfigRsp> request) {
        WebLog.info(TAG, "doActionSupershowConfig,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSongSelection(BridgeRequest<SongSelectionReq, SongSelectionRsp> request) {
        WebLog.info(TAG, "doActionSongSelection,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSongSelection(BridgeRequest<OpenSongSelectionReq, OpenSongSelectionRsp> request) {
        WebLog.info(TAG, "doActionOpenSongSelection,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPreSelectSong(BridgeRequest<GetPreSelectSongReq, GetPreSelectSongRsp> request) {
        WebLog.info(TAG, "doActionGetPreSelectSong,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionRemovePreSelectSong(BridgeRequest<RemovePreSelectSongReq, RemovePreSelectSongRsp> request) {
        WebLog.info(TAG, "doActionRemovePreSelectSong,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGiftWishWallLoaded(BridgeRequest<GiftWishWallLoadedReq, GiftWishWallLoadedRsp> request) {
        WebLog.info(TAG, "doActionGiftWishWallLoaded,req=" + request.data.toString());
        return false;
    }
}
