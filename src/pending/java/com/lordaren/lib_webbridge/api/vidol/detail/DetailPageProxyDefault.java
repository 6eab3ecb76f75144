package com.lordaren.lib_webbridge.api.vidol.detail;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Every action only logs its payload and returns false, and never invokes
 * the request's callback. Of the lifecycle hooks, only the two result hooks do anything: they
 * forward to ActivityResultDispatcher.
 */
public class DetailPageProxyDefault implements DetailPageProxy {

    private static final String TAG = "DetailPageProxyDefault";

    @Override
    public boolean doActionInitAvatarSuccess(BridgeRequest<InitAvatarSuccessReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionInitAvatarSuccess,req=" + request.data.toString());
        // Returning false here leaves the request with no reply from this class.
        return false;
    }

    @Override
    public boolean doActionOpenChat(BridgeRequest<OpenReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenChat,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenCreateActionSheet(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenCreateActionSheet,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenFriendCircle(BridgeRequest<OpenFriendCircleReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenFriendCircle,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenGenerate(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenGenerate,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenMessageList(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenMessageList,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenRegenerate(BridgeRequest<OpenReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenRegenerate,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionRefreshRobotInfo(BridgeRequest<RefreshRobotInfoReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRefreshRobotInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionShowAiQuestionModal(BridgeRequest<ShowAiQuestionModalReq, ShowAiQuestionModalRsp> request) {
        WebLog.info(TAG, "doActionShowAiQuestionModal,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionShowShareImageModal(BridgeRequest<ShowShareModalReq, ShowShareModalRsp> request) {
        WebLog.info(TAG, "doActionShowShareImageModal,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUpdateBackground(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUpdateBackground,req=" + request.data.toString());
        return false;
    }

    /**
     * Left empty because this class keeps no state to set up or release; its only field is the
     * static TAG.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext){

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this proxy as the first argument to ActivityResultDispatcher. The result is not
        // handled locally.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded the same way, with this proxy as the first argument.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext bridgeContext){

    }

    @Override
    public void onPause(BridgeContext bridgeContext){

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext){

    }
}
