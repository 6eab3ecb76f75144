package com.lordaren.lib_webbridge.api.qmkege.musichall;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * 音乐厅模块
 */
public class MusichallModulePlugin extends WebBridgePlugin {

    /**
     * Five actions handled here. Every name listed in getActionSet has a branch in onEvent, and
     * the two must stay in step when an action is added or renamed.
     */
    private static final String TAG = "MusichallModule";

    public static final String MUSICHALLMODULE_ACTION_1 = "switchMusichallTab";

    public static final String MUSICHALLMODULE_ACTION_2 = "switchMusichallTheme";

    public static final String MUSICHALLMODULE_ACTION_3 = "getLongAudioPlayHistory";

    /**
     * Registration and unregistration of the onJumpToMusichallRoute event are ordinary actions,
     * routed like any other to the musichall proxy. The event itself is sent by
     * MusichallModuleEventDefault.
     */
    public static final String MUSICHALLMODULE_ACTION_4 = "registeronJumpToMusichallRoute";

    public static final String MUSICHALLMODULE_ACTION_5 = "unregisteronJumpToMusichallRoute";

    @Override
    public Set<String> getActionSet() {
        // A fresh set is built per call, so callers get their own copy.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MUSICHALLMODULE_ACTION_1);
        actionSet.add(MUSICHALLMODULE_ACTION_2);
        actionSet.add(MUSICHALLMODULE_ACTION_3);
        actionSet.add(MUSICHALLMODULE_ACTION_4);
        actionSet.add(MUSICHALLMODULE_ACTION_5);
        return actionSet;
    }

    /**
     * Routes one page call to the matching MusichallModuleProxy method and returns its boolean
     * result. Unmatched actions go to the base plugin.
     */
    @Override
    public boolean onEvent(String action, final String reqJson, final BridgeCallback bridgeCallback) {
        if (MUSICHALLMODULE_ACTION_1.equals(action)) {
            // The parsed request keeps the page's callback name, and all replies for this action
            // go back through it.
            SwitchMusichallTabReq switchMusichallTabReq = getGson().h(reqJson, SwitchMusichallTabReq.class);
            BridgeRequest<SwitchMusichallTabReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, switchMusichallTabReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Error reply: code -1 with errMsg. errCode is not sent to the page.
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(switchMusichallTabReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // Success reply: the response goes under data with code 0.
                        String messageRspJson = getGson().t(defaultResponse);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(switchMusichallTabReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        // Any failure while building the success reply is reported as code -60
                        // with a fixed message, so the page still gets an answer on its callback.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(switchMusichallTabReq.callback, jsonObject.toString());
                    }
                }
            });
            // The proxy is looked up through the manager on each call. It decides whether and when
            // the callback above is invoked.
            return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionSwitchMusichallTab(req);
        } else if (MUSICHALLMODULE_ACTION_2.equals(action)) {
            // Theme switch uses the same reply codes as the tab switch (-1, 0, -60) and also
            // answers with DefaultResponse.
            SwitchMusichallThemeReq switchMusichallThemeReq = getGson().h(reqJson, SwitchMusichallThemeReq.class);
            BridgeRequest<SwitchMusichallThemeReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, switchMusichallThemeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(switchMusichallThemeReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String messageRspJson = getGson().t(defaultResponse);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(switchMusichallThemeReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(switchMusichallThemeReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionSwitchMusichallTheme(req);
        } else if (MUSICHALLMODULE_ACTION_3.equals(action)) {
            // The request type here has no Req suffix. It carries only albumMid, and the reply
            // places a GetLongAudioPlayHistoryRsp under data.
            GetLongAudioPlayHistory getLongAudioPlayHistory = getGson().h(reqJson, GetLongAudioPlayHistory.class);
            BridgeRequest<GetLongAudioPlayHistory, GetLongAudioPlayHistoryRsp> req = new BridgeRequest<>(getBridgeContext(), action, getLongAudioPlayHistory, new ResultCallback<GetLongAudioPlayHistoryRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(getLongAudioPlayHistory.callback, jsonObject.toString());
                }

                @Override
                public void callback(GetLongAudioPlayHistoryRsp defaultResponse) {
                    try {
                        String messageRspJson = getGson().t(defaultResponse);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(getLongAudioPlayHistory.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getLongAudioPlayHistory.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionGetLongAudioPlayHistory(req);
        } else if (MUSICHALLMODULE_ACTION_4.equals(action)) {
            // Registering takes OnJumpToMusichallReq. Its reply only confirms the call. Later
            // route events arrive separately through MusichallModuleEvent.
            OnJumpToMusichallReq onJumpToMusichallReq = getGson().h(reqJson, OnJumpToMusichallReq.class);
            BridgeRequest<OnJumpToMusichallReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, onJumpToMusichallReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(onJumpToMusichallReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String messageRspJson = getGson().t(defaultResponse);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(onJumpToMusichallReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(onJumpToMusichallReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionRegisteronJumpToMusichallRoute(req);
        } else if (MUSICHALLMODULE_ACTION_5.equals(action)) {
            // Unregistering needs no fields beyond the callback name, so it parses into the shared
            // DefaultRequest.
            DefaultRequest defaultRequest = getGson().h(reqJson, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String messageRspJson = getGson().t(defaultResponse);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionUnregisteronJumpToMusichallRoute(req);
        }
        // Anything not matched above is left to the base plugin.
        return super.onEvent(action, reqJson, bridgeCallback);
    }

}
