package com.lordaren.lib_webbridge.api.qmkege.king;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation in which each action only logs its request data and returns false,
 * carrying out none of the action. Only the two result callbacks do anything beyond that.
 */
public class KingApiProxyDefault implements KingApiProxy {

    private static final String TAG = "KingApiProxyDefault";

    @Override
    public boolean doActionJumpToGreateMasterShare(
            BridgeRequest<JumpToGreateMasterShareReq, DefaultResponse> jumpToGreateMasterShareReqDefaultResponseBridgeRequest) {
        // Every log line here reads the request's data with toString(), so each request passed in
        // must carry non-null data.
        WebLog.info(TAG, "doActionJumpToGreateMasterShare,req=" + jumpToGreateMasterShareReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionKingBack(
            BridgeRequest<DefaultRequest, DefaultResponse> defaultRequestDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionKingBack,req=" + defaultRequestDefaultResponseBridgeRequest.data.toString());
        // Every action in this class returns false, including lookups such as
        // doActionGetBgMusicVolume. None of them fills in a response or invokes the request's
        // callback.
        return false;
    }

    @Override
    public boolean doActionJumpToKingAlbumDetail(BridgeRequest<KingAlbumDetailReq, DefaultResponse> albumDetailReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionJumpToKingAlbumDetail,req=" + albumDetailReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetAvatarActive(
            BridgeRequest<SetAvatarActiveReq, DefaultResponse> setAvatarActiveReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionSetAvatarActive,req=" + setAvatarActiveReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetAvatarActive(
            BridgeRequest<DefaultRequest, GetAvatarActiveRsp> defaultRequestGetAvatarActiveRspBridgeRequest) {
        WebLog.info(TAG, "doActionGetAvatarActive,req=" + defaultRequestGetAvatarActiveRspBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToShare(BridgeRequest<JumpToShareReq, DefaultResponse> jumpToShareReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionJumpToShare,req=" + jumpToShareReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetBgMusicVolume(
            BridgeRequest<DefaultRequest, GetBgMusicVolumeRsp> defaultRequestGetBgMusicVolumeRspBridgeRequest) {
        WebLog.info(TAG, "doActionGetBgMusicVolume,req=" + defaultRequestGetBgMusicVolumeRspBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetBgMusicVolume(
            BridgeRequest<SetBgMusicVolumeReq, DefaultResponse> setBgMusicVolumeReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionSetBgMusicVolume,req=" + setBgMusicVolumeReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionKingSongCheckedAudio(
            BridgeRequest<KingSongCheckedAudioReq, DefaultResponse> kingSongCheckedAudioReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionKingSongCheckedAudio,req=" + kingSongCheckedAudioReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetRankRecord(
            BridgeRequest<DefaultRequest, GetRankRecordRsp> defaultRequestGetRankRecordRspBridgeRequest) {
        WebLog.info(TAG, "doActionGetRankRecord,req=" + defaultRequestGetRankRecordRspBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToGreateMasterHome(
            BridgeRequest<JumpToGreateMasterHomeReq, DefaultResponse> jumpToGreateMasterHomeReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionJumpToGreateMasterHome,req=" + jumpToGreateMasterHomeReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToGreateMasterSing(
            BridgeRequest<JumpToGreateMasterSingReq, DefaultResponse> jumpToGreateMasterSingReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionJumpToGreateMasterSing,req=" + jumpToGreateMasterSingReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToFriendPk(
            BridgeRequest<JumpToFriendPkReq, DefaultResponse> jumpToFriendPkReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionJumpToFriendPk,req=" + jumpToFriendPkReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSendPkMatchSongs(
            BridgeRequest<SendPkMatchSongsReq, DefaultResponse> sendPkMatchSongsReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionSendPkMatchSongs,req=" + sendPkMatchSongsReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyToDoPreloadAssets(
            BridgeRequest<DefaultRequest, DefaultResponse> defaultRequestDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionNotifyToDoPreloadAssets,req=" + defaultRequestDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetKingPreloadAssetsStatus(
            BridgeRequest<DefaultRequest, GetKingPreloadAssetsStatusRsp> defaultRequestGetKingPreloadAssetsStatusRspBridgeRequest) {
        WebLog.info(TAG, "doActionGetKingPreloadAssetsStatus,req=" + defaultRequestGetKingPreloadAssetsStatusRspBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToBounty(BridgeRequest<JumpToBountyReq,
            JumpToBountyRsp> jumpToBountyReqJumpToBountyRspBridgeRequest) {
        WebLog.info(TAG, "doActionJumpToBounty,req=" + jumpToBountyReqJumpToBountyRspBridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionIsSupport(BridgeRequest<IsSupportReq, IsSupportRsp> addGiftActivityNumReqDefaultResponseBridgeRequest) {
        WebLog.info(TAG, "doActionIsSupport,req=" + addGiftActivityNumReqDefaultResponseBridgeRequest.data.toString());
        return false;
    }

    /**
     * Resume, pause, destroy and create do nothing, so this class holds no state to set up or
     * release.
     */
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
        // Results are handed to ActivityResultDispatcher with this instance as the target, the
        // same as in KSRewardAdPushModuleProxyDefault.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results take the same route through ActivityResultDispatcher, with this
        // instance as the target.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }
}
