package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for the four game float actions. It routes each action to the game float proxy and
 * wraps the outcome in a reply with a numeric code.
 */
public class GameFloatPlugin extends WebBridgePlugin {
    private static final String TAG = "GameFloat";


    /**
     * ${@link ControlGameFloatReq}
     * ${@link ControlGameFloatRsp}
     * 控制游戏浮窗的显示和隐藏
     */
    public static final String GAMEFLOAT_ACTION_1 = "controlGameFloat";


    /**
     * ${@link GetGameFloatStatusReq}
     * ${@link GetGameFloatStatusRsp}
     * 获取游戏浮窗当前使用状态
     */
    public static final String GAMEFLOAT_ACTION_2 = "getGameFloatStatus";


    /**
     * ${@link UpdateGameFloatDataReq}
     * ${@link UpdateGameFloatDataRsp}
     */
    public static final String GAMEFLOAT_ACTION_3 = "updateGameFloatData";


    /**
     * ${@link GetGameFloatDefaultDataReq}
     * ${@link GetGameFloatDefaultDataRsp}
     */
    public static final String GAMEFLOAT_ACTION_4 = "getGameFloatDefaultData";


    /**
     * A new set is built on every call. Its names must match the branches in onEvent, or a listed
     * action falls through to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GAMEFLOAT_ACTION_1);
        actionSet.add(GAMEFLOAT_ACTION_2);
        actionSet.add(GAMEFLOAT_ACTION_3);
        actionSet.add(GAMEFLOAT_ACTION_4);
        return actionSet;
    }

    /**
     * The four branches share one shape: deserialize the request, wrap it with a reply callback,
     * and hand it to the proxy. The proxy's boolean is returned unchanged. Codes sent back: 0 on
     * success, -1 when the proxy reports an error, and -60 when the response cannot be converted.
     */
    @Override
    public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
        if (GAMEFLOAT_ACTION_1.equals(action)) {
            // The callbacks below read controlGameFloatReq.callback, so a null result here only
            // fails later, when a reply is sent.
            final ControlGameFloatReq controlGameFloatReq = getGson().h(data, ControlGameFloatReq.class);
            BridgeRequest<ControlGameFloatReq, ControlGameFloatRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, controlGameFloatReq, new ResultCallback<ControlGameFloatRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errRes = new m_2();
                    errRes.k("code", -1L);
                    errRes.l("msg", s);
                    bridgeCallback.callback(controlGameFloatReq.callback, errRes.toString());

                }

                @Override
                public void callback(ControlGameFloatRsp result) {
                    // Both response conversions and the send are inside this try. If the send
                    // itself throws, the catch sends a second reply to the same callback name.
                    try {
                        String responseJsonStr = getGson().t(result);
                        m_2 innerPayload = getGson().h(responseJsonStr, m_2.class);
                        // The converted response is nested under "data" next to code 0. An empty
                        // Rsp class yields only BaseResponse's fields there.
                        m_2 result2 = new m_2();
                        result2.k("code", 0L);
                        result2.j("data", innerPayload);
                        bridgeCallback.callback(controlGameFloatReq.callback, result2.toString());
                    } catch (Exception err) {
                        WebLog.error(TAG, "onEvent: err", err);
                        m_2 errRes = new m_2();
                        errRes.k("code", -60L);
                        errRes.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(controlGameFloatReq.callback, errRes.toString());
                    }
                }
            });
            // The reply arrives asynchronously through the ResultCallback. This return value only
            // reports whether the proxy took the request.
            return getProxy().getQmkegeProxyManager().getSProxyGameFloatApi().doActionControlGameFloat(bridgeRequest);
        } else if (GAMEFLOAT_ACTION_2.equals(action)) {
            final GetGameFloatStatusReq getGameFloatStatusReq = getGson().h(data, GetGameFloatStatusReq.class);
            BridgeRequest<GetGameFloatStatusReq, GetGameFloatStatusRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getGameFloatStatusReq, new ResultCallback<GetGameFloatStatusRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errRes = new m_2();
                    errRes.k("code", -1L);
                    errRes.l("msg", s);
                    bridgeCallback.callback(getGameFloatStatusReq.callback, errRes.toString());

                }

                @Override
                public void callback(GetGameFloatStatusRsp result) {
                    try {
                        String responseJsonStr = getGson().t(result);
                        m_2 innerPayload = getGson().h(responseJsonStr, m_2.class);
                        m_2 result2 = new m_2();
                        result2.k("code", 0L);
                        result2.j("data", innerPayload);
                        bridgeCallback.callback(getGameFloatStatusReq.callback, result2.toString());
                    } catch (Exception err) {
                        WebLog.error(TAG, "onEvent: err", err);
                        m_2 errRes = new m_2();
                        errRes.k("code", -60L);
                        errRes.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getGameFloatStatusReq.callback, errRes.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyGameFloatApi().doActionGetGameFloatStatus(bridgeRequest);
        } else if (GAMEFLOAT_ACTION_3.equals(action)) {
            final UpdateGameFloatDataReq updateGameFloatDataReq = getGson().h(data, UpdateGameFloatDataReq.class);
            BridgeRequest<UpdateGameFloatDataReq, UpdateGameFloatDataRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, updateGameFloatDataReq, new ResultCallback<UpdateGameFloatDataRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errRes = new m_2();
                    errRes.k("code", -1L);
                    errRes.l("msg", s);
                    bridgeCallback.callback(updateGameFloatDataReq.callback, errRes.toString());

                }

                @Override
                public void callback(UpdateGameFloatDataRsp result) {
                    try {
                        String responseJsonStr = getGson().t(result);
                        m_2 innerPayload = getGson().h(responseJsonStr, m_2.class);
                        m_2 result2 = new m_2();
                        result2.k("code", 0L);
                        result2.j("data", innerPayload);
                        bridgeCallback.callback(updateGameFloatDataReq.callback, result2.toString());
                    } catch (Exception err) {
                        WebLog.error(TAG, "onEvent: err", err);
                        m_2 errRes = new m_2();
                        errRes.k("code", -60L);
                        errRes.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(updateGameFloatDataReq.callback, errRes.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyGameFloatApi().doActionUpdateGameFloatData(bridgeRequest);
        } else if (GAMEFLOAT_ACTION_4.equals(action)) {
            final GetGameFloatDefaultDataReq getGameFloatDefaultDataReq = getGson().h(data, GetGameFloatDefaultDataReq.class);
            BridgeRequest<GetGameFloatDefaultDataReq, GetGameFloatDefaultDataRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getGameFloatDefaultDataReq, new ResultCallback<GetGameFloatDefaultDataRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errRes = new m_2();
                    errRes.k("code", -1L);
                    errRes.l("msg", s);
                    bridgeCallback.callback(getGameFloatDefaultDataReq.callback, errRes.toString());

                }

                @Override
                public void callback(GetGameFloatDefaultDataRsp result) {
                    try {
                        String responseJsonStr = getGson().t(result);
                        m_2 innerPayload = getGson().h(responseJsonStr, m_2.class);
                        m_2 result2 = new m_2();
                        result2.k("code", 0L);
                        result2.j("data", innerPayload);
                        bridgeCallback.callback(getGameFloatDefaultDataReq.callback, result2.toString());
                    } catch (Exception err) {
                        WebLog.error(TAG, "onEvent: err", err);
                        m_2 errRes = new m_2();
                        errRes.k("code", -60L);
                        errRes.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getGameFloatDefaultDataReq.callback, errRes.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyGameFloatApi().doActionGetGameFloatDefaultData(bridgeRequest);
        } else {
            // Any action not in getActionSet is left to the base plugin.
            return super.onEvent(action, data, bridgeCallback);

        }
    }

}
