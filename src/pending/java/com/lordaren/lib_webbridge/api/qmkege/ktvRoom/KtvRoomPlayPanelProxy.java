package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 玩法面板
 */
public interface KtvRoomPlayPanelProxy extends LifecycleListener {

    /**
     * 玩法设置
     */
    public boolean doActionPlaySetiing(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * 切换玩法
     */
    public boolean doActionSwitchPlay(BridgeRequest<SwitchPlayReq, DefaultResponse> bridgeRequest);

    /**
     * 关闭玩法面板
     */
    public boolean doActionClosePlayPanel(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * The three doAction methods match the three actions of KtvRoomPlayPanelPlugin, and their
     * boolean is returned from its onEvent. The LifecycleListener hooks are redeclared, so every
     * implementation must supply all of them.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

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
