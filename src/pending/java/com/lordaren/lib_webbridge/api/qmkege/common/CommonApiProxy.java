package com.lordaren.lib_webbridge.api.qmkege.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native side of the common bridge actions, one method per action. Each method gets a typed
 * request whose callback delivers the reply. A true return means the request was taken over; false
 * leaves it unhandled by this proxy. DefaultRequest is the request type for actions that carry no
 * specific payload. The Register/Unregister pairs subscribe and unsubscribe the page for one named
 * event each, and the event name must match between the pair. Their replies only confirm the
 * change to the subscription. The event payloads are sent through the matching CommonEvent
 * methods. The lifecycle methods below come from LifecycleListener and are restated here so every
 * implementation handles them explicitly.
 */
public interface CommonApiProxy extends LifecycleListener {

    /**
     * 认证成功通知
     * @return 返回true代表请求被拦截
     */
    boolean doActionCertificateSuccessNotify(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 改变底部bar主题
     * @return 返回true代表请求被拦截
     */
    boolean doActionChangeTabBarTheme(BridgeRequest<ChangeTabBarThemeReq, DefaultResponse> req);

    /**
     * 上报Hippy曝光
     * @return 返回true代表请求被拦截
     */
    boolean doActionExposureEvvivo(BridgeRequest<ExposureEvvivoReq, ExposureEvvivoRsp> req);

    /**
     * 上报免费唱机会消耗
     * @return 返回true代表请求被拦截
     */
    boolean doActionFreeSingChanceConsumeReport(BridgeRequest<DefaultRequest, FreeSingChanceConsumeReportRsp> req);

    /**
     * 获取AB测试结果
     * @return 返回true代表请求被拦截
     */
    boolean doActionGetAbtest(BridgeRequest<GetAbtestReq, GetAbtestRsp> req);

    /**
     * 获取底部tab信息
     * @return 返回true代表请求被拦截
     */
    boolean doActionGetBottomTabBarInfo(BridgeRequest<DefaultRequest, GetBottomTabBarInfo> req);

    /**
     * 获取iOS商品组的购买状态
     * @return 返回true代表请求被拦截
     */
    boolean doActionGetIosProductGroupBuyStatus(BridgeRequest<GetIosProductGroupBuyStatusReq, GetIosProductGroupBuyStatusRsp> req);

    /**
     * 获取VIP歌曲广告状态
     * @return 返回true代表请求被拦截
     */
    boolean doActionGetVipSongAdStatus(BridgeRequest<GetVipSongAdStatusReq, GetVipSongAdStatusRes> req);

    /**
     * 根据包名打开app
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenAppByPackageName(BridgeRequest<OpenAppByPackageNameReq, OpenAppByPackageNameRsp> req);

    /**
     * 打开浏览器
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenBrowser(BridgeRequest<OpenBrowserReq, DefaultResponse> req);

    /**
     * 打开聊天群
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenChatGroup(BridgeRequest<OpenChatGroupReq, DefaultResponse> req);

    /**
     * 打开人脸识别
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenFaceRecognition(BridgeRequest<OpenFaceRecognitionReq, OpenFaceRecognitionRes> req);

    /**
     * 打开Ios等级升级支付弹窗
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenIosLevelUpgradePayPop(BridgeRequest<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp> req);

    /**
     * 打开等级升级弹窗
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenLevelUpgradelPop(BridgeRequest<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp> req);

    /**
     * 打开原生键盘
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenNativeKeyBoard(BridgeRequest<OpenKeyBoardReq, OpenKeyBoardRsp> req);

    /**
     * 打开录制挽留对话框
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenRecordStayDialog(BridgeRequest<DefaultRequest, OpenRecordStayDialogRsp> req);

    /**
     * 打开安全SDK
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenSecuritySDK(BridgeRequest<OpenSecurityReq, OpenSecurityRsp> req);

    /**
     * 打开会员panel
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenVipPanel(BridgeRequest<OpenVipPanelReq, OpenVipPanelRsp> req);

    /**
     * 打开会员续费弹窗
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenVipRenewalPop(BridgeRequest<OpenVipRenewalPopReq, OpenVipRenewalPopRsp> req);

    /**
     * 打开微信Channel授权弹窗
     * @return 返回true代表请求被拦截
     */
    boolean doActionOpenWechatChannelAuthorizationPop(BridgeRequest<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp> req);

    /**
     * 播放VIP歌曲广告
     * @return 返回true代表请求被拦截
     */
    boolean doActionPlayVipSongAd(BridgeRequest<PlayVipSongAdReq, PlayVipSongAdRes> req);

    /**
     * 微短剧支付回调
     * @return 返回true代表请求被拦截
     */
    boolean doActionPlayletPayCallback(BridgeRequest<PlayletPayCallbackReq, DefaultResponse> req);

    /**
     * 推送数据上报
     * @return 返回true代表请求被拦截
     */
    boolean doActionPushDataReport(BridgeRequest<PushDataReportReq, DefaultResponse> req);

    /**
     * 监听图文广告第三方点击回调
     * @return 返回true代表请求被拦截
     */
    boolean doActionRegisteronGraphicAdThirdPartClickCallback(BridgeRequest<GraphicAdThirdPartClickReq, DefaultResponse> req);

    /**
     * 监听等级升级弹窗操作回调
     * @return 返回true代表请求被拦截
     */
    boolean doActionRegisteronLevelUpgradelPopCallback(BridgeRequest<OnLevelUpgradePopReq, DefaultResponse> req);

    /**
     * 监听推送数据事件
     * @return 返回true代表请求被拦截
     */
    boolean doActionRegisteronPushDataEventHub(BridgeRequest<OnPushDataEventHubReq, DefaultResponse> req);

    /**
     * 选择好友
     * @return 返回true代表请求被拦截
     */
    boolean doActionSelectFriend(BridgeRequest<DefaultRequest, SelectFriendRsp> req);

    /**
     * 上报广告奖励情况
     * @return 返回true代表请求被拦截
     */
    boolean doActionSingAdAwardReport(BridgeRequest<DefaultRequest, SingAdAwardReportRsp> req);

    /**
     * 跳转到新练习页面
     * @return 返回true代表请求被拦截
     */
    boolean doActionToNewPracticeFragment(BridgeRequest<ToNewPracticeFragmentReq, DefaultResponse> req);

    /**
     * 取消监听图文广告第三方点击回调
     * @return 返回true代表请求被拦截
     */
    boolean doActionUnregisteronGraphicAdThirdPartClickCallback(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 取消监听等级升级弹窗操作回调
     * @return 返回true代表请求被拦截
     */
    boolean doActionUnregisteronLevelUpgradelPopCallback(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 取消监听推送数据事件
     * @return 返回true代表请求被拦截
     */
    boolean doActionUnregisteronPushDataEventHub(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * 升级app
     * @return 返回true代表请求被拦截
     */
    boolean doActionUpgradeApp(BridgeRequest<UpgradeAppReq, DefaultResponse> req);

    /**
     * Gets the activity result for requests started by this proxy. CommonApiProxyDefault passes it
     * to ActivityResultDispatcher.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    /**
     * Counterpart of onActivityResult for runtime permission requests, with the same requestCode
     * matching.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
