package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the live room actions. Each doAction method answers through the request's
 * callback, using the response type named in its signature. Its boolean is returned unchanged by
 * LiveRoomPlugin.onEvent.
 */
public interface LiveRoomProxy extends LifecycleListener {
    boolean doActionOpenPopularRank(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionGetVideoBottomPos(BridgeRequest<DefaultRequest, GetVideoBottomPosRsp> bridgeRequest);

    boolean doActionGetChatViewInfo(BridgeRequest<DefaultRequest, GetChatViewInfoRsp> bridgeRequest);

    boolean doActionGetGiftBagType(BridgeRequest<DefaultRequest, GetGiftBagTypeRsp> bridgeRequest);

    boolean doActionGetLiveRoomEnvInfo(BridgeRequest<DefaultRequest, GetLiveRoomEnvInfoRsp> bridgeRequest);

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
