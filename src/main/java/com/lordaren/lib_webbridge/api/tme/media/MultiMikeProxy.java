package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

public interface MultiMikeProxy extends LifecycleListener {

    /**
     * 多人连麦-邀请上麦
     * @param req data type {@link InviteAnchorRicherInfoReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionInviteAnchor(BridgeRequest<InviteAnchorRicherInfoReq, DefaultResponse> req);

    /**
     * 多人连麦-回应上麦
     * @param req data type {@link AnswerMikeApplyRicherInfoReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionAnswerMikeApply(BridgeRequest<AnswerMikeApplyRicherInfoReq, DefaultResponse> req);

    /**
     * 多人连麦-获取上麦管理列表
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link GetAudienceManageInfoRsp}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionGetAudienceManageInfo(BridgeRequest<DefaultRequest, GetAudienceManageInfoRsp> req);

    /**
     * 多人连麦-同意主播连麦请求
     * @param req data type {@link InviteAnchor2Req}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionAnswerMikeApply2(BridgeRequest<InviteAnchor2Req, DefaultResponse> req);

    /**
     * 多人连麦-邀请主播连麦
     * @param req data type {@link InviteAnchor2Req}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionInviteAnchor2(BridgeRequest<InviteAnchor2Req, DefaultResponse> req);

    /**
     * 发送媒体口令
     * @param req data type {@link SendMediaMaskReq}
     * <p>例如 邀请3个人新版上麦 1个人回应1个人不回应邀请</p>
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionSendMediaMask(BridgeRequest<SendMediaMaskReq, DefaultResponse> req);

    /**
     * WE卡展示WEB连麦页传递MikeId
     * @param req data type {@link SendMikeIdReq}
     * @param rsp data type {@link SendMikeIdRsp}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionSendMikeId(BridgeRequest<SendMikeIdReq, SendMikeIdRsp> req);

    /**
     * 主播邀请老板PK
     * @param req data type {@link InviteOldAnchorPkReq}
     * @param rsp data type {@link InviteOldAnchorPkRsp}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionInviteOldAnchorPk(BridgeRequest<InviteOldAnchorPkReq, InviteOldAnchorPkRsp> req);

    /**
     * 老板回应主播PK
     * @param req data type {@link AnswerMikeOldAnchorPkReq}
     * @param rsp data type {@link AnswerMikeOldAnchorPkRsp}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionAnswerMikeOldAnchorPk(BridgeRequest<AnswerMikeOldAnchorPkReq, AnswerMikeOldAnchorPkRsp> req);

    /**
     * ML请求打开互动连麦设置面板
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionOpenMikeSettingPanel(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * Web向ML发送随机PK匹配信息
     * @param req data type {@link SendRandomMatchInfoReq}
     * @param rsp data type {@link SendRandomMatchInfoRsp}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionSendRandomMatchInfo(BridgeRequest<SendRandomMatchInfoReq, SendRandomMatchInfoRsp> req);

    /**
     * 多人连麦-开启美颜面板
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link OpenBeautyFilterRsp}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionOpenBeautyFilter(BridgeRequest<DefaultRequest, OpenBeautyFilterRsp> req);

    /**
     * 多人连麦-开启礼物PK
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionOpenGiftMatchBattle(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 多人连麦-开启码率设置面板
     * @param req data type {@link UpdateSettingReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUpdateSetting(BridgeRequest<UpdateSettingReq, DefaultResponse> req);

    /**
     * 多人连麦-同步麦序
     * @param req data type {@link SetMainMikeDisplayUserReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionSetMainMikeDisplayUser(BridgeRequest<SetMainMikeDisplayUserReq, DefaultResponse> req);

    /**
     * 打开开播随机PK
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return ture 执行成功
     */
    boolean doActionOpenAnchorRandomMatch(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 多人连麦-注册用户请求接口
     * @param req data type {@link CheckMikeReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterCheckMikeRspEvent(BridgeRequest<CheckMikeReq, DefaultResponse> req);

    /**
     * 多人连麦-取消注册用户请求接口
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterCheckMikeRspEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 信息通知：
     * 通知web页面关闭连麦页面
     * 订阅连麦状态变化通知
     * 状态变化：开始连麦
     * 通知web页面关闭连麦页面
     * @param req data type {@link CloseMultiMikeWebviewReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterCloseMultiMikeWebview(BridgeRequest<CloseMultiMikeWebviewReq, DefaultResponse> req);

    /**
     * 信息通知：
     * 通知web页面关闭连麦页面
     * 订阅连麦状态变化通知
     * 状态变化：开始连麦
     * 通知web页面关闭连麦页面
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterCloseMultiMikeWebview(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 信息通知：
     * 通知PK状态变化
     * 订阅接口
     * 状态变化：
     * 主播A主动请求PK（展现PK中的状态）
     * 主播B同意（A和B才能检测到PK中的状态）
     * 主播B不同意（A和B都检测到不同意状态）
     * 等待主播回应超时（A和B都检测到超时状态）
     * 主播A/B进入后台
     * 主播A/B回到前台
     * 主播A/B主动取消PK
     * 主播A/B发生异常（PK中断，第三方原因）
     * A/B任一主播结束直播（PK间断，结束原因）
     * @param req data type {@link PKWaitMsgReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterPKWaitMsgEvent(BridgeRequest<PKWaitMsgReq, DefaultResponse> req);

    /**
     * 信息通知：
     * 通知PK状态变化
     * 订阅接口
     * 状态变化：
     * 主播A主动请求PK（展现PK中的状态）
     * 主播B同意（A和B才能检测到PK中的状态）
     * 主播B不同意（A和B都检测到不同意状态）
     * 等待主播回应超时（A和B都检测到超时状态）
     * 主播A/B进入后台
     * 主播A/B回到前台
     * 主播A/B主动取消PK
     * 主播A/B发生异常（PK中断，第三方原因）
     * A/B任一主播结束直播（PK间断，结束原因）
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterPKWaitMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 信息通知：
     * 通知PK状态变化
     * 订阅接口
     * 状态变化：
     * 主播A主动请求PK（展现PK中的状态）
     * 主播B同意（A和B才能检测到PK中的状态）
     * 主播B不同意（A和B都检测到不同意状态）
     * 等待主播回应超时（A和B都检测到超时状态）
     * 主播A/B进入后台
     * 主播A/B回到前台
     * 主播A/B主动取消PK
     * 主播A/B发生异常（PK中断，第三方原因）
     * A/B任一主播结束直播（PK间断，结束原因）
     * @param req data type {@link PKBroadcastMsgReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterPKBroadcastMsgEvent(BridgeRequest<PKBroadcastMsgReq, DefaultResponse> req);

    /**
     * 信息通知：
     * 通知PK状态变化
     * 订阅接口
     * 状态变化：
     * 主播A主动请求PK（展现PK中的状态）
     * 主播B同意（A和B才能检测到PK中的状态）
     * 主播B不同意（A和B都检测到不同意状态）
     * 等待主播回应超时（A和B都检测到超时状态）
     * 主播A/B进入后台
     * 主播A/B回到前台
     * 主播A/B主动取消PK
     * 主播A/B发生异常（PK中断，第三方原因）
     * A/B任一主播结束直播（PK间断，结束原因）
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterPKBroadcastMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 点唱工具-已点列表更新
     * @param req data type {@link UpdateOrderListEventReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterUpdateOrderListEvent(BridgeRequest<UpdateOrderListEventReq, DefaultResponse> req);

    /**
     * 点唱工具-已点列表更新
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterUpdateOrderListEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 点唱工具-当前点唱状态
     * @param req data type {@link LiveOrderSongStatusReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterliveOrderSongStatusEvent(BridgeRequest<LiveOrderSongStatusReq, DefaultResponse> req);

    /**
     * 点唱工具-当前点唱状态
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterliveOrderSongStatusEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 申请上麦适用的新版刷新申请列表
     * @param req data type {@link RefreshApplyListEventReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterrefreshApplyListEvent(BridgeRequest<RefreshApplyListEventReq, DefaultResponse> req);

    /**
     * 申请上麦适用的新版刷新申请列表
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterrefreshApplyListEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 申请上麦适用的新版刷新Pending上下麦状态列表
     * @param req data type {@link UpdatePendingMikeEventReq}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionRegisterupdatePendingMikeEvent(BridgeRequest<UpdatePendingMikeEventReq, DefaultResponse> req);

    /**
     * 申请上麦适用的新版刷新Pending上下麦状态列表
     * @param req data type {@link DefaultRequest}
     * @param rsp data type {@link DefaultResponse}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionUnregisterupdatePendingMikeEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * ML请求打开vipflv播放器
     * @param req data type {@link MediaAccreditReq}
     * @param rsp data type {@link MediaAccreditRsp}
     * @return true-处理完成 false-处理失败
     */
    boolean doActionMediaAccredit(BridgeRequest<MediaAccreditReq, MediaAccreditRsp> req);

    /**
     * Redeclared from LifecycleListener with no default body, so every implementation must supply
     * it.
     */
    @Override
    void onCreate(BridgeContext context);

    /**
     * Redeclared from LifecycleListener. Implementations must provide a body even if it does
     * nothing.
     */
    @Override
    void onResume(BridgeContext context);

    /**
     * Redeclared from LifecycleListener. Implementations must provide a body even if it does
     * nothing.
     */
    @Override
    void onPause(BridgeContext context);

    /**
     * Redeclared from LifecycleListener. Implementations must provide a body, and it is the last
     * of these callbacks that takes a BridgeContext.
     */
    @Override
    void onDestroy(BridgeContext context);

    /**
     * Same parameters as Android's activity result callback. Under Android's contract, data can be
     * null, for example when the result carries no Intent, so implementations must check before
     * reading it.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Same shape as Android's permission result callback. grantResults holds grant results
     * index-aligned with permissions. Under Android's contract both arrays can be empty when the
     * request is interrupted, so implementations must not assume a first element.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
