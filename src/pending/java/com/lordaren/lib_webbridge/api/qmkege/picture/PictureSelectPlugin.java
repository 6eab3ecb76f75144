package com.lordaren.lib_webbridge.api.qmkege.picture;

import java.util.HashSet;
import java.util.Set;

import gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class PictureSelectPlugin extends WebBridgePlugin {

    private final static String TAG = "PictureSelect";

    public final static String PICTURESELECT_ACTION_1 = "SelectPicture";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(PICTURESELECT_ACTION_1);
        return actionSet;
    }

    /**
     * Only the exact, case-sensitive action "SelectPicture" is handled here; every other action
     * goes to WebBridgePlugin.onEvent.
     */
    @Override
    public boolean onEvent(String action, String jsonParams, final BridgeCallback bridgeCallback) {
        if (PICTURESELECT_ACTION_1.equals(action)) {
            final PictureSelectReq pictureSelectReq = getGson().fromJson(jsonParams, PictureSelectReq.class);
            BridgeRequest<PictureSelectReq, PictureSelectRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, pictureSelectReq, new ResultCallback<PictureSelectRsp>() {

                @Override
                public void callbackErr(int code, String msg) {
                    // The page always receives code -1 on error, whatever code the handler passed;
                    // only msg is forwarded.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("code", -1L);
                    jsonObject.addProperty("msg", msg);
                    bridgeCallback.callback(pictureSelectReq.callback, jsonObject.toString());
                }


                @Override
                public void callback(PictureSelectRsp pictureSelectRsp) {
                    try {
                        // Converting to a string and back yields a JsonObject, so the response
                        // nests under "data" as an object rather than as an escaped string.
                        String dataStr = getGson().toJson(pictureSelectRsp);
                        JsonObject dataObject = getGson().fromJson(dataStr, JsonObject.class);

                        //塞回到callback中
                        JsonObject responseObject = new JsonObject();
                        responseObject.addProperty("code", 0L);
                        responseObject.add("data", dataObject);
                        bridgeCallback.callback(pictureSelectReq.callback, responseObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("code", -60L);
                        jsonObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(pictureSelectReq.callback, jsonObject.toString());
                    }
                }
            });
            // The proxy's boolean is returned unchanged as this event's result.
            return getProxy().getQmkegeProxyManager().getSProxyPictureSelectApi().doActionSelectPicture(bridgeRequest);
        }
        return super.onEvent(action, jsonParams, bridgeCallback);
    }

}
