package com.lordaren.lib_webbridge.api.vidol.vidolDevice;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Handles the single device action, vidolGetNetworkType, and replies in the same JSON shape as the
 * pay plugin: "code" with "msg" or "data".
 */
public class VidolDevicePlugin extends WebBridgePlugin {
    /*
     * 消息定义
     */
    /**
     * action
     */
    public static final String VIDOLDEVICE_ACTION_1 = "vidolGetNetworkType";

    private static final String TAG = "VidolDevice";

    @Override
    public Set<String> getActionSet() {
        // A new set on each call. The action listed here must match the branch in onEvent.
        final Set<String> actionSet = new HashSet<>();

        // 返回所支持的消息
        actionSet.add(VIDOLDEVICE_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
        /**
         * 这里做消息分发
         **/
        if (VIDOLDEVICE_ACTION_1.equals(action)) {

            // The action takes no arguments of its own; the parsed request is needed only for its
            // callback name.
            final DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);

            BridgeRequest<DefaultRequest, GetNetworkTypeRsp> bridgeRequest = new BridgeRequest<>(
                getBridgeContext(), action, req,
                new ResultCallback<GetNetworkTypeRsp>() {

                    @Override
                    public void callbackErr(int errCode, String errInfo) {
                        JsonObject result = new JsonObject();

                        // Every proxy error is reported as -1. errCode is not forwarded.
                        result.addProperty("code", -1L);

                        result.addProperty("msg", errInfo);

                        bridgeCallback.callback(req.callback, result.toString());
                    }

                    @Override
                    public void callback(GetNetworkTypeRsp baseResponse) {
                        try {
                            // Converting to a JSON string and back turns GetNetworkTypeRsp into a
                            // JsonObject to nest under "data".
                            String baseResponseStr = getGson().toJson(baseResponse);

                            JsonObject data = getGson().fromJson(baseResponseStr, JsonObject.class);

                            JsonObject result = new JsonObject();

                            result.addProperty("code", 0L);

                            result.add("data", data);

                            bridgeCallback.callback(req.callback, result.toString());
                        } catch (Exception e) {
                            // If conversion fails, the page still gets a reply, with code -60.
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                            JsonObject result = new JsonObject();

                            result.addProperty("code", -60L);

                            result.addProperty("msg", "webbridge json transform err");

                            bridgeCallback.callback(req.callback, result.toString());
                        }
                    }
                });

            // Returns whatever the device proxy returns. VidolDeviceProxyDefault returns false.
            return getProxy().getVidolProxyManager().getSProxyVidolDevice().doActionVidolGetNetworkType(bridgeRequest);
        }

        return super.onEvent(action, params, bridgeCallback);
    }
}
