package com.lordaren.lib_webbridge.api.tme.info;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side contract for the six Info actions. Each doAction method gets the parsed request and a
 * result callback. Its boolean becomes the return of InfoPlugin.onEvent. The lifecycle hooks are
 * redeclared from LifecycleListener.
 */
public interface InfoApiProxy extends LifecycleListener {
    boolean doActionRegistercurrentEnvInfoChangeEvent(BridgeRequest<CurrentEnvInfoChangeEventReq, DefaultResponse> request);
    boolean doActionUnregistercurrentEnvInfoChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);
    boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> request);
    boolean doActionGetUserInfo(BridgeRequest<DefaultRequest, GetUserInfoRsp> request);
    boolean doActionShowCustomDialog(BridgeRequest<ShowCustomDialogReq, ShowCustomDialogRsp> request);
    boolean doActionWebLogout(BridgeRequest<DefaultRequest, DefaultResponse> request);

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
