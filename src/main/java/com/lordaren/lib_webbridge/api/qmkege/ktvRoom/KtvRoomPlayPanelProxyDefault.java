/*
 * Fallback play-panel handler that logs each incoming request and reports it as unhandled by
 * returning false. It never invokes the request's callbacks, so the page gets no reply from it.
 * Lifecycle hooks are empty, while activity and permission results are passed to
 * ActivityResultDispatcher.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 玩法面板
 */
public class KtvRoomPlayPanelProxyDefault implements KtvRoomPlayPanelProxy {
    private static final String TAG = "KtvRoomPlayPanelProxyDefault";

    /**
     * 玩法设置
     */
    @Override
    public boolean doActionPlaySetiing(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        // Logs the parsed request's toString before declining; the other two actions repeat this
        // pattern.
        WebLog.info(TAG, "doActionPlaySetiing,req=" + bridgeRequest.data.toString());
        // KtvRoomPlayPanelPlugin hands this false back as its onEvent result.
        return false;
    }

    /**
     * 切换玩法
     */
    @Override
    public boolean doActionSwitchPlay(BridgeRequest<SwitchPlayReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionSwitchPlay,req=" + bridgeRequest.data.toString());
        return false;
    }

    /**
     * 关闭玩法面板
     */
    @Override
    public boolean doActionClosePlayPanel(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionClosePlayPanel,req=" + bridgeRequest.data.toString());
        return false;
    }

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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands this instance and the raw permission results to ActivityResultDispatcher; nothing
        // else happens here.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Activity results take the same route, passed with this instance to
        // ActivityResultDispatcher.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }
}
