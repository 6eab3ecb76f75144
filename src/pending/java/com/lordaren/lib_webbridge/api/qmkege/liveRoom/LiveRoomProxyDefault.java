package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Default implementation: every action is logged and refused. Only activity and permission results
 * are passed on.
 */
public class LiveRoomProxyDefault implements LiveRoomProxy {
    private static final String TAG = "LiveRoomProxyDefault";
    /**
     * Each doAction here returns false without calling the request's callback, so the page
     * receives no reply. Logging calls request.data.toString(), so data must not be null.
     */
    @Override
        public boolean doActionOpenPopularRank(BridgeRequest<DefaultRequest, DefaultResponse>  request) {
            WebLog.info(TAG, "doActionOpenPopularRank,req=" + request.data.toString());
          return false;
        }
    @Override
        public boolean doActionGetVideoBottomPos(BridgeRequest<DefaultRequest, GetVideoBottomPosRsp>  request) {
            WebLog.info(TAG, "doActionGetVideoBottomPos,req=" + request.data.toString());
          return false;
        }
    @Override
        public boolean doActionGetChatViewInfo(BridgeRequest<DefaultRequest, GetChatViewInfoRsp>  request) {
            WebLog.info(TAG, "doActionGetChatViewInfo,req=" + request.data.toString());
          return false;
        }
    @Override
        public boolean doActionGetGiftBagType(BridgeRequest<DefaultRequest, GetGiftBagTypeRsp>  request) {
            WebLog.info(TAG, "doActionGetGiftBagType,req=" + request.data.toString());
          return false;
        }
    @Override
        public boolean doActionGetLiveRoomEnvInfo(BridgeRequest<DefaultRequest, GetLiveRoomEnvInfoRsp>  request) {
            WebLog.info(TAG, "doActionGetLiveRoomEnvInfo,req=" + request.data.toString());
          return false;
        }
    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }
    /**
     * Forwards to ActivityResultDispatcher with this proxy as the target; onActivityResult does
     * the same for activity results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(LiveRoomProxyDefault.this, requestCode, permissions, grantResults);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(LiveRoomProxyDefault.this, requestCode, resultCode, data);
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
}
