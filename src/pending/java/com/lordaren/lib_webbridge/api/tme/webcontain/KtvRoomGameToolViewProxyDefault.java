package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. The four game actions log the request and return false without ever calling the
 * callback, so the page gets no reply. The two event actions update the context's event register
 * and reply with an empty DefaultResponse.
 */
public class KtvRoomGameToolViewProxyDefault implements KtvRoomGameToolViewProxy {

    private static final String TAG = "KtvRoomGameToolViewProxyDefault";

    // 设置游戏区大小
    @Override
    public boolean doActionSetGameToolSize(BridgeRequest<SetGameToolSizeReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionSetGameToolSize,req=" + bridgeRequest.data.toString());
        // false becomes the plugin's onEvent result for setGameToolSize, and the same holds for
        // the next three actions.
        return false;
    }

    // 获取游戏区最大化大小
    @Override
    public boolean doActionGetGameToolMaxSize(BridgeRequest<GetGameToolMaxSizeReq, GetGameToolMaxSizeRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetGameToolMaxSize,req=" + bridgeRequest.data.toString());
        return false;
    }

    // 打开一个游戏
    @Override
    public boolean doActionOpenGame(BridgeRequest<OpenGameReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionOpenGame,req=" + bridgeRequest.data.toString());
        return false;
    }

    // 加入正在进行的游戏
    @Override
    public boolean doActionJoinInGame(BridgeRequest<JoinInGameReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionJoinInGame,req=" + bridgeRequest.data.toString());
        return false;
    }

    // 注册游戏区最大化大小变更事件
    @Override
    public boolean doActionRegisteronGameToolMaxSizeChange(BridgeRequest<OnGameToolMaxSizeReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisteronGameToolMaxSizeChange,req=" + bridgeRequest.data.toString());
        // This must stay the same literal as in doActionUnregisteronGameToolMaxSizeChange, or
        // unregistering names a different event.
        bridgeRequest.context.getEventRegister().register("onGameToolMaxSizeChange");
        // The callback runs before this method returns true.
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    // 反注册游戏区最大化大小变更事件
    @Override
    public boolean doActionUnregisteronGameToolMaxSizeChange(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisteronGameToolMaxSizeChange,req=" + bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregister("onGameToolMaxSizeChange");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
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
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to ActivityResultDispatcher with this proxy as target, and permission results
        // below take the same route.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
