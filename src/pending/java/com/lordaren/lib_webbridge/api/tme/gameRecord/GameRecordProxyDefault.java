package com.lordaren.lib_webbridge.api.tme.gameRecord;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback in which both actions are only logged and return false. No callback fires, so the page
 * never gets a reply.
 */
public class GameRecordProxyDefault implements GameRecordProxy {

    private static final String TAG = "GameRecordProxyDefault";

    @Override
    public boolean doActionSetOrientation(BridgeRequest<SetOrientationReq, SetOrientationRsp> request) {

        WebLog.info(TAG, "doActionSetOrientation,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetTag(BridgeRequest<SetTagReq, SetTagRsp> request) {

        WebLog.info(TAG, "doActionSetTag,req=" + request.data.toString());
        return false;
    }

    /**
     * Lifecycle events need no work in this fallback.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    /**
     * Activity and permission results are handed to ActivityResultDispatcher with this proxy as
     * the receiver.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ActivityResultDispatcher.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        ActivityResultDispatcher.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
