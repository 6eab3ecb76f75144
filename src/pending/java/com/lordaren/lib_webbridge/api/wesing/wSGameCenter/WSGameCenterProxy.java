package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side contract with one method per page action. Each method receives the request with its
 * reply callback and returns a boolean that onEvent passes straight back.
 */
public interface WSGameCenterProxy extends LifecycleListener {
    /**
     * 获取游戏中心头部高度
     */
    boolean doActionGetGameCenterHeaderHeight(BridgeRequest<GetGameCenterHeaderHeightReq, GetGameCenterHeaderHeightRsp> request);
    /**
     * H5能力接口 webview用webBridge启动原生评论弹幕小游戏
     */
    boolean doActionWs_emitNativeDanmakuGameStart(BridgeRequest<EmitNativeDanmakuGameStartReq, DefaultResponse> request);
    /**
     * 校验游戏是否可用
     */
    boolean doActionCheckInDanmakuGameGame(BridgeRequest<DefaultRequest, CheckInDanmakuGameGameRsp> request);

    /**
     * Lifecycle and result events are redeclared from LifecycleListener.
     */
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
