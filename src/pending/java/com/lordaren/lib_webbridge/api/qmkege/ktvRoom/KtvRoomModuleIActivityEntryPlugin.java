package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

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
 * Bridge plugin for the KtvRoomModuleIActivityEntry actions. Each action builds a request object
 * from param and wraps it in a BridgeRequest with a ResultCallback. It then hands that to the
 * matching doAction method on getSProxyKtvRoomModuleIActivityEntry. Every reply goes to the
 * callback name carried by that request object. The "code" is 0 on success, -1 when the proxy
 * reports an error, and -60 when the success reply cannot be built.
 */
public class KtvRoomModuleIActivityEntryPlugin extends WebBridgePlugin {
    private static final String TAG = "KtvRoomModuleIActivityEntry";

    /**
     * These strings are the action names the caller sends. A new action needs a constant here, an
     * entry in getActionSet and a branch in onEvent. An action missing from onEvent falls through
     * to super.onEvent.
     */
    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_1 = "PackageTap";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_2 = "ShowSystemMsg";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_3 = "NeedHandleClose";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_4 = "registerActivityEntryMsg";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_5 = "unregisterActivityEntryMsg";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_6 = "registerPackageActivity";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_7 = "unregisterPackageActivity";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_8 = "registerOnCloseBtnShowEvent";

    public static final String KTVROOMMODULEIACTIVITYENTRY_ACTION_9 = "unregisterOnCloseBtnShowEvent";

    @Override
    public Set<String> getActionSet() {
        // A fresh set on each call, so changing the returned set does not affect later calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_1);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_2);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_3);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_4);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_5);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_6);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_7);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_8);

        actionSet.add(KTVROOMMODULEIACTIVITYENTRY_ACTION_9);

        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String param, final BridgeCallback bridgeCallback) {
        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_1.equals(action)) {
            // Both the success and error replies use this object's callback name, which is why it
            // is final and captured by the ResultCallback.
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The code argument is not forwarded. Every proxy error is answered with
                    // "code" -1 and the proxy's msg.
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    // The success payload is handled inside try, so a failure while building it
                    // still answers the same callback.
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(defaultRequest.callback, resultJson.toString());
                    } catch (Exception e) {
                        // The exception is logged, but the reply carries only -60 and a fixed
                        // message, not the exception text.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            // The boolean comes from the proxy, and the reply itself travels only through the
            // ResultCallback above.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionPackageTap(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_2.equals(action)) {
            // ShowSystemMsg is the only action outside the register group with its own request
            // type. Its result is still a DefaultResponse.
            final ShowSystemMsgReq showSystemMsgReq = getGson().h(param, ShowSystemMsgReq.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, showSystemMsgReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(showSystemMsgReq.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(showSystemMsgReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(showSystemMsgReq.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionShowSystemMsg(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            // NeedHandleClose is the only action whose result type is NeedHandleCloseRsp, so those
            // fields end up under "data".
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<NeedHandleCloseRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(NeedHandleCloseRsp out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(defaultRequest.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionNeedHandleClose(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_4.equals(action)) {
            // Each register action reads its own request type, while each unregister action reads
            // DefaultRequest.
            final ActivityEntryMsgReq activityEntryMsgReq = getGson().h(param, ActivityEntryMsgReq.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, activityEntryMsgReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(activityEntryMsgReq.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(activityEntryMsgReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(activityEntryMsgReq.callback, errJson.toString());
                    }
                }
            });
            // Matches by name the ActivityEntryMsg event sent by
            // KtvRoomModuleIActivityEntryEventDefault.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionRegisterActivityEntryMsg(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_5.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(defaultRequest.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            // Counterpart of registerActivityEntryMsg, handled by a separate proxy method.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionUnregisterActivityEntryMsg(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_6.equals(action)) {
            final PackageActivityReq packageActivityReq = getGson().h(param, PackageActivityReq.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, packageActivityReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(packageActivityReq.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(packageActivityReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(packageActivityReq.callback, errJson.toString());
                    }
                }
            });
            // Matches by name the PackageActivity event.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionRegisterPackageActivity(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_7.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(defaultRequest.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionUnregisterPackageActivity(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_8.equals(action)) {
            final OnCloseBtnShowEventReq onCloseBtnShowEventReq = getGson().h(param, OnCloseBtnShowEventReq.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, onCloseBtnShowEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(onCloseBtnShowEventReq.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(onCloseBtnShowEventReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(onCloseBtnShowEventReq.callback, errJson.toString());
                    }
                }
            });
            // Matches by name the OnCloseBtnShowEvent event.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionRegisterOnCloseBtnShowEvent(in);
        }

        if (KTVROOMMODULEIACTIVITYENTRY_ACTION_9.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(param, DefaultRequest.class);
            BridgeRequest in = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse out) {
                    try {
                        String json = getGson().t(out);
                        m_2 jsonObj = getGson().h(json, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", jsonObj);

                        bridgeCallback.callback(defaultRequest.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModuleIActivityEntry().doActionUnregisterOnCloseBtnShowEvent(in);
        }
        // Actions not listed above are left to WebBridgePlugin, and its result is returned
        // unchanged.
        return super.onEvent(action, param, bridgeCallback);
    }
}
