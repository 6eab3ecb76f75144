package com.lordaren.lib_webbridge.api.tmebase.hpm;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for the four hpm bridge actions. TmebaseHpmPlugin.onEvent returns each
 * boolean unchanged. Replies to the page go only through the request's ResultCallback, which the
 * plugin turns into code/data or code/msg JSON.
 */
public interface TmebaseHpmApiProxy extends LifecycleListener {
    /**
     * 	获取hippy包版本
     */
    boolean doActionTmebaseHpmApigetEvvivoBundle(BridgeRequest<DefaultRequest, GetEvvivoBundleRsp> request);
    /**
     * 	删除指定hippy包
     */
    boolean doActionTmebaseHpmApideleteEvvivoBundle(BridgeRequest<DeleteEvvivoBundleReq, DefaultResponse> request);
    /**
     * 	下载远端hippy包
     */
    boolean doActionTmebaseHpmApidownloadEvvivoBundle(BridgeRequest<DownloadEvvivoBundleReq, DefaultResponse> request);
    /**
     * 	预设置hippy下载地址
     */
    boolean doActionTmebaseHpmApisetEvvivoPackageUrls(BridgeRequest<SetEvvivoPackageUrlsReq, DefaultResponse> request);
    @Override
    void onDestroy(BridgeContext context);
    @Override
    void onCreate(BridgeContext context);
    @Override
    void onResume(BridgeContext context);
    @Override
    void onPause(BridgeContext context);
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
