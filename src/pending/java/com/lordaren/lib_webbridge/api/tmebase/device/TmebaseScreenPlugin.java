package com.lordaren.lib_webbridge.api.tmebase.device;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import app.display.WebLog;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

/**
 * Routes the six screen actions from the page to the screen proxy from getProxy(). Unknown actions
 * go to the base plugin.
 */
public class TmebaseScreenPlugin extends WebBridgePlugin{

    private static final String TAG = "tmebaseScreen";

    // 各种Action(方法)
    public static final String TMEBASESCREEN_ACTION_1 = "tmebaseScreenApigetScreenBrightness";
    /**
     * These strings are the names the page calls, matched exactly. Renaming one breaks callers
     * that still use the old name.
     */
    public static final String TMEBASESCREEN_ACTION_2 = "tmebaseScreenApisetScreenBrightness";
    public static final String TMEBASESCREEN_ACTION_3 = "tmebaseScreenApisetKeepScreenOn";
    public static final String TMEBASESCREEN_ACTION_4 = "tmebaseScreenApisetDeviceOrientation";
    /**
     * Must equal "register" plus TmebaseScreenEventDefault.TMEBASESCREEN_EVENT_1, just as action 6
     * must equal "unregister" plus the same name.
     */
    public static final String TMEBASESCREEN_ACTION_5 = "registertmebaseScreenApionDeviceOrientationChange";
    public static final String TMEBASESCREEN_ACTION_6 = "unregistertmebaseScreenApionDeviceOrientationChange";



    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so callers may modify it.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASESCREEN_ACTION_1);
        actionSet.add(TMEBASESCREEN_ACTION_2);
        actionSet.add(TMEBASESCREEN_ACTION_3);
        actionSet.add(TMEBASESCREEN_ACTION_4);
        actionSet.add(TMEBASESCREEN_ACTION_5);
        actionSet.add(TMEBASESCREEN_ACTION_6);
        return actionSet;
    }

    /**
     * Each branch builds a typed request and returns whatever the proxy returns. The proxy decides
     * when, and whether, the callback fires. Replies go back through bridgeCallback under the
     * callback name carried by the request.
     */
    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
        if (TMEBASESCREEN_ACTION_1.equals(action)) {
            // This object supplies the callback name that every reply in this branch is addressed
            // to.
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetScreenBrightnessRsp> req = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new  ResultCallback<GetScreenBrightnessRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, errObject.toString());
                }

                @Override
                public void callback(GetScreenBrightnessRsp ret) {
                    // The result goes through getGson() and back into an object nested under
                    // "data" beside code 0. If either step throws, the page gets code -60 with a
                    // fixed message instead.
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        // Code 0 marks success. The payload sits under data, not at the top level.
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(defaultRequest.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        // -60 is the same code the event sender uses when its own wrapping fails.
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errObject.toString());
                    }
                }
            });
            // The proxy's return value becomes this method's result. The default proxy returns
            // false here without replying.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseScreenApi().doActionTmebaseScreenApigetScreenBrightness(req);
        }
        else if (TMEBASESCREEN_ACTION_2.equals(action)) {
            final SetScreenBrightnessReq setScreenBrightnessReq = getGson().h(params, SetScreenBrightnessReq.class);
            BridgeRequest<SetScreenBrightnessReq, DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(), action, setScreenBrightnessReq, new  ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(setScreenBrightnessReq.callback, errObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(setScreenBrightnessReq.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(setScreenBrightnessReq.callback, errObject.toString());
                    }
                }
            });
            // Same reply shapes as the first branch: -1 from callbackErr, 0 with data, or -60 when
            // the round trip fails.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseScreenApi().doActionTmebaseScreenApisetScreenBrightness(req);
        }
        else if (TMEBASESCREEN_ACTION_3.equals(action)) {
            final SetKeepScreenOnReq setKeepScreenOnReq = getGson().h(params, SetKeepScreenOnReq.class);
            BridgeRequest<SetKeepScreenOnReq, DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(), action, setKeepScreenOnReq, new  ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(setKeepScreenOnReq.callback, errObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(setKeepScreenOnReq.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(setKeepScreenOnReq.callback, errObject.toString());
                    }
                }
            });
            // The default proxy returns false here without replying.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseScreenApi().doActionTmebaseScreenApisetKeepScreenOn(req);
        }
        else if (TMEBASESCREEN_ACTION_4.equals(action)) {
            final SetDeviceOrientationReq setDeviceOrientationReq = getGson().h(params, SetDeviceOrientationReq.class);
            BridgeRequest<SetDeviceOrientationReq, DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(), action, setDeviceOrientationReq, new  ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(setDeviceOrientationReq.callback, errObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(setDeviceOrientationReq.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(setDeviceOrientationReq.callback, errObject.toString());
                    }
                }
            });
            // Dispatches to the orientation setter. The default proxy returns false without
            // replying.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseScreenApi().doActionTmebaseScreenApisetDeviceOrientation(req);
        }
        else if (TMEBASESCREEN_ACTION_5.equals(action)) {
            final OnDeviceOrientationChangeReq onDeviceOrientationChangeReq = getGson().h(params, OnDeviceOrientationChangeReq.class);
            BridgeRequest<OnDeviceOrientationChangeReq, DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(), action, onDeviceOrientationChangeReq, new  ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(onDeviceOrientationChangeReq.callback, errObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(onDeviceOrientationChangeReq.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(onDeviceOrientationChangeReq.callback, errObject.toString());
                    }
                }
            });
            // The default proxy registers TMEBASESCREEN_EVENT_1, replies with an empty
            // DefaultResponse and returns true.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseScreenApi().doActionRegistertmebaseScreenApionDeviceOrientationChange(req);
        }
        else if (TMEBASESCREEN_ACTION_6.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new  ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback, errObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(defaultRequest.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errObject.toString());
                    }
                }
            });
            // The default proxy unregisters the same event name, replies with an empty response
            // and returns true.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseScreenApi().doActionUnregistertmebaseScreenApionDeviceOrientationChange(req);
        }

        // Actions outside the set above fall through to the base plugin unchanged.
        return super.onEvent(action, params, bridgeCallback);
    }
}
