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
 * 保存图片到本地
 */
public class ImageUtilsPlugin extends WebBridgePlugin {

    /**
     * Action name the page must send; both getActionSet and onEvent use this constant.
     */
    public static final String IMAGEUTILS_ACTION_1 = "saveImageToLocal";
    private static final String TAG = "ImageUtils";



    @Override
    public Set<String> getActionSet() {
        // Builds a new one-item set on every call; this plugin answers only saveImageToLocal.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(IMAGEUTILS_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String body, final BridgeCallback bridgeCallback) {
        // Other actions fall through to the base class below.
        if (IMAGEUTILS_ACTION_1.equals(action)) {
            final SaveImageToLocalReq saveImageToLocalReq = getGson().fromJson(body, SaveImageToLocalReq.class);
            BridgeRequest<SaveImageToLocalReq,SaveImageToLocalRsp> request = new BridgeRequest(getBridgeContext(), action, saveImageToLocalReq,
                    new BridgeNoFileCallback<SaveImageToLocalRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {

                            JsonObject rsp = new JsonObject();
                            // Proxy errors always become code -1; errCode is dropped and errMsg is
                            // kept.
                            rsp.addProperty("code", -1L);
                            rsp.addProperty("msg", errMsg);
                            bridgeCallback.callback(saveImageToLocalReq.callback, rsp.toString());
                        }

                        @Override
                        public void callback(SaveImageToLocalRsp response) {

                            try {
                                // The response's own code and msg end up inside data, apart from
                                // the outer code 0.
                                String dataStr = getGson().toJson(response);
                                JsonObject data = getGson().fromJson(dataStr, JsonObject.class);
                                JsonObject rsp = new JsonObject();
                                rsp.addProperty("code", 0L);
                                rsp.add("data", data);
                                bridgeCallback.callback(saveImageToLocalReq.callback, rsp.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject rsp = new JsonObject();
                                // -60 marks a failure to turn the response into JSON, apart from
                                // -1 proxy errors.
                                rsp.addProperty("code", -60L);
                                rsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(saveImageToLocalReq.callback, rsp.toString());
                            }

                        }

                    }
            );
            // Returns the proxy's result directly; the default proxy returns false with no
            // callback.
            return getProxy().getWesingProxyManager().getSProxyImageUtils().doActionSaveImageToLocal(request);


        }
        return super.onEvent(action, body, bridgeCallback);
    }


}
