package com.lordaren.lib_webbridge.api.playlet.person;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
**NOTE ： WebBridage 中 PersonInfo 模块下相关 API 接口，开发者需在相对应的业务模块中实现此接口
 */
public interface PersonInfoApiProxy extends LifecycleListener {
    /**
     * Each action method's boolean becomes PersonInfoPlugin.onEvent's result for that action.
     * Replies go through the callback held by req.
     */
    boolean doActionProfileUpdatedCallback(BridgeRequest<ProfileUpdatedCallbackReq, DefaultResponse> req);

    /**
     * This is the only action here whose response type is not DefaultResponse.
     */
    boolean doActionUserChangeAvatar(BridgeRequest<DefaultRequest, UserChangeAvatarRsp> req);

    boolean doActionPersonCoinChange(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * These lifecycle methods redeclare those of LifecycleListener unchanged.
     */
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
