package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handler contract for the KtvAndLive bridge actions. Each doAction method gets the parsed request
 * and answers through request.callback. The lifecycle methods are redeclared from
 * LifecycleListener.
 */
public interface KtvAndLiveModuleProxy extends LifecycleListener {

    boolean doActionRegisterObserveRoomImMsg(BridgeRequest<ObserveRoomImMsgReq, DefaultResponse> request);

    boolean doActionUnregisterObserveRoomImMsg(BridgeRequest<DefaultRequest, DefaultResponse> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
