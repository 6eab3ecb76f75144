package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * webview内背包Plugin
 */
public class LiveGiftBagPlugin extends WebBridgePlugin {
    private static final String TAG = "LiveGiftBag";
    /**
     * Actions are matched with equals, so case matters. setWidgetWebviewDisplay starts lower-case,
     * while ChangeWidgetWebviewSize does not.
     */
    public static final String LIVEGIFTBAG_ACTION_1 = "OpenGiftBag";
    public static final String LIVEGIFTBAG_ACTION_2 = "SendPackageList";
    public static final String LIVEGIFTBAG_ACTION_3 = "ChangeWidgetWebviewSize";
    public static final String LIVEGIFTBAG_ACTION_4 = "setWidgetWebviewDisplay";
    /**
     * Each register/unregister pair is an event name from LiveGiftBagEventDefault with a prefix
     * added, so renaming an event means renaming its pair here too.
     */
    public static final String LIVEGIFTBAG_ACTION_5 = "registerCurUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_ACTION_6 = "unregisterCurUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_ACTION_7 = "registerUpdatePackageLisEvent";
    public static final String LIVEGIFTBAG_ACTION_8 = "unregisterUpdatePackageLisEvent";
    public static final String LIVEGIFTBAG_ACTION_9 = "registerCurNewUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_ACTION_10 = "unregisterCurNewUserHasGetGiftBagEvent";


    /**
     * Holds exactly the ten actions that onEvent branches on; keep this list and the branches in
     * step when adding an action. A new set is built on each call, so a caller that changes it
     * does not affect the plugin.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> list = new HashSet<>();
        list.add(LIVEGIFTBAG_ACTION_1);
        list.add(LIVEGIFTBAG_ACTION_2);
        list.add(LIVEGIFTBAG_ACTION_3);
        list.add(LIVEGIFTBAG_ACTION_4);
        list.add(LIVEGIFTBAG_ACTION_5);
        list.add(LIVEGIFTBAG_ACTION_6);
        list.add(LIVEGIFTBAG_ACTION_7);
        list.add(LIVEGIFTBAG_ACTION_8);
        list.add(LIVEGIFTBAG_ACTION_9);
        list.add(LIVEGIFTBAG_ACTION_10);
        return list;
    }

    /**
     * Each branch reads param into the action's request type and builds a BridgeRequest whose
     * callback answers the page. It then returns the proxy call's result. Under the request's
     * callback name, the page gets one of three shapes: code -1 with the proxy's msg, code 0 with
     * the response under "data", or code -60 with a fixed msg if building the reply fails.
     * Unmatched actions go to the base class.
     */
    @Override
    public boolean onEvent(final String action, String param, final BridgeCallback bridgeCallback) {
        if (LIVEGIFTBAG_ACTION_1.equals(action)) {
            // Captured by the callbacks below, which read its callback name when the proxy
            // answers. That may happen after onEvent has returned.
            final OpenGiftBagRep openGiftBagRep = getGson().h(param, OpenGiftBagRep.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, openGiftBagRep, new ResultCallback<OpenGiftBagRsp>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(openGiftBagRep.callback, jsonObject.toString());
                }

                @Override
                public void callback(OpenGiftBagRsp rsp) {
                    // The response is written to a string and read back so it can be nested under
                    // "data". Any exception in this step is caught and answered with code -60
                    // rather than thrown back into the proxy.
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(openGiftBagRep.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openGiftBagRep.callback, jsonObject.toString());
                    }

                }
            });
            // The proxy's boolean is returned as is.
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionOpenGiftBag(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_2.equals(action)) {
            // Answers with DefaultResponse, like all the register and unregister actions.
            final SendPackageListReq sendPackageListReq = getGson().h(param, SendPackageListReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, sendPackageListReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(sendPackageListReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(sendPackageListReq.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(sendPackageListReq.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionSendPackageList(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_3.equals(action)) {
            // Width and height travel inside the request object; this branch passes them on
            // unchanged.
            final ChangeWidgetWebviewSizeReq changeWidgetWebviewSizeReq = getGson().h(param, ChangeWidgetWebviewSizeReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, changeWidgetWebviewSizeReq, new ResultCallback<ChangeWidgetWebviewSizeRsp>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(changeWidgetWebviewSizeReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(ChangeWidgetWebviewSizeRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(changeWidgetWebviewSizeReq.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(changeWidgetWebviewSizeReq.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionChangeWidgetWebviewSize(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_4.equals(action)) {
            // Uses SetWidgetWebviewDisplayReq and SetWidgetWebviewDisplayRsp, not the
            // ChangeWidgetWebviewDisplay classes.
            final SetWidgetWebviewDisplayReq setWidgetWebviewDisplayReq = getGson().h(param, SetWidgetWebviewDisplayReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, setWidgetWebviewDisplayReq, new ResultCallback<SetWidgetWebviewDisplayRsp>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(setWidgetWebviewDisplayReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(SetWidgetWebviewDisplayRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(setWidgetWebviewDisplayReq.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(setWidgetWebviewDisplayReq.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionSetWidgetWebviewDisplay(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_5.equals(action)) {
            // Register actions parse the event's own request type, while the matching unregister
            // actions parse DefaultRequest.
            final CurUserHasGetGiftBagEventReq curUserHasGetGiftBagEventReq = getGson().h(param, CurUserHasGetGiftBagEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, curUserHasGetGiftBagEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(curUserHasGetGiftBagEventReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(curUserHasGetGiftBagEventReq.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(curUserHasGetGiftBagEventReq.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionRegisterCurUserHasGetGiftBagEvent(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_6.equals(action)) {
            // Only the callback field of the parsed DefaultRequest is read here. The whole object
            // goes to the proxy as the request.
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(defaultRequest.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionUnregisterCurUserHasGetGiftBagEvent(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_7.equals(action)) {
            // Registers for UpdatePackageLisEvent, which LiveGiftBagEventDefault sends as
            // LIVEGIFTBAG_EVENT_2.
            final UpdatePackageLisEventReq updatePackageLisEventReq = getGson().h(param, UpdatePackageLisEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, updatePackageLisEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(updatePackageLisEventReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(updatePackageLisEventReq.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(updatePackageLisEventReq.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionRegisterUpdatePackageLisEvent(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_8.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(defaultRequest.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionUnregisterUpdatePackageLisEvent(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_9.equals(action)) {
            // Registers for CurNewUserHasGetGiftBagEvent, which LiveGiftBagEventDefault sends as
            // LIVEGIFTBAG_EVENT_3.
            final CurNewUserHasGetGiftBagEventReq curNewUserHasGetGiftBagEventReq = getGson().h(param, CurNewUserHasGetGiftBagEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, curNewUserHasGetGiftBagEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(curNewUserHasGetGiftBagEventReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(curNewUserHasGetGiftBagEventReq.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(curNewUserHasGetGiftBagEventReq.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionRegisterCurNewUserHasGetGiftBagEvent(bridgeRequest);
        } else if (LIVEGIFTBAG_ACTION_10.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspObj = getGson().h(rspStr, m_2.class);
                        m_2 resObj = new m_2();
                        resObj.k("code", 0L);
                        resObj.j("data", rspObj);
                        bridgeCallback.callback(defaultRequest.callback, resObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    }

                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveGiftBag().doActionUnregisterCurNewUserHasGetGiftBagEvent(bridgeRequest);
        }

        // Reached only when no branch above matched; the base class decides the result.
        return super.onEvent(action, param, bridgeCallback);
    }

}
