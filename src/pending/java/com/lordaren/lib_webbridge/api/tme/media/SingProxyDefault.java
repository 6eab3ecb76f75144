package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 唱歌相关功能
 */
public class SingProxyDefault implements SingProxy {

    /**
     * Tag used for every WebLog line from this proxy.
     */
    private static final String TAG = "singProxyDefault";

    /**
     * Registers the page for "SingStateEvent" and answers at once with an empty response. It
     * returns true because the callback has already been sent.
     */
    @Override
    public boolean doActionRegisterSingStateEvent(BridgeRequest<TownSingStateChangeReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterSingStateEvent,req=" + request.data.toString());
        // Uses the same event name that doActionUnregisterSingStateEvent removes.
        request.context.getEventRegister().register("SingStateEvent");
        DefaultResponse response = new DefaultResponse();
        request.callback.callback(response);
        return true;
    }

    /**
     * Removes the "SingStateEvent" registration and answers with an empty response.
     */
    @Override
    public boolean doActionUnregisterSingStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterSingStateEvent,req=" + request.data.toString());
        request.context.getEventRegister().unregister("SingStateEvent");
        DefaultResponse response = new DefaultResponse();
        request.callback.callback(response);
        return true;
    }

    /**
     * This action and the ones below only log the request and return false. They never call back,
     * so this class sends no response for them.
     */
    @Override
    public boolean doActionGetMikeOprSectionType(BridgeRequest<DefaultRequest, GetMikeOprSectionTypeRsp> request) {
        WebLog.info(TAG, "doActionGetMikeOprSectionType,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPlayTime(BridgeRequest<DefaultRequest, GetPlayTimeRsp> request) {
        WebLog.info(TAG, "doActionGetPlayTime,req=" + request.data.toString());
        return false;

    }

    @Override
    public boolean doActionGetSingMode(BridgeRequest<DefaultRequest, GetSingModeRsp> request) {
        WebLog.info(TAG, "doActionGetSingMode,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetSongState(BridgeRequest<GetSongStateReq, GetSongStateRsp> request) {
        WebLog.info(TAG, "doActionGetSongState,req=" + request.data.toString());
        return false;

    }

    @Override
    public boolean doActionSetMuteSong(BridgeRequest<SetMuteSongReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetMuteSong,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSongDownload(BridgeRequest<SongDownloadReq, SongDownloadRsp> request) {
        WebLog.info(TAG, "doActionSongDownload,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSongSeekPosition(BridgeRequest<SongSeekPositionReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSongSeekPosition,req=" + request.data.toString());
        return false;

    }

    @Override
    public boolean doActionSongStateUpdate(BridgeRequest<SongStateUpdateReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSongStateUpdate,req=" + request.data.toString());
        return false;

    }

    @Override
    public boolean doActionSongVolumeUpdate(BridgeRequest<SongVolumeUpdateReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSongVolumeUpdate,req=" + request.data.toString());
        return false;

    }

    @Override
    public boolean doActionSwitchRole(BridgeRequest<SwitchRoleReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSwitchRole,req=" + request.data.toString());
        return false;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to ActivityResultDispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * No lifecycle work is done here. onCreate, onDestroy, onPause and onResume are all empty.
     */
    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarded to ActivityResultDispatcher the same way as activity results.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext context) {

    }
}
