package com.lordaren.lib_webbridge.api.wesing.image;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import app.display.WebLog;

import web.bridge.BridgeCallback;
import bridge.BridgeNoFileCallback;
import web.bridge.BridgeRequest;
import web.bridge.WebBridgePlugin;

/**
 * 图片相关api
 */
public class ImagePlugin extends WebBridgePlugin {

    /**
     * Action name the page must send; getActionSet and onEvent both read this constant.
     */
    public static final String IMAGE_ACTION_1 = "getDotNinePng";
    private static final String TAG = "Image";



    @Override
    public Set<String> getActionSet() {
        // Builds a new one-item set on every call; only getDotNinePng is answered here.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(IMAGE_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String body, final BridgeCallback bridgeCallback) {
        // Other actions fall through to the base class below.
        if (IMAGE_ACTION_1.equals(action)) {
            final GetDotNinePngReq getDotNinePngReq = getGson().fromJson(body, GetDotNinePngReq.class);
            BridgeRequest<GetDotNinePngReq,GetDotNinePngRsp> request = new BridgeRequest(getBridgeContext(), action, getDotNinePngReq,
                    new BridgeNoFileCallback<GetDotNinePngRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {

                            JsonObject rsp = new JsonObject();
                            // Proxy errors always become code -1; errCode is dropped and errMsg is
                            // kept.
                            rsp.addProperty("code", -1L);
                            rsp.addProperty("msg", errMsg);
                            bridgeCallback.callback(getDotNinePngReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(GetDotNinePngRsp response) {

                            try {
                                // Serialize and parse back to get a JsonObject nested as
                                // {"code":0,"data":{...}}.
                                String dataStr = getGson().toJson(response);
                                JsonObject data = getGson().fromJson(dataStr, JsonObject.class);
                                JsonObject rsp = new JsonObject();
                                rsp.addProperty("code", 0L);
                                rsp.add("data", data);
                                bridgeCallback.callback(getDotNinePngReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject rsp = new JsonObject();
                                // -60 marks a failure to turn the response into JSON, apart from
                                // -1 proxy errors.
                                rsp.addProperty("code", -60L);
                                rsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(getDotNinePngReq.callback, rsp.toString());
                            }

                        }

                    }
            );
            // Returns the proxy's result directly; the default proxy returns false with no
            // callback.
            return getProxy().getWesingProxyManager().getSProxyImageApi().doActionGetDotNinePng(request);


        }
        return super.onEvent(action, body, bridgeCallback);
    }


}
