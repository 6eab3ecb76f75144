package com.lordaren.lib_webbridge.api.vidol.detail;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for detail-page bridge actions. Each doActionX takes a request typed by its
 * payload and reply classes and returns a boolean result. Page lifecycle events also arrive here
 * through LifecycleListener.
 */
public interface DetailPageProxy extends LifecycleListener {
     boolean doActionInitAvatarSuccess(BridgeRequest<InitAvatarSuccessReq, DefaultResponse> request);
     boolean doActionOpenChat(BridgeRequest<OpenReq, DefaultResponse> request);
     boolean doActionOpenCreateActionSheet(BridgeRequest<DefaultRequest, DefaultResponse> request);
     boolean doActionOpenFriendCircle(BridgeRequest<OpenFriendCircleReq, DefaultResponse> request);
     boolean doActionOpenGenerate(BridgeRequest<DefaultRequest, DefaultResponse> request);
     boolean doActionOpenMessageList(BridgeRequest<DefaultRequest, DefaultResponse> request);
     boolean doActionOpenRegenerate(BridgeRequest<OpenReq, DefaultResponse> request);
     boolean doActionRefreshRobotInfo(BridgeRequest<RefreshRobotInfoReq, DefaultResponse> request);
     /**
      * This and doActionShowShareImageModal are the only actions whose reply type carries fields
      * beyond DefaultResponse.
      */
     boolean doActionShowAiQuestionModal(BridgeRequest<ShowAiQuestionModalReq, ShowAiQuestionModalRsp> request);
     boolean doActionShowShareImageModal(BridgeRequest<ShowShareModalReq, ShowShareModalRsp> request);
     boolean doActionUpdateBackground(BridgeRequest<DefaultRequest, DefaultResponse> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);
}
