package com.lordaren.lib_webbridge.api.tmebase.hpm;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Every action only logs and returns false. It never calls the request's
 * callback, so the page gets no reply from this class.
 */
public class TmebaseHpmApiProxyDefault implements TmebaseHpmApiProxy {
    private static final String TAG = "tmebaseHpmApiProxyDefault";
    /**
     * 	获取hippy包版本
     */
    @Override
    public boolean doActionTmebaseHpmApigetEvvivoBundle(BridgeRequest<DefaultRequest, GetEvvivoBundleRsp> request) {
        // request.data holds the params already parsed into the request class.
        WebLog.info(TAG, "doActionTmebaseHpmApigetEvvivoBundle,req=" + request.data.toString());
        return false;
    }
    /**
     * 	删除指定hippy包
     */
    @Override
    public boolean doActionTmebaseHpmApideleteEvvivoBundle(BridgeRequest<DeleteEvvivoBundleReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionTmebaseHpmApideleteEvvivoBundle,req=" + request.data.toString());
        return false;
    }
    /**
     * 	下载远端hippy包
     */
    @Override
    public boolean doActionTmebaseHpmApidownloadEvvivoBundle(BridgeRequest<DownloadEvvivoBundleReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionTmebaseHpmApidownloadEvvivoBundle,req=" + request.data.toString());
        return false;
    }
    /**
     * 	预设置hippy下载地址
     */
    @Override
    public boolean doActionTmebaseHpmApisetEvvivoPackageUrls(BridgeRequest<SetEvvivoPackageUrlsReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionTmebaseHpmApisetEvvivoPackageUrls,req=" + request.data.toString());
        return false;
    }
    @Override
    public void onDestroy(BridgeContext context) {
    }
    @Override
    public void onCreate(BridgeContext context) {
    }
    @Override
    public void onResume(BridgeContext context) {
    }
    @Override
    public void onPause(BridgeContext context) {
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the empty lifecycle hooks, activity and permission results are passed on to
        // ActivityResultDispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
