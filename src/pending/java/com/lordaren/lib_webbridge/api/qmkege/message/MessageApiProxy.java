package com.lordaren.lib_webbridge.api.qmkege.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * QMKege Message
 */
public interface MessageApiProxy extends LifecycleListener {

    /**
     * Each handler gets the parsed request together with its ResultCallback. The handler decides
     * when, or whether, that callback runs. The boolean is what MessagePlugin.onEvent returns for
     * the action.
     */
    boolean doActionGetMessageFromNative(BridgeRequest<MessageReq, MessageRsp> data);

    /**
     * getNoRsp uses the shared empty DefaultRequest and DefaultResponse types.
     */
    boolean doActionGetNoRsp(BridgeRequest<DefaultRequest, DefaultResponse> data);

    boolean doActionGetComplexMessage(BridgeRequest<ComplexReq, ComplexRsp> data);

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
