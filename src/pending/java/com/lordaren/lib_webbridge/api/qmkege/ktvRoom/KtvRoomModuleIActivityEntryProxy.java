package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Actions for activity entries in a KTV room. Each returns a boolean, and the Default
 * implementation returns true only for the calls it answers through the request callback.
 */
public interface KtvRoomModuleIActivityEntryProxy extends LifecycleListener {
    boolean doActionRegisterActivityEntryMsg(BridgeRequest<ActivityEntryMsgReq, DefaultResponse> req);

    boolean doActionRegisterOnCloseBtnShowEvent(BridgeRequest<OnCloseBtnShowEventReq, DefaultResponse> req);

    boolean doActionRegisterPackageActivity(BridgeRequest<PackageActivityReq, DefaultResponse> req);

    boolean doActionShowSystemMsg(BridgeRequest<ShowSystemMsgReq, DefaultResponse> req);

    boolean doActionUnregisterActivityEntryMsg(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionUnregisterOnCloseBtnShowEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionUnregisterPackageActivity(BridgeRequest<DefaultRequest, DefaultResponse> req);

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

    /**
     * This action replies with NeedHandleCloseRsp rather than DefaultResponse, so a handler
     * answers through a callback typed to that class.
     */
    boolean doActionNeedHandleClose(BridgeRequest<DefaultRequest, NeedHandleCloseRsp> req);

    boolean doActionPackageTap(BridgeRequest<DefaultRequest, DefaultResponse> req);
}
