package com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the reward-ad push action. The result of doActionRewardAdPush becomes the
 * plugin's onEvent return value. The lifecycle callbacks are redeclared from LifecycleListener.
 */
public interface KSRewardAdPushModuleProxy extends LifecycleListener {

    boolean doActionRewardAdPush(BridgeRequest<RewardAdPushReq, RewardAdPushRsp> rewardAdPushRspBridgeRequest);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onCreate(BridgeContext bridgeContext);
}
