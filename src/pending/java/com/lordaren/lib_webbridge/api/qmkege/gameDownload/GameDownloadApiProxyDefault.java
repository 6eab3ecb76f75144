package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Only the four register and unregister actions do work and reply; the
 * rest log and return false without replying.
 */
public class GameDownloadApiProxyDefault implements GameDownloadApiProxy {

    private static final String TAG = "GameDownloadApiProxyDefault";

    @Override
    public boolean doActionRegisteronGameDownloadProgress(BridgeRequest<OnGameDownloadProgressReq, DefaultResponse> request) {
        // The event name must equal GAMEDOWNLOAD_EVENT_1, or progress events sent later will not
        // match the registration.
        WebLog.info(TAG, "doActionRegisteronGameDownloadProgress,req=" + request.data.toString());
        //自动注册
        request.context.getEventRegister().register("onGameDownloadProgress");
        // Registration happens before the reply, so the page learns of success only once the event
        // is registered.
        request.callback.callback(new DefaultResponse());
        // True because the callback has already been invoked here.
        return true;
    }

    @Override
    public boolean doActionRegisteronGameDownloadStatus(BridgeRequest<OnGameDownloadStatusReq, DefaultResponse> request) {
        // Must equal GAMEDOWNLOAD_EVENT_2, the status event name.
        WebLog.info(TAG, "doActionRegisteronGameDownloadStatus,req=" + request.data.toString());
        //自动注册
        request.context.getEventRegister().register("onGameDownloadStatus");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronGameDownloadProgress(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        // Undoes the progress registration made above, using the same name string.
        WebLog.info(TAG, "doActionUnregisteronGameDownloadProgress,req=" + request.data.toString());
        //自动反注册
        request.context.getEventRegister().unregister("onGameDownloadProgress");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronGameDownloadStatus(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        // Undoes the status registration; the name must match the one used to register.
        WebLog.info(TAG, "doActionUnregisteronGameDownloadStatus,req=" + request.data.toString());
        //自动反注册
        request.context.getEventRegister().unregister("onGameDownloadStatus");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionGameDownload(BridgeRequest<DownloadReq, DownloadRsp> request) {
        WebLog.info(TAG, "doActionGameDownload,req=" + request.data.toString());
        // Logs only; the page's callback is not called.
        return false;
    }

    @Override
    public boolean doActionGameDownloadClick(BridgeRequest<GameDownloadReportReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionGameDownloadClick,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGameDownloadExpo(BridgeRequest<GameDownloadReportReq, GameDownloadReportRsp> request) {
        WebLog.info(TAG, "doActionGameDownloadExpo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGameDownloadPause(BridgeRequest<AndroidDownloadReq, DownloadRsp> request) {
        WebLog.info(TAG, "doActionGameDownloadPause,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGameDownloadResume(BridgeRequest<AndroidDownloadReq, DownloadRsp> request) {
        WebLog.info(TAG, "doActionGameDownloadResume,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGameInstall(BridgeRequest<AndroidDownloadReq, DownloadRsp> request) {
        WebLog.info(TAG, "doActionGameInstall,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGameOpen(BridgeRequest<AndroidDownloadReq, DownloadRsp> request) {
        WebLog.info(TAG, "doActionGameOpen,req=" + request.data.toString());
        return false;
    }

    /**
     * No state is kept, so the lifecycle hooks are empty.
     */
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
        // Passes this proxy as the target of the forwarded result.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
