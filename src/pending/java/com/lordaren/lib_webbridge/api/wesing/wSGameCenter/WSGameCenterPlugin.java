package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes three game center page actions to the game center proxy. Each reply goes back to the JS
 * callback named in the parsed request.
 */
public class WSGameCenterPlugin extends WebBridgePlugin {

    private static final String TAG = "WSGameCenter";

    /**
     * 获取游戏中心头部高度
     */
    public static final String WSGAMECENTER_ACTION_1 = "getGameCenterHeaderHeight";

    /**
     * H5能力接口 webview用webBridge启动原生评论弹幕小游戏
     */
    public static final String WSGAMECENTER_ACTION_2 = "ws_emitNativeDanmakuGameStart";

    /**
     * 校验游戏是否可用
     */
    public static final String WSGAMECENTER_ACTION_3 = "checkInDanmakuGameGame";

    @Override
    @NotNull
    public Set<String> getActionSet() {
        // Built fresh on each call. It lists exactly the three actions that onEvent handles below.
        Set<String> actionSet = new HashSet<>();

        actionSet.add(WSGAMECENTER_ACTION_1);

        actionSet.add(WSGAMECENTER_ACTION_2);

        actionSet.add(WSGAMECENTER_ACTION_3);

        return actionSet;
    }

    @Override
    public boolean onEvent(@NotNull String action, @NotNull String param, @NotNull BridgeCallback bridgeCallback) {
        // Every branch returns, so at most one proxy method runs per event.
        if (WSGAMECENTER_ACTION_1.equals(action)) {
            // This request has no fields of its own, so the param only supplies the callback name.
            GetGameCenterHeaderHeightReq  req = getGson().fromJson(param, GetGameCenterHeaderHeightReq.class);
            BridgeRequest<GetGameCenterHeaderHeightReq, GetGameCenterHeaderHeightRsp> request = new BridgeRequest<GetGameCenterHeaderHeightReq, GetGameCenterHeaderHeightRsp>(getBridgeContext(),  action, req, new ResultCallback<GetGameCenterHeaderHeightRsp>() {
                @Override
                public void callbackErr(int errCode, @Nullable String errMsg) {
                    JsonObject jsonObjectResult = new JsonObject();
                    // All proxy failures map to code -1 with errMsg; errCode is dropped.
                    jsonObjectResult.addProperty("code", -1L);
                    jsonObjectResult.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                }

                @Override
                public void callback(GetGameCenterHeaderHeightRsp response) {
                    try {
                        // The response is serialized and parsed back into a JsonObject, so its
                        // "height" field can be nested under "data".
                        String strResponse = getGson().toJson(response);
                        JsonObject jsonObjectResult = getGson().fromJson(strResponse, JsonObject.class);

                        JsonObject jsonObjectJSBridge = new JsonObject();
                        jsonObjectJSBridge.addProperty("code", 0L);
                        jsonObjectJSBridge.add("data",jsonObjectResult);

                        bridgeCallback.callback(req.callback,jsonObjectJSBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonObjectResult = new JsonObject();
                        // -60 marks a failure to convert the response, as opposed to -1 for proxy
                        // errors.
                        jsonObjectResult.addProperty("code", -60L);
                        jsonObjectResult.addProperty("msg","webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWSGameCenter().doActionGetGameCenterHeaderHeight(request);
        }

        if (WSGAMECENTER_ACTION_2.equals(action)) {
            // The snake_case request is parsed here; app_id and game_id stay 0 if the page leaves
            // them out.
            EmitNativeDanmakuGameStartReq  req = getGson().fromJson(param, EmitNativeDanmakuGameStartReq.class);
            // Replies with the shared DefaultResponse type rather than an action-specific one.
            BridgeRequest<EmitNativeDanmakuGameStartReq, DefaultResponse> request = new BridgeRequest<EmitNativeDanmakuGameStartReq, DefaultResponse>(getBridgeContext(),  action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, @Nullable String errMsg) {
                    JsonObject jsonObjectResult = new JsonObject();
                    jsonObjectResult.addProperty("code", -1L);
                    jsonObjectResult.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String strResponse = getGson().toJson(response);
                        JsonObject jsonObjectResult = getGson().fromJson(strResponse, JsonObject.class);

                        JsonObject jsonObjectJSBridge = new JsonObject();
                        jsonObjectJSBridge.addProperty("code", 0L);
                        jsonObjectJSBridge.add("data",jsonObjectResult);

                        bridgeCallback.callback(req.callback,jsonObjectJSBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonObjectResult = new JsonObject();
                        jsonObjectResult.addProperty("code", -60L);
                        jsonObjectResult.addProperty("msg","webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                    }
                }
            });
            // The proxy's boolean is returned directly. The reply comes later through the callback
            // above.
            return getProxy().getWesingProxyManager().getSProxyWSGameCenter().doActionWs_emitNativeDanmakuGameStart(request);
        }

        if (WSGAMECENTER_ACTION_3.equals(action)) {
            // Uses the shared DefaultRequest, so only the callback name is relied on here.
            DefaultRequest  req = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, CheckInDanmakuGameGameRsp> request = new BridgeRequest<DefaultRequest, CheckInDanmakuGameGameRsp>(getBridgeContext(),  action, req, new ResultCallback<CheckInDanmakuGameGameRsp>() {
                @Override
                public void callbackErr(int errCode, @Nullable String errMsg) {
                    JsonObject jsonObjectResult = new JsonObject();
                    jsonObjectResult.addProperty("code", -1L);
                    jsonObjectResult.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                }

                @Override
                public void callback(CheckInDanmakuGameGameRsp response) {
                    try {
                        String strResponse = getGson().toJson(response);
                        JsonObject jsonObjectResult = getGson().fromJson(strResponse, JsonObject.class);

                        JsonObject jsonObjectJSBridge = new JsonObject();
                        jsonObjectJSBridge.addProperty("code", 0L);
                        // "data" carries the boxed "value", which is null if the proxy never set
                        // it.
                        jsonObjectJSBridge.add("data",jsonObjectResult);

                        bridgeCallback.callback(req.callback,jsonObjectJSBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject jsonObjectResult = new JsonObject();
                        jsonObjectResult.addProperty("code", -60L);
                        jsonObjectResult.addProperty("msg","webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObjectResult.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWSGameCenter().doActionCheckInDanmakuGameGame(request);
        }

        // Actions not matched above go to the base class.
        return super.onEvent(action, param, bridgeCallback);
    }
}
