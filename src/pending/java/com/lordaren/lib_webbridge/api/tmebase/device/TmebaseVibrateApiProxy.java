package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract a host implements to serve the two vibrate actions. Each method's boolean is what the
 * plugin returns from onEvent. The host also receives lifecycle and result calls.
 */
public interface TmebaseVibrateApiProxy extends LifecycleListener{

    boolean doActionTmebaseVibrateApivibrateShort(BridgeRequest<VibrateShortReq, DefaultResponse> request);

    boolean doActionTmebaseVibrateApivibrateLong(BridgeRequest<VibrateLongReq, DefaultResponse> request);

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
