package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * No-op fallback. Lifecycle hooks are empty and every action only logs.
 */
public class WSGameCenterProxyDefault implements WSGameCenterProxy {
    private static final String TAG = "WSGameCenterProxyDefault";

    @Override
    public void onCreate(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
         // Activity results go to ActivityResultDispatcher with this proxy as the target.
         ActivityResultDispatcher.dispatchActivityResult(this, requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
            // Permission results take the same route through the dispatcher.
            ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 获取游戏中心头部高度
     */
    @Override
    public boolean doActionGetGameCenterHeaderHeight(BridgeRequest<GetGameCenterHeaderHeightReq, GetGameCenterHeaderHeightRsp> request) {
        WebLog.info(TAG, "doActionGetGameCenterHeaderHeight,req=" + request.data.toString());
        // Returns false without calling the callback, so the page receives no height from this
        // default.
        return false;
    }

    /**
     * H5能力接口 webview用webBridge启动原生评论弹幕小游戏
     */
    @Override
    public boolean doActionWs_emitNativeDanmakuGameStart(BridgeRequest<EmitNativeDanmakuGameStartReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWs_emitNativeDanmakuGameStart,req=" + request.data.toString());
        // Likewise, no game is started here and no reply is sent.
        return false;
    }

    /**
     * 校验游戏是否可用
     */
    @Override
    public boolean doActionCheckInDanmakuGameGame(BridgeRequest<DefaultRequest, CheckInDanmakuGameGameRsp> request) {
        WebLog.info(TAG, "doActionCheckInDanmakuGameGame,req=" + request.data.toString());
        // Likewise, the page gets no availability answer from this default.
        return false;
    }

}
