package com.lordaren.lib_webbridge.api.qmkege.king;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers for the king web actions, each returning a boolean to its caller. Actions
 * with no specific input or output use DefaultRequest or DefaultResponse.
 */
public interface KingApiProxy extends LifecycleListener{

    boolean doActionJumpToGreateMasterShare(
            BridgeRequest<JumpToGreateMasterShareReq, DefaultResponse> jumpToGreateMasterShareReqDefaultResponseBridgeRequest);

    boolean doActionKingBack(
            BridgeRequest<DefaultRequest, DefaultResponse> defaultRequestDefaultResponseBridgeRequest);

    boolean doActionJumpToKingAlbumDetail(BridgeRequest<KingAlbumDetailReq, DefaultResponse> bridgeRequest);

    boolean doActionSetAvatarActive(
            BridgeRequest<SetAvatarActiveReq, DefaultResponse> setAvatarActiveReqDefaultResponseBridgeRequest);

    boolean doActionGetAvatarActive(
            BridgeRequest<DefaultRequest, GetAvatarActiveRsp> defaultRequestGetAvatarActiveRspBridgeRequest);

    boolean doActionJumpToShare(BridgeRequest<JumpToShareReq, DefaultResponse> bridgeRequest);

    boolean doActionGetBgMusicVolume(
            BridgeRequest<DefaultRequest, GetBgMusicVolumeRsp> defaultRequestGetBgMusicVolumeRspBridgeRequest);

    boolean doActionSetBgMusicVolume(
            BridgeRequest<SetBgMusicVolumeReq, DefaultResponse> setBgMusicVolumeReqDefaultResponseBridgeRequest);

    boolean doActionKingSongCheckedAudio(
            BridgeRequest<KingSongCheckedAudioReq, DefaultResponse> kingSongCheckedAudioReqDefaultResponseBridgeRequest);

    boolean doActionGetRankRecord(
            BridgeRequest<DefaultRequest, GetRankRecordRsp> defaultRequestGetRankRecordRspBridgeRequest);

    boolean doActionJumpToGreateMasterHome(
            BridgeRequest<JumpToGreateMasterHomeReq, DefaultResponse> jumpToGreateMasterHomeReqDefaultResponseBridgeRequest);

    boolean doActionJumpToGreateMasterSing(BridgeRequest<JumpToGreateMasterSingReq,
            DefaultResponse> jumpToGreateMasterSingReqDefaultResponseBridgeRequest);

    boolean doActionJumpToFriendPk(
            BridgeRequest<JumpToFriendPkReq, DefaultResponse> jumpToFriendPkReqDefaultResponseBridgeRequest);

    boolean doActionSendPkMatchSongs(
            BridgeRequest<SendPkMatchSongsReq, DefaultResponse> sendPkMatchSongsReqDefaultResponseBridgeRequest);

    boolean doActionNotifyToDoPreloadAssets(
            BridgeRequest<DefaultRequest, DefaultResponse> defaultRequestDefaultResponseBridgeRequest);

    /**
     * The status in GetKingPreloadAssetsStatusRsp is null by default, unlike the other Long
     * response fields here.
     */
    boolean doActionGetKingPreloadAssetsStatus(
            BridgeRequest<DefaultRequest, GetKingPreloadAssetsStatusRsp> defaultRequestGetKingPreloadAssetsStatusRspBridgeRequest);

    /**
     * JumpToBounty and IsSupport are the only actions here whose response type carries a subcode,
     * which starts at 0.
     */
    boolean doActionJumpToBounty(BridgeRequest<JumpToBountyReq,
            JumpToBountyRsp> jumpToBountyReqJumpToBountyRspBridgeRequest);

    boolean doActionIsSupport(
            BridgeRequest<IsSupportReq, IsSupportRsp> addGiftActivityNumReqDefaultResponseBridgeRequest);

    /**
     * The lifecycle callbacks are redeclared from LifecycleListener, and every implementation must
     * supply them.
     */
    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onCreate(BridgeContext bridgeContext);
}
