package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * This is the native side of KtvRoomGameToolViewPlugin. Each method gets the decoded request and
 * answers through bridgeRequest.callback, and its boolean becomes the plugin's onEvent result.
 */
public interface KtvRoomGameToolViewProxy extends LifecycleListener {
    /**
     * 设置游戏区大小
     */
    boolean doActionSetGameToolSize(BridgeRequest<SetGameToolSizeReq, DefaultResponse> bridgeRequest);

    /**
     * 获取游戏区最大化大小
     */
    boolean doActionGetGameToolMaxSize(BridgeRequest<GetGameToolMaxSizeReq, GetGameToolMaxSizeRsp> bridgeRequest);

    /**
     * 打开一个游戏
     */
    boolean doActionOpenGame(BridgeRequest<OpenGameReq, DefaultResponse> bridgeRequest);

    /**
     * 加入正在进行的游戏
     */
    boolean doActionJoinInGame(BridgeRequest<JoinInGameReq, DefaultResponse> bridgeRequest);

    /**
     * 注册游戏区最大化大小变更事件
     */
    boolean doActionRegisteronGameToolMaxSizeChange(BridgeRequest<OnGameToolMaxSizeReq, DefaultResponse> bridgeRequest);

    /**
     * 反注册游戏区最大化大小变更事件
     */
    boolean doActionUnregisteronGameToolMaxSizeChange(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * These lifecycle callbacks are redeclared from LifecycleListener.
     * KtvRoomGameToolViewProxyDefault leaves create, resume, pause and destroy empty.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);

}
