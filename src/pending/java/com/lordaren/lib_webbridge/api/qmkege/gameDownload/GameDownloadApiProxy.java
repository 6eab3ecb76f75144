package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for the gameDownload actions. The register and unregister pairs switch page
 * events on and off; the event names must match GameDownloadEventDefault.
 */
public interface GameDownloadApiProxy extends LifecycleListener {

    boolean doActionGameDownload(BridgeRequest<DownloadReq, DownloadRsp> request);//客户端游戏下载

    boolean doActionGameDownloadClick(BridgeRequest<GameDownloadReportReq, DefaultResponse> request);//游戏下载点击上报

    boolean doActionGameDownloadExpo(BridgeRequest<GameDownloadReportReq, GameDownloadReportRsp> request);//游戏下载展示上报

    boolean doActionGameDownloadPause(BridgeRequest<AndroidDownloadReq, DownloadRsp> request);//Android 暂停

    boolean doActionGameDownloadResume(BridgeRequest<AndroidDownloadReq, DownloadRsp> request);//Android 继续下载

    boolean doActionGameInstall(BridgeRequest<AndroidDownloadReq, DownloadRsp> request);//android安装

    boolean doActionGameOpen(BridgeRequest<AndroidDownloadReq, DownloadRsp> request);//android打开

    /**
     * Progress and status each have their own register and unregister call. Turning one off leaves
     * the other as it was.
     */
    boolean doActionRegisteronGameDownloadProgress(BridgeRequest<OnGameDownloadProgressReq, DefaultResponse> request);//Android 游戏下载进度回调,注册

    boolean doActionRegisteronGameDownloadStatus(BridgeRequest<OnGameDownloadStatusReq, DefaultResponse> request);//Android 游戏下载状态回调,注册

    /**
     * Unregistration takes only DefaultRequest; the event is chosen by the method, not by the
     * request body.
     */
    boolean doActionUnregisteronGameDownloadProgress(BridgeRequest<DefaultRequest, DefaultResponse> request);//Android 游戏下载进度回调,反注册

    boolean doActionUnregisteronGameDownloadStatus(BridgeRequest<DefaultRequest, DefaultResponse> request);//Android 游戏下载状态回调,反注册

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
