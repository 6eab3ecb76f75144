package com.lordaren.lib_webbridge.api.qmkege.common;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the page actions listed below to the common proxy API. Each branch reads param into its
 * own request type and wraps it in a BridgeRequest with a ResultCallback. The reply reaches the
 * page through bridgeCallback, keyed by the request's callback field. Pages can tell only three
 * outcomes apart, by "code": 0 with "data", -1 with "msg", or -60 with fixed text.
 */
public class CommonPlugin extends WebBridgePlugin {

    /**
     * Used only when logging a failure to build a success reply; it never appears in what the page
     * receives.
     */
    private static final String TAG = "Common";

    /**
     * Actions are matched with case-sensitive equals, so each value must stay exactly what pages
     * send. Renaming a constant changes nothing for pages, but changing its value does. Every
     * constant here also needs a line in getActionSet and a branch in onEvent.
     */
    public static final String COMMON_ACTION_1 = "openSecuritySDK";
    public static final String COMMON_ACTION_2 = "openChatGroup";
    public static final String COMMON_ACTION_3 = "toNewPracticeFragment";
    public static final String COMMON_ACTION_4 = "openAppByPackageName";
    public static final String COMMON_ACTION_5 = "getAbtest";
    public static final String COMMON_ACTION_6 = "openVipPanel";
    public static final String COMMON_ACTION_7 = "openNativeKeyBoard";
    public static final String COMMON_ACTION_8 = "openVipRenewalPop";
    /**
     * Actions 28 to 33 form three register/unregister pairs. Each register action reads its own
     * request type, while each unregister action reads only DefaultRequest.
     */
    public static final String COMMON_ACTION_9 = "openLevelUpgradelPop";
    public static final String COMMON_ACTION_10 = "openIosLevelUpgradePayPop";
    public static final String COMMON_ACTION_11 = "openWechatChannelAuthorizationPop";
    public static final String COMMON_ACTION_12 = "playletPayCallback";
    public static final String COMMON_ACTION_13 = "singAdAwardReport";
    public static final String COMMON_ACTION_14 = "freeSingChanceConsumeReport";
    public static final String COMMON_ACTION_15 = "openRecordStayDialog";
    public static final String COMMON_ACTION_16 = "exposureEvvivo";
    public static final String COMMON_ACTION_17 = "selectFriend";
    public static final String COMMON_ACTION_18 = "upgradeApp";
    public static final String COMMON_ACTION_19 = "playVipSongAd";
    public static final String COMMON_ACTION_20 = "getVipSongAdStatus";
    public static final String COMMON_ACTION_21 = "openBrowser";
    public static final String COMMON_ACTION_22 = "getIosProductGroupBuyStatus";
    public static final String COMMON_ACTION_23 = "openFaceRecognition";
    public static final String COMMON_ACTION_24 = "getBottomTabBarInfo";
    public static final String COMMON_ACTION_25 = "pushDataReport";
    public static final String COMMON_ACTION_26 = "changeTabBarTheme";
    public static final String COMMON_ACTION_27 = "certificateSuccessNotify";
    public static final String COMMON_ACTION_28 = "registeronLevelUpgradelPopCallback";
    public static final String COMMON_ACTION_29 = "unregisteronLevelUpgradelPopCallback";
    public static final String COMMON_ACTION_30 = "registeronGraphicAdThirdPartClickCallback";
    public static final String COMMON_ACTION_31 = "unregisteronGraphicAdThirdPartClickCallback";
    public static final String COMMON_ACTION_32 = "registeronPushDataEventHub";
    public static final String COMMON_ACTION_33 = "unregisteronPushDataEventHub";

    /**
     * Builds a fresh HashSet on every call, so each caller gets its own set and changing it does
     * not affect this plugin.
     */
    @Override
    public Set<String> getActionSet() {
        // Keep this list in step with the branches in onEvent. A name added here without a branch
        // falls through to super.onEvent, and a branch whose name is missing here is left out of
        // the returned set.
        Set<String> set = new HashSet<>();
        set.add(COMMON_ACTION_1);
        set.add(COMMON_ACTION_2);
        set.add(COMMON_ACTION_3);
        set.add(COMMON_ACTION_4);
        set.add(COMMON_ACTION_5);
        set.add(COMMON_ACTION_6);
        set.add(COMMON_ACTION_7);
        set.add(COMMON_ACTION_8);
        set.add(COMMON_ACTION_9);
        set.add(COMMON_ACTION_10);
        set.add(COMMON_ACTION_11);
        set.add(COMMON_ACTION_12);
        set.add(COMMON_ACTION_13);
        set.add(COMMON_ACTION_14);
        set.add(COMMON_ACTION_15);
        set.add(COMMON_ACTION_16);
        set.add(COMMON_ACTION_17);
        set.add(COMMON_ACTION_18);
        set.add(COMMON_ACTION_19);
        set.add(COMMON_ACTION_20);
        set.add(COMMON_ACTION_21);
        set.add(COMMON_ACTION_22);
        set.add(COMMON_ACTION_23);
        set.add(COMMON_ACTION_24);
        set.add(COMMON_ACTION_25);
        set.add(COMMON_ACTION_26);
        set.add(COMMON_ACTION_27);
        set.add(COMMON_ACTION_28);
        set.add(COMMON_ACTION_29);
        set.add(COMMON_ACTION_30);
        set.add(COMMON_ACTION_31);
        set.add(COMMON_ACTION_32);
        set.add(COMMON_ACTION_33);
        return set;
    }

    /**
     * Compares action against each constant in turn and the first match wins. All 33 values
     * differ, so reordering the branches does not change which one runs. Every branch has the same
     * shape: read param, build the request, hand it to the proxy, and return the proxy's boolean.
     * The page's reply comes only through the ResultCallback, never through the return value.
     */
    @Override
    public boolean onEvent(String action, String param, BridgeCallback bridgeCallback) {
        if (COMMON_ACTION_1.equals(action)) {
            // Reading param happens outside every try block below. Anything thrown here leaves
            // onEvent instead of becoming a -60 reply, and no callback reaches the page. The
            // callback field of the parsed object is the id that every reply for this call is sent
            // to.
            OpenSecurityReq openSecurityReq = getGson().h(param, OpenSecurityReq.class);
            // The anonymous callback captures openSecurityReq and bridgeCallback. Both stay
            // reachable for as long as the proxy holds the request, and the reply can only be
            // addressed while they are.
            BridgeRequest<OpenSecurityReq, OpenSecurityRsp> request = new BridgeRequest<>(getBridgeContext(), action, openSecurityReq, new ResultCallback<OpenSecurityRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openSecurityReq.callback, json.toString());
                }

                @Override
                public void callback(OpenSecurityRsp rsp) {
                    // The try covers building the "data" object and the send at its end. An
                    // exception from the send itself also lands in the catch, which then sends the
                    // -60 reply to the same callback id.
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        // Code 0 is the only success marker. The -1 and -60 replies carry "msg"
                        // instead of "data", so pages must check "code" before reading either
                        // field.
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openSecurityReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openSecurityReq.callback, json.toString());
                    }
                }
            });
            // The proxy's boolean is returned unchanged. Whether and when the ResultCallback fires
            // is up to doActionOpenSecuritySDK.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenSecuritySDK(request);
        }
        else if (COMMON_ACTION_2.equals(action)) {
            // openChatGroup reads OpenChatGroupReq and answers with DefaultResponse under "data".
            // It uses the same three reply codes as openSecuritySDK.
            OpenChatGroupReq openChatGroupReq = getGson().h(param, OpenChatGroupReq.class);
            BridgeRequest<OpenChatGroupReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, openChatGroupReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openChatGroupReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openChatGroupReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openChatGroupReq.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; the page's reply still comes through the
            // callback above.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenChatGroup(request);
        }
        else if (COMMON_ACTION_3.equals(action)) {
            // toNewPracticeFragment reads ToNewPracticeFragmentReq and answers with
            // DefaultResponse. As everywhere in this method, a param that cannot be read fails
            // before the request is built.
            ToNewPracticeFragmentReq toNewPracticeFragmentReq = getGson().h(param, ToNewPracticeFragmentReq.class);
            BridgeRequest<ToNewPracticeFragmentReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, toNewPracticeFragmentReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(toNewPracticeFragmentReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(toNewPracticeFragmentReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(toNewPracticeFragmentReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionToNewPracticeFragment(request);
        }
        else if (COMMON_ACTION_4.equals(action)) {
            // openAppByPackageName reads OpenAppByPackageNameReq. Its reply "data" holds
            // OpenAppByPackageNameRsp, so the page sees that type's fields.
            OpenAppByPackageNameReq openAppByPackageNameReq = getGson().h(param, OpenAppByPackageNameReq.class);
            BridgeRequest<OpenAppByPackageNameReq, OpenAppByPackageNameRsp> request = new BridgeRequest<>(getBridgeContext(), action, openAppByPackageNameReq, new ResultCallback<OpenAppByPackageNameRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openAppByPackageNameReq.callback, json.toString());
                }

                @Override
                public void callback(OpenAppByPackageNameRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openAppByPackageNameReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openAppByPackageNameReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenAppByPackageName(request);
        }
        else if (COMMON_ACTION_5.equals(action)) {
            // getAbtest pairs GetAbtestReq with GetAbtestRsp. Any field of GetAbtestRsp becomes
            // visible to pages under "data".
            GetAbtestReq getAbtestReq = getGson().h(param, GetAbtestReq.class);
            BridgeRequest<GetAbtestReq, GetAbtestRsp> request = new BridgeRequest<>(getBridgeContext(), action, getAbtestReq, new ResultCallback<GetAbtestRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(getAbtestReq.callback, json.toString());
                }

                @Override
                public void callback(GetAbtestRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(getAbtestReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getAbtestReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionGetAbtest(request);
        }
        else if (COMMON_ACTION_6.equals(action)) {
            // openVipPanel pairs OpenVipPanelReq with OpenVipPanelRsp. Error replies carry -1
            // whatever code the proxy reports.
            OpenVipPanelReq openVipPanelReq = getGson().h(param, OpenVipPanelReq.class);
            BridgeRequest<OpenVipPanelReq, OpenVipPanelRsp> request = new BridgeRequest<>(getBridgeContext(), action, openVipPanelReq, new ResultCallback<OpenVipPanelRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openVipPanelReq.callback, json.toString());
                }

                @Override
                public void callback(OpenVipPanelRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openVipPanelReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openVipPanelReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenVipPanel(request);
        }
        else if (COMMON_ACTION_7.equals(action)) {
            // The action string is openNativeKeyBoard, but the types are OpenKeyBoardReq and
            // OpenKeyBoardRsp. The proxy method keeps the action's name, so a search by action
            // name will not find the types.
            OpenKeyBoardReq openKeyBoardReq = getGson().h(param, OpenKeyBoardReq.class);
            BridgeRequest<OpenKeyBoardReq, OpenKeyBoardRsp> request = new BridgeRequest<>(getBridgeContext(), action, openKeyBoardReq, new ResultCallback<OpenKeyBoardRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openKeyBoardReq.callback, json.toString());
                }

                @Override
                public void callback(OpenKeyBoardRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openKeyBoardReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openKeyBoardReq.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; the reply goes to openKeyBoardReq.callback.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenNativeKeyBoard(request);
        }
        else if (COMMON_ACTION_8.equals(action)) {
            // openVipRenewalPop pairs OpenVipRenewalPopReq with OpenVipRenewalPopRsp.
            OpenVipRenewalPopReq openVipRenewalPopReq = getGson().h(param, OpenVipRenewalPopReq.class);
            BridgeRequest<OpenVipRenewalPopReq, OpenVipRenewalPopRsp> request = new BridgeRequest<>(getBridgeContext(), action, openVipRenewalPopReq, new ResultCallback<OpenVipRenewalPopRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openVipRenewalPopReq.callback, json.toString());
                }

                @Override
                public void callback(OpenVipRenewalPopRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openVipRenewalPopReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openVipRenewalPopReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenVipRenewalPop(request);
        }
        else if (COMMON_ACTION_9.equals(action)) {
            // The action value and the proxy method are spelled with "Upgradel", while the request
            // and response types use "Upgrade". Pages must send the action exactly as in
            // COMMON_ACTION_9.
            OpenLevelUpgradePopReq openLevelUpgradePopReq = getGson().h(param, OpenLevelUpgradePopReq.class);
            BridgeRequest<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp> request = new BridgeRequest<>(getBridgeContext(), action, openLevelUpgradePopReq, new ResultCallback<OpenLevelUpgradePopRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openLevelUpgradePopReq.callback, json.toString());
                }

                @Override
                public void callback(OpenLevelUpgradePopRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openLevelUpgradePopReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openLevelUpgradePopReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenLevelUpgradelPop(request);
        }
        else if (COMMON_ACTION_10.equals(action)) {
            // This action replies with OpenLevelUpgradePopRsp, the same response type as
            // openLevelUpgradelPop. A change to that type changes the "data" both actions send.
            OpenIosLevelUpgradePayPopReq openIosLevelUpgradePayPopReq = getGson().h(param, OpenIosLevelUpgradePayPopReq.class);
            BridgeRequest<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp> request = new BridgeRequest<>(getBridgeContext(), action, openIosLevelUpgradePayPopReq, new ResultCallback<OpenLevelUpgradePopRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openIosLevelUpgradePayPopReq.callback, json.toString());
                }

                @Override
                public void callback(OpenLevelUpgradePopRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openIosLevelUpgradePayPopReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openIosLevelUpgradePayPopReq.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; the reply goes to
            // openIosLevelUpgradePayPopReq.callback.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenIosLevelUpgradePayPop(request);
        }
        else if (COMMON_ACTION_11.equals(action)) {
            // openWechatChannelAuthorizationPop pairs its own request and response types. Its
            // replies follow the same 0, -1, -60 codes as the rest.
            OpenWechatChannelAuthorizationPopReq openWechatChannelAuthorizationPopReq = getGson().h(param, OpenWechatChannelAuthorizationPopReq.class);
            BridgeRequest<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp> request = new BridgeRequest<>(getBridgeContext(), action, openWechatChannelAuthorizationPopReq, new ResultCallback<OpenWechatChannelAuthorizationPopRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openWechatChannelAuthorizationPopReq.callback, json.toString());
                }

                @Override
                public void callback(OpenWechatChannelAuthorizationPopRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openWechatChannelAuthorizationPopReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openWechatChannelAuthorizationPopReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenWechatChannelAuthorizationPop(request);
        }
        else if (COMMON_ACTION_12.equals(action)) {
            // playletPayCallback reads PlayletPayCallbackReq and answers with DefaultResponse.
            // Despite its name, it is a request like the others, and this plugin answers it
            // through bridgeCallback.
            PlayletPayCallbackReq playletPayCallbackReq = getGson().h(param, PlayletPayCallbackReq.class);
            BridgeRequest<PlayletPayCallbackReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, playletPayCallbackReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(playletPayCallbackReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(playletPayCallbackReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(playletPayCallbackReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionPlayletPayCallback(request);
        }
        else if (COMMON_ACTION_13.equals(action)) {
            // singAdAwardReport reads param only as DefaultRequest. The only field of it this
            // class reads is callback, which addresses the reply.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, SingAdAwardReportRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<SingAdAwardReportRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(SingAdAwardReportRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; the reply's "data" holds SingAdAwardReportRsp.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionSingAdAwardReport(request);
        }
        else if (COMMON_ACTION_14.equals(action)) {
            // freeSingChanceConsumeReport also reads only DefaultRequest. Any other fields the
            // page sends are not read into a typed request here.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, FreeSingChanceConsumeReportRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<FreeSingChanceConsumeReportRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(FreeSingChanceConsumeReportRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; the reply's "data" holds
            // FreeSingChanceConsumeReportRsp.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionFreeSingChanceConsumeReport(request);
        }
        else if (COMMON_ACTION_15.equals(action)) {
            // openRecordStayDialog reads DefaultRequest and answers with OpenRecordStayDialogRsp.
            // Only callback from param is used by this class.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, OpenRecordStayDialogRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<OpenRecordStayDialogRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(OpenRecordStayDialogRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenRecordStayDialog(request);
        }
        else if (COMMON_ACTION_16.equals(action)) {
            // exposureEvvivo pairs ExposureEvvivoReq with ExposureEvvivoRsp.
            ExposureEvvivoReq exposureEvvivoReq = getGson().h(param, ExposureEvvivoReq.class);
            BridgeRequest<ExposureEvvivoReq, ExposureEvvivoRsp> request = new BridgeRequest<>(getBridgeContext(), action, exposureEvvivoReq, new ResultCallback<ExposureEvvivoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(exposureEvvivoReq.callback, json.toString());
                }

                @Override
                public void callback(ExposureEvvivoRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(exposureEvvivoReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(exposureEvvivoReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionExposureEvvivo(request);
        }
        else if (COMMON_ACTION_17.equals(action)) {
            // selectFriend reads only DefaultRequest. Whatever SelectFriendRsp holds when the
            // proxy answers becomes the reply's "data".
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, SelectFriendRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<SelectFriendRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(SelectFriendRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionSelectFriend(request);
        }
        else if (COMMON_ACTION_18.equals(action)) {
            // upgradeApp reads UpgradeAppReq and answers with DefaultResponse.
            UpgradeAppReq upgradeAppReq = getGson().h(param, UpgradeAppReq.class);
            BridgeRequest<UpgradeAppReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, upgradeAppReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(upgradeAppReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(upgradeAppReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(upgradeAppReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionUpgradeApp(request);
        }
        else if (COMMON_ACTION_19.equals(action)) {
            // playVipSongAd replies with PlayVipSongAdRes, a type ending in "Res" rather than
            // "Rsp". It is handled the same way as the others.
            PlayVipSongAdReq playVipSongAdReq = getGson().h(param, PlayVipSongAdReq.class);
            BridgeRequest<PlayVipSongAdReq, PlayVipSongAdRes> request = new BridgeRequest<>(getBridgeContext(), action, playVipSongAdReq, new ResultCallback<PlayVipSongAdRes>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(playVipSongAdReq.callback, json.toString());
                }

                @Override
                public void callback(PlayVipSongAdRes rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(playVipSongAdReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(playVipSongAdReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionPlayVipSongAd(request);
        }
        else if (COMMON_ACTION_20.equals(action)) {
            // getVipSongAdStatus pairs GetVipSongAdStatusReq with GetVipSongAdStatusRes.
            GetVipSongAdStatusReq getVipSongAdStatusReq = getGson().h(param, GetVipSongAdStatusReq.class);
            BridgeRequest<GetVipSongAdStatusReq, GetVipSongAdStatusRes> request = new BridgeRequest<>(getBridgeContext(), action, getVipSongAdStatusReq, new ResultCallback<GetVipSongAdStatusRes>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(getVipSongAdStatusReq.callback, json.toString());
                }

                @Override
                public void callback(GetVipSongAdStatusRes rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(getVipSongAdStatusReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getVipSongAdStatusReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionGetVipSongAdStatus(request);
        }
        else if (COMMON_ACTION_21.equals(action)) {
            // openBrowser reads OpenBrowserReq and answers with DefaultResponse. The code shown
            // places no check on the request before it reaches the proxy.
            OpenBrowserReq openBrowserReq = getGson().h(param, OpenBrowserReq.class);
            BridgeRequest<OpenBrowserReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, openBrowserReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openBrowserReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openBrowserReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openBrowserReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenBrowser(request);
        }
        else if (COMMON_ACTION_22.equals(action)) {
            // getIosProductGroupBuyStatus pairs its own request and response types, handled as in
            // every other branch.
            GetIosProductGroupBuyStatusReq getIosProductGroupBuyStatusReq = getGson().h(param, GetIosProductGroupBuyStatusReq.class);
            BridgeRequest<GetIosProductGroupBuyStatusReq, GetIosProductGroupBuyStatusRsp> request = new BridgeRequest<>(getBridgeContext(), action, getIosProductGroupBuyStatusReq, new ResultCallback<GetIosProductGroupBuyStatusRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(getIosProductGroupBuyStatusReq.callback, json.toString());
                }

                @Override
                public void callback(GetIosProductGroupBuyStatusRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(getIosProductGroupBuyStatusReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getIosProductGroupBuyStatusReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionGetIosProductGroupBuyStatus(request);
        }
        else if (COMMON_ACTION_23.equals(action)) {
            // openFaceRecognition pairs OpenFaceRecognitionReq with OpenFaceRecognitionRes. The
            // outcome the page sees is only what the proxy hands to the callback.
            OpenFaceRecognitionReq openFaceRecognitionReq = getGson().h(param, OpenFaceRecognitionReq.class);
            BridgeRequest<OpenFaceRecognitionReq, OpenFaceRecognitionRes> request = new BridgeRequest<>(getBridgeContext(), action, openFaceRecognitionReq, new ResultCallback<OpenFaceRecognitionRes>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(openFaceRecognitionReq.callback, json.toString());
                }

                @Override
                public void callback(OpenFaceRecognitionRes rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(openFaceRecognitionReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openFaceRecognitionReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionOpenFaceRecognition(request);
        }
        else if (COMMON_ACTION_24.equals(action)) {
            // getBottomTabBarInfo reads only DefaultRequest. Its response type is
            // GetBottomTabBarInfo, a name without a "Rsp" suffix.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetBottomTabBarInfo> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetBottomTabBarInfo>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(GetBottomTabBarInfo rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionGetBottomTabBarInfo(request);
        }
        else if (COMMON_ACTION_25.equals(action)) {
            // pushDataReport reads PushDataReportReq and answers with DefaultResponse.
            PushDataReportReq pushDataReportReq = getGson().h(param, PushDataReportReq.class);
            BridgeRequest<PushDataReportReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, pushDataReportReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(pushDataReportReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(pushDataReportReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(pushDataReportReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionPushDataReport(request);
        }
        else if (COMMON_ACTION_26.equals(action)) {
            // changeTabBarTheme reads ChangeTabBarThemeReq and answers with DefaultResponse.
            ChangeTabBarThemeReq changeTabBarThemeReq = getGson().h(param, ChangeTabBarThemeReq.class);
            BridgeRequest<ChangeTabBarThemeReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, changeTabBarThemeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(changeTabBarThemeReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(changeTabBarThemeReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(changeTabBarThemeReq.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionChangeTabBarTheme(request);
        }
        else if (COMMON_ACTION_27.equals(action)) {
            // certificateSuccessNotify uses DefaultRequest and DefaultResponse. From param, only
            // the callback id is read here.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionCertificateSuccessNotify(request);
        }
        else if (COMMON_ACTION_28.equals(action)) {
            // Registers for level-upgrade pop events using OnLevelUpgradePopReq. The reply built
            // here answers the register call itself, with code 0, -1 or -60.
            OnLevelUpgradePopReq onLevelUpgradePopReq = getGson().h(param, OnLevelUpgradePopReq.class);
            BridgeRequest<OnLevelUpgradePopReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, onLevelUpgradePopReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(onLevelUpgradePopReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(onLevelUpgradePopReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(onLevelUpgradePopReq.callback, json.toString());
                    }
                }
            });
            // The action value and proxy method keep "registeron" and "Upgradel" as written. Pages
            // must send COMMON_ACTION_28 exactly.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionRegisteronLevelUpgradelPopCallback(request);
        }
        else if (COMMON_ACTION_29.equals(action)) {
            // The matching unregister reads only DefaultRequest. No field besides callback is read
            // from param, so this class passes nothing that names a registration.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; the reply goes to defaultRequest.callback.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionUnregisteronLevelUpgradelPopCallback(request);
        }
        else if (COMMON_ACTION_30.equals(action)) {
            // Registers for graphic-ad third-party click events using GraphicAdThirdPartClickReq.
            // The reply answers this call only.
            GraphicAdThirdPartClickReq graphicAdThirdPartClickReq = getGson().h(param, GraphicAdThirdPartClickReq.class);
            BridgeRequest<GraphicAdThirdPartClickReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, graphicAdThirdPartClickReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(graphicAdThirdPartClickReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(graphicAdThirdPartClickReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(graphicAdThirdPartClickReq.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; pairs with
            // unregisteronGraphicAdThirdPartClickCallback.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionRegisteronGraphicAdThirdPartClickCallback(request);
        }
        else if (COMMON_ACTION_31.equals(action)) {
            // The matching unregister reads only DefaultRequest, like the other unregister
            // actions.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionUnregisteronGraphicAdThirdPartClickCallback(request);
        }
        else if (COMMON_ACTION_32.equals(action)) {
            // Registers for push-data events using OnPushDataEventHubReq. The reply answers this
            // call with code 0, -1 or -60.
            OnPushDataEventHubReq onPushDataEventHubReq = getGson().h(param, OnPushDataEventHubReq.class);
            BridgeRequest<OnPushDataEventHubReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, onPushDataEventHubReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(onPushDataEventHubReq.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(onPushDataEventHubReq.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(onPushDataEventHubReq.callback, json.toString());
                    }
                }
            });
            // Returns the proxy's result unchanged; pairs with unregisteronPushDataEventHub.
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionRegisteronPushDataEventHub(request);
        }
        else if (COMMON_ACTION_33.equals(action)) {
            // The matching unregister reads only DefaultRequest, and its reply goes to that
            // object's callback.
            DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, json.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 json = getGson().h(jsonStr, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", json);
                        bridgeCallback.callback(defaultRequest.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, json.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyCommonApi().doActionUnregisteronPushDataEventHub(request);
        }
        else {
            // Any action not matched above goes to the base class. This class builds no reply for
            // it.
            return super.onEvent(action, param, bridgeCallback);
        }
    }
}
