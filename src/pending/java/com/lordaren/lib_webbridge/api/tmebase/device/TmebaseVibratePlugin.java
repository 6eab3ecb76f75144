package com.lordaren.lib_webbridge.api.tmebase.device;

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
 * Routes the two vibrate actions to the vibrate proxy. Replies use the same code scheme as the
 * screen plugin.
 */
public class TmebaseVibratePlugin extends WebBridgePlugin{

    private static final String TAG = "tmebaseVibrate";

    // 各种Action(方法)
    public static final String TMEBASEVIBRATE_ACTION_1 = "tmebaseVibrateApivibrateShort";
    public static final String TMEBASEVIBRATE_ACTION_2 = "tmebaseVibrateApivibrateLong";



    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASEVIBRATE_ACTION_1);
        actionSet.add(TMEBASEVIBRATE_ACTION_2);
        return actionSet;
    }

    /**
     * Returns the proxy's result for a known action. Anything else goes to the base plugin.
     */
    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
        if (TMEBASEVIBRATE_ACTION_1.equals(action)) {
            final VibrateShortReq vibrateShortReq = getGson().h(params, VibrateShortReq.class);
            BridgeRequest<VibrateShortReq, DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(), action, vibrateShortReq, new  ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(vibrateShortReq.callback, errObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    // Round-trips the result via getGson() into "data" beside code 0. A throw
                    // anywhere here sends code -60 with a fixed message.
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(vibrateShortReq.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(vibrateShortReq.callback, errObject.toString());
                    }
                }
            });
            // With the default proxy this returns false and no reply is sent.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseVibrateApi().doActionTmebaseVibrateApivibrateShort(req);
        }
        else if (TMEBASEVIBRATE_ACTION_2.equals(action)) {
            final VibrateLongReq vibrateLongReq = getGson().h(params, VibrateLongReq.class);
            // Same reply shapes as the short branch, addressed to vibrateLongReq's callback name.
            BridgeRequest<VibrateLongReq, DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(), action, vibrateLongReq, new  ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errObject = new m_2();
                    errObject.k("code", -1L);
                    errObject.l("msg", msg);
                    bridgeCallback.callback(vibrateLongReq.callback, errObject.toString());
                }

                @Override
                public void callback(DefaultResponse ret) {
                    try {
                        String result = getGson().t(ret);
                        m_2 jsonObject = getGson().h(result, m_2.class);
                        m_2 retObject = new m_2();
                        retObject.k("code", 0L);
                        retObject.j("data", jsonObject);
                        bridgeCallback.callback(vibrateLongReq.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errObject = new m_2();
                        errObject.k("code", -60L);
                        errObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(vibrateLongReq.callback, errObject.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseVibrateApi().doActionTmebaseVibrateApivibrateLong(req);
        }

        return super.onEvent(action, params, bridgeCallback);
    }
}
