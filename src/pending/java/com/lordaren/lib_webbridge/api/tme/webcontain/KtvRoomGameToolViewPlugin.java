package com.lordaren.lib_webbridge.api.tme.webcontain;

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
 * Bridge plugin for the six game-tool actions. Each branch reads paramJson into its request type
 * with getGson().h, hands a BridgeRequest to the KtvRoomGameToolView proxy, and replies to the
 * page under the callback name in req.callback.
 */
public class KtvRoomGameToolViewPlugin extends WebBridgePlugin {

    private static final String TAG = "KtvRoomGameToolView";

    /**
     * These names are both what getActionSet reports and what onEvent compares against, so the
     * page must send exactly these strings, case included.
     */
    public static final String KTVROOMGAMETOOLVIEW_ACTION_1 = "setGameToolSize";
    public static final String KTVROOMGAMETOOLVIEW_ACTION_2 = "getGameToolMaxSize";
    public static final String KTVROOMGAMETOOLVIEW_ACTION_3 = "openGame";
    public static final String KTVROOMGAMETOOLVIEW_ACTION_4 = "joinInGame";
    public static final String KTVROOMGAMETOOLVIEW_ACTION_5 = "registeronGameToolMaxSizeChange";
    public static final String KTVROOMGAMETOOLVIEW_ACTION_6 = "unregisteronGameToolMaxSizeChange";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes it leaves the plugin
        // untouched.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(KTVROOMGAMETOOLVIEW_ACTION_1);
        actionSet.add(KTVROOMGAMETOOLVIEW_ACTION_2);
        actionSet.add(KTVROOMGAMETOOLVIEW_ACTION_3);
        actionSet.add(KTVROOMGAMETOOLVIEW_ACTION_4);
        actionSet.add(KTVROOMGAMETOOLVIEW_ACTION_5);
        actionSet.add(KTVROOMGAMETOOLVIEW_ACTION_6);

        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String paramJson, BridgeCallback bridgeCallback) {
        boolean result = false;

        // Each branch decodes paramJson before building its callbacks, because the callbacks
        // capture req to find the reply name.
        if (KTVROOMGAMETOOLVIEW_ACTION_1.equals(action)) {
            /*设置游戏区大小*/
            final SetGameToolSizeReq req = getGson().h(paramJson, SetGameToolSizeReq.class);
            // All six branches share these reply shapes: code 0 with the converted response under
            // data, -1 with msg when the proxy reports an error, and -60 when conversion fails.
            ResultCallback<DefaultResponse> innerBridgeCallback = new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int err, final String msg) {
                    // Only msg reaches the page. The int err is dropped, so every proxy error
                    // arrives as code -1.
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        // The response goes through getGson().t and back through h into an m_2,
                        // which is then set under data next to code 0.
                        String rspString = getGson().t(rsp);
                        m_2 res = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", res);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        // Any exception in that conversion is logged and still answered, with code
                        // -60 and a fixed message, so the page callback is not left waiting.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                }
            };
            // The request bundles the bridge context, the action name, the decoded req and the
            // reply callback. Proxies read data, context and callback from it.
            BridgeRequest<SetGameToolSizeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, innerBridgeCallback);
            // The proxy's boolean becomes onEvent's result. The reply is separate and is sent only
            // when the proxy calls innerBridgeCallback. KtvRoomGameToolViewProxyDefault returns
            // false here without calling it.
            result = getProxy().getTmeProxyManager().getSProxyKtvRoomGameToolView().doActionSetGameToolSize(bridgeRequest);
        } else if (KTVROOMGAMETOOLVIEW_ACTION_2.equals(action)) {
            /*获取游戏区最大化大小*/

            final GetGameToolMaxSizeReq req = getGson().h(paramJson, GetGameToolMaxSizeReq.class);
            // The reply shape is the same as above, but on success data holds what a
            // GetGameToolMaxSizeRsp converts to.
            ResultCallback<GetGameToolMaxSizeRsp> innerBridgeCallback = new ResultCallback<GetGameToolMaxSizeRsp>() {
                @Override
                public void callbackErr(int err, final String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(final GetGameToolMaxSizeRsp rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 res = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", res);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                }
            };
            BridgeRequest<GetGameToolMaxSizeReq, GetGameToolMaxSizeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, innerBridgeCallback);
            result = getProxy().getTmeProxyManager().getSProxyKtvRoomGameToolView().doActionGetGameToolMaxSize(bridgeRequest);
        } else if (KTVROOMGAMETOOLVIEW_ACTION_3.equals(action)) {
            /*打开一个游戏*/

            final OpenGameReq req = getGson().h(paramJson, OpenGameReq.class);
            ResultCallback<DefaultResponse> innerBridgeCallback = new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int err, final String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 res = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", res);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                }
            };
            BridgeRequest<OpenGameReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, innerBridgeCallback);
            result = getProxy().getTmeProxyManager().getSProxyKtvRoomGameToolView().doActionOpenGame(bridgeRequest);
        } else if (KTVROOMGAMETOOLVIEW_ACTION_4.equals(action)) {
            /*加入正在进行的游戏*/

            final JoinInGameReq req = getGson().h(paramJson, JoinInGameReq.class);
            ResultCallback<DefaultResponse> innerBridgeCallback = new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int err, final String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 res = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", res);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                }
            };
            BridgeRequest<JoinInGameReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, innerBridgeCallback);
            result = getProxy().getTmeProxyManager().getSProxyKtvRoomGameToolView().doActionJoinInGame(bridgeRequest);
        } else if (KTVROOMGAMETOOLVIEW_ACTION_5.equals(action)) {
            /*注册游戏区最大化大小变更事件*/

            final OnGameToolMaxSizeReq req = getGson().h(paramJson, OnGameToolMaxSizeReq.class);
            ResultCallback<DefaultResponse> innerBridgeCallback = new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int err, final String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 res = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", res);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                }
            };
            BridgeRequest<OnGameToolMaxSizeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, innerBridgeCallback);
            // The default proxy records onGameToolMaxSizeChange on the context's event register,
            // replies at once with an empty DefaultResponse, and returns true.
            result = getProxy().getTmeProxyManager().getSProxyKtvRoomGameToolView().doActionRegisteronGameToolMaxSizeChange(bridgeRequest);
        } else if (KTVROOMGAMETOOLVIEW_ACTION_6.equals(action)) {
            /*反注册游戏区最大化大小变更事件*/

            final DefaultRequest req = getGson().h(paramJson, DefaultRequest.class);
            ResultCallback<DefaultResponse> innerBridgeCallback = new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int err, final String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override
                public void callback(final DefaultResponse rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 res = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", res);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }

                }
            };
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, innerBridgeCallback);
            // Unregistering takes a plain DefaultRequest. The default proxy removes the same event
            // name and also replies at once.
            result = getProxy().getTmeProxyManager().getSProxyKtvRoomGameToolView().doActionUnregisteronGameToolMaxSizeChange(bridgeRequest);
        } else {
            // Actions not matched above go to the base plugin, and its result is returned
            // unchanged.
            result = super.onEvent(action, paramJson, bridgeCallback);
        }

        return result;
    }

}
