package com.lordaren.lib_webbridge.api.qmkege.gameTools;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the GameToolsCheck bridge. GameToolsCheckPlugin passes each GetCurrentGameStatus
 * request here and returns this boolean as whether the event was handled.
 */
public interface GameToolsCheckApiProxy extends LifecycleListener {
    /**
    GetCurrentGameStatus	获取当前游戏内是否处于最小化状态
     */
    boolean doActionGetCurrentGameStatus(BridgeRequest<DefaultRequest, GetCurrentGameStatus> request);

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
