package com.lordaren.lib_webbridge.api.atum.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract between AtumCommonPlugin and the host app for the eleven atum common actions. The
 * plugin passes each implementation a BridgeRequest whose result callback is already wired to the
 * page. Each method's boolean is returned unchanged from the plugin's onEvent.
 */
public interface AtumCommonApiProxy extends LifecycleListener {
    boolean doActionAtumGetUserInfo(BridgeRequest<AtumGetUserInfoReq,AtumGetUserInfoRsp> bridgeRequest);
    boolean doActionAtumOpenWebview(BridgeRequest<AtumOpenWebviewReq, DefaultResponse> bridgeRequest);
    boolean doActionAtumOpenScheme(BridgeRequest<AtumOpenSchemeReq, DefaultResponse> bridgeRequest);
    boolean doActionLogout(BridgeRequest<LogoutReq, LogoutRsp> bridgeRequest);
    boolean doActionLoginPop(BridgeRequest<LoginPopReq, LoginPopRsp> bridgeRequest);
    boolean doActionAtumReadData(BridgeRequest<AtumReadDataReq, AtumReadDataRsp> bridgeRequest);
    boolean doActionAtumWriteData(BridgeRequest<AtumWriteDataReq, DefaultResponse> bridgeRequest);
    boolean doActionAtumDeleteData(BridgeRequest<AtumDeleteDataReq, DefaultResponse> bridgeRequest);
    boolean doActionAtumShowKeyboard(BridgeRequest<AtumShowKeyboardReq, AtumShowKeyboardRsp> bridgeRequest);
    boolean doActionAtumGetEngineInfo(BridgeRequest<AtumGetEngineInfoReq, AtumGetEngineInfoRsp> bridgeRequest);
    /**
     * The action string is "getSystemClockTime", but the request and response types are
     * DefaultRequest and GetSystemTimeRsp, not named after the action.
     */
    boolean doActionGetSystemClockTime(BridgeRequest<DefaultRequest, GetSystemTimeRsp> bridgeRequest);
    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
