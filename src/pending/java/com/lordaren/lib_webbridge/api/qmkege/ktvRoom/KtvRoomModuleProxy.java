package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handlers that KtvRoomModulePlugin calls for each ktvRoom action. The returned boolean is passed
 * straight back from the plugin's onEvent.
 */
public interface KtvRoomModuleProxy extends LifecycleListener {
    boolean doActionExitKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> req);

    boolean doActionExitSocialKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> req);

    /**
     * Unlike the other actions, this one replies with LoginQQMusicAccountRsp instead of
     * DefaultResponse.
     */
    boolean doActionLoginQQMusicAccount(BridgeRequest<DefaultRequest, LoginQQMusicAccountRsp> req);

    boolean doActionRegisterktvInfoChangeEvent(BridgeRequest<KtvInfoChangeReq, DefaultResponse> req);

    boolean doActionUnregisterktvInfoChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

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
