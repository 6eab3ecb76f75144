package com.lordaren.lib_webbridge.api.qmkege.musichall;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * QMKege Musichall
 */
public interface MusichallModuleProxy extends LifecycleListener {

    /**
     * Each handler receives the parsed request and a ResultCallback that sends the reply to the
     * page. The returned boolean becomes MusichallModulePlugin.onEvent's result.
     */
    boolean doActionSwitchMusichallTab(BridgeRequest<SwitchMusichallTabReq, DefaultResponse> data);

    boolean doActionSwitchMusichallTheme(BridgeRequest<SwitchMusichallThemeReq, DefaultResponse> data);

    boolean doActionGetLongAudioPlayHistory(BridgeRequest<GetLongAudioPlayHistory, GetLongAudioPlayHistoryRsp> data);

    /**
     * Registration and unregistration of onJumpToMusichallRoute come in as separate actions. The
     * unregister call carries no request fields.
     */
    boolean doActionRegisteronJumpToMusichallRoute(BridgeRequest<OnJumpToMusichallReq, DefaultResponse> data);

    boolean doActionUnregisteronJumpToMusichallRoute(BridgeRequest<DefaultRequest, DefaultResponse> data);

    /* Activity生命周期 */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

}
