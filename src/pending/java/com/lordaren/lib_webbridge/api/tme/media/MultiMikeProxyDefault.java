package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default MultiMikeProxy. Register and unregister actions subscribe or unsubscribe the page for a
 * fixed event name, and always answer with an empty DefaultResponse. Every other action only logs
 * and returns false without invoking the callback.
 */
public class MultiMikeProxyDefault implements MultiMikeProxy  {

    private final static String TAG = "MultiMikeProxyDefault";
    public MultiMikeProxyDefault() {
    }

    @Override
    public boolean doActionRegisterCheckMikeRspEvent(BridgeRequest<CheckMikeReq, DefaultResponse> request) {
        // request.data must be non-null. It is dereferenced for the log line first, so a null
        // throws before the event is registered or the callback runs.
        WebLog.info(TAG, "doActionRegisterCheckMikeRspEvent,req="+request.data.toString());
        // The event name is a case-sensitive literal. It must match the string in the matching
        // unregister action below character for character.
        request.context.getEventRegister().register("CheckMikeRspEvent");
        // The callback is answered before returning true, so the page is always told the
        // registration succeeded.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterCloseMultiMikeWebview(BridgeRequest<CloseMultiMikeWebviewReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterCloseMultiMikeWebview,req="+request.data.toString());
        request.context.getEventRegister().register("CloseMultiMikeWebview");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterPKBroadcastMsgEvent(BridgeRequest<PKBroadcastMsgReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterPKBroadcastMsgEvent,req="+request.data.toString());
        request.context.getEventRegister().register("PKBroadcastMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterPKWaitMsgEvent(BridgeRequest<PKWaitMsgReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterPKWaitMsgEvent,req="+request.data.toString());
        request.context.getEventRegister().register("PKWaitMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterUpdateOrderListEvent(BridgeRequest<UpdateOrderListEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterUpdateOrderListEvent,req="+request.data.toString());
        request.context.getEventRegister().register("UpdateOrderListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterliveOrderSongStatusEvent(BridgeRequest<LiveOrderSongStatusReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterliveOrderSongStatusEvent,req="+request.data.toString());
        // The lowercase first letter is part of the name and is used exactly as written, as with
        // refreshApplyListEvent and updatePendingMikeEvent.
        request.context.getEventRegister().register("liveOrderSongStatusEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterrefreshApplyListEvent(BridgeRequest<RefreshApplyListEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterrefreshApplyListEvent,req="+request.data.toString());
        request.context.getEventRegister().register("refreshApplyListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterupdatePendingMikeEvent(BridgeRequest<UpdatePendingMikeEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterupdatePendingMikeEvent,req="+request.data.toString());
        request.context.getEventRegister().register("updatePendingMikeEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }


    /**
     * Unregister takes a DefaultRequest because the event name is fixed in the method itself and
     * needs no payload.
     */
    @Override
    public boolean doActionUnregisterCheckMikeRspEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterCheckMikeRspEvent,req="+request.data.toString());
        // This must use the same spelling as the register call above, or it names a different
        // event.
        request.context.getEventRegister().unregister("CheckMikeRspEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterCloseMultiMikeWebview(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterCloseMultiMikeWebview,req="+request.data.toString());
        request.context.getEventRegister().unregister("CloseMultiMikeWebview");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterPKBroadcastMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterPKBroadcastMsgEvent,req="+request.data.toString());
        request.context.getEventRegister().unregister("PKBroadcastMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterPKWaitMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterPKWaitMsgEvent,req="+request.data.toString());
        request.context.getEventRegister().unregister("PKWaitMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterUpdateOrderListEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterUpdateOrderListEvent,req="+request.data.toString());
        request.context.getEventRegister().unregister("UpdateOrderListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterliveOrderSongStatusEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterliveOrderSongStatusEvent,req="+request.data.toString());
        request.context.getEventRegister().unregister("liveOrderSongStatusEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterrefreshApplyListEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterrefreshApplyListEvent,req="+request.data.toString());
        request.context.getEventRegister().unregister("refreshApplyListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterupdatePendingMikeEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterupdatePendingMikeEvent,req="+request.data.toString());
        request.context.getEventRegister().unregister("updatePendingMikeEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }


    // The following actions are not handled by default: they only log and return false.

    @Override
    public boolean doActionAnswerMikeApply(BridgeRequest<AnswerMikeApplyRicherInfoReq, DefaultResponse> request) {
        // No callback is invoked here, so the page gets no response from this class. The false
        // return is the only signal.
        WebLog.info(TAG, "doActionAnswerMikeApply,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionAnswerMikeApply2(BridgeRequest<InviteAnchor2Req, DefaultResponse> request) {
        WebLog.info(TAG, "doActionAnswerMikeApply2,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionAnswerMikeOldAnchorPk(BridgeRequest<AnswerMikeOldAnchorPkReq, AnswerMikeOldAnchorPkRsp> request) {
        WebLog.info(TAG, "doActionAnswerMikeOldAnchorPk,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetAudienceManageInfo(BridgeRequest<DefaultRequest, GetAudienceManageInfoRsp> request) {
        WebLog.info(TAG, "doActionGetAudienceManageInfo,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionInviteAnchor(BridgeRequest<InviteAnchorRicherInfoReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionInviteAnchor,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionInviteAnchor2(BridgeRequest<InviteAnchor2Req, DefaultResponse> request) {
        WebLog.info(TAG, "doActionInviteAnchor2,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionInviteOldAnchorPk(BridgeRequest<InviteOldAnchorPkReq, InviteOldAnchorPkRsp> request) {
        WebLog.info(TAG, "doActionInviteOldAnchorPk,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionMediaAccredit(BridgeRequest<MediaAccreditReq, MediaAccreditRsp> request) {
        WebLog.info(TAG, "doActionMediaAccredit,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenAnchorRandomMatch(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenAnchorRandomMatch,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenBeautyFilter(BridgeRequest<DefaultRequest, OpenBeautyFilterRsp> request) {
        WebLog.info(TAG, "doActionOpenBeautyFilter,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenGiftMatchBattle(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenGiftMatchBattle,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenMikeSettingPanel(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenMikeSettingPanel,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSendMediaMask(BridgeRequest<SendMediaMaskReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSendMediaMask,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSendMikeId(BridgeRequest<SendMikeIdReq, SendMikeIdRsp> request) {
        WebLog.info(TAG, "doActionSendMikeId,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSendRandomMatchInfo(BridgeRequest<SendRandomMatchInfoReq, SendRandomMatchInfoRsp> request) {
        WebLog.info(TAG, "doActionSendRandomMatchInfo,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetMainMikeDisplayUser(BridgeRequest<SetMainMikeDisplayUserReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetMainMikeDisplayUser,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUpdateSetting(BridgeRequest<UpdateSettingReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUpdateSetting,req="+request.data.toString());
        return false;
    }


    /**
     * The lifecycle hooks are empty because this class holds no mutable state to set up or
     * release.
     */
    @Override
    public void onCreate(BridgeContext sender) {

    }

    @Override
    public void onResume(BridgeContext  sender) {

    }

    @Override
    public void onPause(BridgeContext  sender) {

    }

    @Override
    public void onDestroy(BridgeContext  sender) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes this proxy as the target, with the result arguments unchanged.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void  onRequestPermissionsResult( int requestCode,  String[] permissions,  int[] grantResults)
    {
        // Passes this proxy as the target, with the permission arrays unchanged.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
