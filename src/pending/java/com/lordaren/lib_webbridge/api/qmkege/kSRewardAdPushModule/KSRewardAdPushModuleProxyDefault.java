package com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback handler that only logs the request and reports false. Its resume, pause, destroy and
 * create hooks are empty, so it holds no state to set up or release.
 */
public class KSRewardAdPushModuleProxyDefault implements KSRewardAdPushModuleProxy {

    private static final String TAG = "KSRewardAdPushModuleProxyDefault";

    @Override
    public boolean doActionRewardAdPush(BridgeRequest<RewardAdPushReq, RewardAdPushRsp> rewardAdPushRspBridgeRequest){
      // The request's data is read with toString(), so it must be non-null when this is called.
      WebLog.info(TAG,"doActionRewardAdPush,req="+rewardAdPushRspBridgeRequest.data.toString());
      return false;
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed to ActivityResultDispatcher with this instance as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }
}
