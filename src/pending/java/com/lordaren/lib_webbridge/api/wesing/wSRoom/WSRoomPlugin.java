package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge WSRoomPlugin
 *
 */
public class WSRoomPlugin extends WebBridgePlugin {

    private static final String TAG = "WSRoom";

    /**
     * WSRoom Action 1
     */
    public static final String WSROOM_ACTION_1 = "wsGetCurrentRoomInfo";


    /**
     * Builds a new set on each call. It holds the only action that onEvent handles here.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> ret = new HashSet<String>();

        /* add Action */
        ret.add(WSROOM_ACTION_1);

        return ret;
    }


    @Override
    public boolean onEvent(final String action, final String bridge_arg, final BridgeCallback bridgeCallback) {
        if (WSROOM_ACTION_1.equals(action)) {
            // Gson fills the object through its no-argument constructor. The request has no fields
            // of its own besides the callback name.
            WsGetCurrentRoomInfoReq req = getGson().fromJson(bridge_arg, WsGetCurrentRoomInfoReq.class);

            // 异步回调包装
            BridgeRequest<WsGetCurrentRoomInfoReq, WsGetCurrentRoomInfoRsp> callback_param = new BridgeRequest<WsGetCurrentRoomInfoReq, WsGetCurrentRoomInfoRsp>(getBridgeContext(),
                    action,
                    req,
                    new ResultCallback<WsGetCurrentRoomInfoRsp>() {
                        // The numeric error code is dropped. The page always receives code -1
                        // along with the message.
                        @Override
                        public void callbackErr(int err, String err_msg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", err_msg);
                            bridgeCallback.callback(req.callback, jsonObject.toString());
                        }

                        @Override
                        public void callback(WsGetCurrentRoomInfoRsp rsp) {
                            try {
                                // String->Json
                                String rspJsonStr = getGson().toJson(rsp);
                                // The response is parsed back into a JsonObject so that "data"
                                // nests as an object, giving {"code":0,"data":{...}}, not a quoted
                                // string.
                                JsonObject data = getGson().fromJson(rspJsonStr, JsonObject.class);

                                // 返回结构
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);

                                // 回调
                                bridgeCallback.callback(req.callback, jsonObject.toString());
                            } catch (Exception e) {
                                // This also runs when the reply callback itself throws, so the
                                // page may get a second reply with code -60.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L);
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(req.callback, jsonObject.toString());
                            }
                        }
                    });

            // The proxy's result is returned unchanged. The default proxy returns false and sends
            // no reply.
            return getProxy().getWesingProxyManager().getSProxyWSRoom().doActionWsGetCurrentRoomInfo(callback_param);
        }

        // Any other action goes to the base plugin.
        return super.onEvent(action, bridge_arg, bridgeCallback);
    }

}
