package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native side of the widget-webview display event. Register carries a
 * ChangeWidgetWebviewDisplayReq, while unregister needs only a DefaultRequest.
 */
public interface LiveWidgetProxy extends LifecycleListener {

    boolean doActionRegisterChangeWidgetWebviewDisplay(BridgeRequest<ChangeWidgetWebviewDisplayReq, DefaultResponse> bridgeRequest);

    boolean doActionUnregisterChangeWidgetWebviewDisplay(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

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
