package com.lordaren.lib_webbridge.api.qmkege.common;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback common proxy. Only the Register/Unregister actions are handled: each one updates the
 * event register and replies at once. Every other action only logs and returns false without
 * calling req.callback, so a real implementation has to override it to give the page an answer.
 */
public class CommonApiProxyDefault implements CommonApiProxy {
    private static final String TAG = "CommonApiProxyDefault";

    /**
     * The three register handlers run the same three steps in order: log, register the event name
     * on this request's context, then reply. The reply comes after the register call, so when the
     * page sees success the name is already registered.
     */
    @Override
    public boolean doActionRegisteronGraphicAdThirdPartClickCallback(BridgeRequest<GraphicAdThirdPartClickReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisteronGraphicAdThirdPartClickCallback,req=" + req.data.toString());
        // This string must match the unregister handler's exactly. A one-character difference
        // leaves the event registered after the page asks to stop.
        req.context.getEventRegister().register("onGraphicAdThirdPartClickCallback");
        // An empty DefaultResponse is the whole success reply. Nothing about the event itself is
        // returned here.
        req.callback.callback(new DefaultResponse());
        // True marks the request as taken over, because the reply has already been sent.
        return true;
    }

    /**
     * The event name keeps the "Upgradel" spelling on purpose. It must stay identical here, in the
     * unregister handler and in CommonEvent.sendonLevelUpgradelPopCallback.
     */
    @Override
    public boolean doActionRegisteronLevelUpgradelPopCallback(BridgeRequest<OnLevelUpgradePopReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisteronLevelUpgradelPopCallback,req=" + req.data.toString());
        req.context.getEventRegister().register("onLevelUpgradelPopCallback");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronPushDataEventHub(BridgeRequest<OnPushDataEventHubReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisteronPushDataEventHub,req=" + req.data.toString());
        req.context.getEventRegister().register("onPushDataEventHub");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Unregister handlers mirror the register ones: same event name, same reply, true return. They
     * accept a DefaultRequest because no payload is needed to unsubscribe.
     */
    @Override
    public boolean doActionUnregisteronGraphicAdThirdPartClickCallback(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisteronGraphicAdThirdPartClickCallback,req=" + req.data.toString());
        // Unregisters from this request's context only. Other bridge contexts keep their own
        // registrations.
        req.context.getEventRegister().unregister("onGraphicAdThirdPartClickCallback");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronLevelUpgradelPopCallback(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisteronLevelUpgradelPopCallback,req=" + req.data.toString());
        req.context.getEventRegister().unregister("onLevelUpgradelPopCallback");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronPushDataEventHub(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisteronPushDataEventHub,req=" + req.data.toString());
        req.context.getEventRegister().unregister("onPushDataEventHub");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * From here on, no default behaviour exists. The false return reports the action as not taken
     * over.
     */
    @Override
    public boolean doActionCertificateSuccessNotify(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionCertificateSuccessNotify,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionChangeTabBarTheme(BridgeRequest<ChangeTabBarThemeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionChangeTabBarTheme,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionExposureEvvivo(BridgeRequest<ExposureEvvivoReq, ExposureEvvivoRsp> req) {
        WebLog.info(TAG, "doActionExposureEvvivo,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionFreeSingChanceConsumeReport(BridgeRequest<DefaultRequest, FreeSingChanceConsumeReportRsp> req) {
        WebLog.info(TAG, "doActionFreeSingChanceConsumeReport,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetAbtest(BridgeRequest<GetAbtestReq, GetAbtestRsp> req) {
        WebLog.info(TAG, "doActionGetAbtest,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetBottomTabBarInfo(BridgeRequest<DefaultRequest, GetBottomTabBarInfo> req) {
        WebLog.info(TAG, "doActionGetBottomTabBarInfo,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetIosProductGroupBuyStatus(BridgeRequest<GetIosProductGroupBuyStatusReq, GetIosProductGroupBuyStatusRsp> req) {
        WebLog.info(TAG, "doActionGetIosProductGroupBuyStatus,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetVipSongAdStatus(BridgeRequest<GetVipSongAdStatusReq, GetVipSongAdStatusRes> req) {
        WebLog.info(TAG, "doActionGetVipSongAdStatus,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenAppByPackageName(BridgeRequest<OpenAppByPackageNameReq, OpenAppByPackageNameRsp> req) {
        WebLog.info(TAG, "doActionOpenAppByPackageName,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenBrowser(BridgeRequest<OpenBrowserReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionOpenBrowser,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenChatGroup(BridgeRequest<OpenChatGroupReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionOpenChatGroup,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenFaceRecognition(BridgeRequest<OpenFaceRecognitionReq, OpenFaceRecognitionRes> req) {
        WebLog.info(TAG, "doActionOpenFaceRecognition,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenIosLevelUpgradePayPop(BridgeRequest<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp> req) {
        WebLog.info(TAG, "doActionOpenIosLevelUpgradePayPop,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenLevelUpgradelPop(BridgeRequest<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp> req) {
        WebLog.info(TAG, "doActionOpenLevelUpgradelPop,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenNativeKeyBoard(BridgeRequest<OpenKeyBoardReq, OpenKeyBoardRsp> req) {
        WebLog.info(TAG, "doActionOpenNativeKeyBoard,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenRecordStayDialog(BridgeRequest<DefaultRequest, OpenRecordStayDialogRsp> req) {
        WebLog.info(TAG, "doActionOpenRecordStayDialog,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSecuritySDK(BridgeRequest<OpenSecurityReq, OpenSecurityRsp> req) {
        WebLog.info(TAG, "doActionOpenSecuritySDK,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVipPanel(BridgeRequest<OpenVipPanelReq, OpenVipPanelRsp> req) {
        WebLog.info(TAG, "doActionOpenVipPanel,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVipRenewalPop(BridgeRequest<OpenVipRenewalPopReq, OpenVipRenewalPopRsp> req) {
        WebLog.info(TAG, "doActionOpenVipRenewalPop,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenWechatChannelAuthorizationPop(BridgeRequest<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp> req) {
        WebLog.info(TAG, "doActionOpenWechatChannelAuthorizationPop,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionPlayVipSongAd(BridgeRequest<PlayVipSongAdReq, PlayVipSongAdRes> req) {
        WebLog.info(TAG, "doActionPlayVipSongAd,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionPlayletPayCallback(BridgeRequest<PlayletPayCallbackReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionPlayletPayCallback,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionPushDataReport(BridgeRequest<PushDataReportReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionPushDataReport,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionSelectFriend(BridgeRequest<DefaultRequest, SelectFriendRsp> req) {
        WebLog.info(TAG, "doActionSelectFriend,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionSingAdAwardReport(BridgeRequest<DefaultRequest, SingAdAwardReportRsp> req) {
        WebLog.info(TAG, "doActionSingAdAwardReport,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionToNewPracticeFragment(BridgeRequest<ToNewPracticeFragmentReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionToNewPracticeFragment,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionUpgradeApp(BridgeRequest<UpgradeAppReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUpgradeApp,req=" + req.data.toString());
        return false;
    }

    /**
     * Lifecycle hooks are empty because this class keeps no state of its own; registrations live
     * in each request's context.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    /**
     * Hands the result to ActivityResultDispatcher, with this proxy as the target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Same routing as onActivityResult, for permission results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
