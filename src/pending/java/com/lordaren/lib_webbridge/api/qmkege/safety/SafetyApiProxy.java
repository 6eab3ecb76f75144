package com.lordaren.lib_webbridge.api.qmkege.safety;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the safety bridge. The result of doActionGoRiskValidatePage becomes the return
 * value of SafetyPlugin.onEvent, so it tells the bridge whether the action was taken.
 */
public interface SafetyApiProxy extends LifecycleListener {
    boolean doActionGoRiskValidatePage(BridgeRequest<RiskValidatePageReq, RiskValidatePageRsp> req);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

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
}
