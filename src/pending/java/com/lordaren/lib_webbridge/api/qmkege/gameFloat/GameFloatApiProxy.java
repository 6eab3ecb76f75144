package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the four game float actions. Each doAction method's return value becomes
 * GameFloatPlugin.onEvent's result. A reply reaches the page only through the request's
 * ResultCallback.
 */
public interface GameFloatApiProxy extends LifecycleListener {
    public boolean doActionControlGameFloat(BridgeRequest<ControlGameFloatReq, ControlGameFloatRsp> bridgeRequest);

    public boolean doActionGetGameFloatStatus(BridgeRequest<GetGameFloatStatusReq, GetGameFloatStatusRsp> bridgeRequest);

    public boolean doActionUpdateGameFloatData(BridgeRequest<UpdateGameFloatDataReq, UpdateGameFloatDataRsp> bridgeRequest);

    public boolean doActionGetGameFloatDefaultData(BridgeRequest<GetGameFloatDefaultDataReq, GetGameFloatDefaultDataRsp> bridgeRequest);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void onCreate(BridgeContext context);

    @Override
    public void onDestroy(BridgeContext context);

    @Override
    public void onPause(BridgeContext context);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public void onResume(BridgeContext context);

}
