/*
 * Bridges the "onKtvObserveIm" call from web pages to the observe-IM proxy. onEvent parses the
 * JSON argument into a KtvObserveImReq, wraps it in a BridgeRequest whose callback turns the
 * proxy's answer into a JSON reply, and hands it to the proxy from the qmkege proxy manager.
 * Replies go to the callback name carried in the request, as {"code":0,"data":...} on success or
 * code -1 or -60 with a message on failure. Other actions fall through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import web.bridge.ResultCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeCallback;
import web.bridge.WebBridgePlugin;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import app.display.WebLog;

public class KtvH5ObserveImPlugin extends WebBridgePlugin {
    public static final String KTVH5OBSERVEIM_ACTION_1 = "onKtvObserveIm";
    private static final String TAG="KtvH5ObserveIm";


    @Override
    public Set<String> getActionSet() {
        // A new set on each call holds the single action this plugin claims.
        Set<String> set = new HashSet<String>();
        set.add(KTVH5OBSERVEIM_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, final String arg, final BridgeCallback bridgeCallback) {
        if (KTVH5OBSERVEIM_ACTION_1.equals(action)) {
            final KtvObserveImReq ktvObserveImReq = getGson().fromJson(arg, KtvObserveImReq.class);
            BridgeRequest<KtvObserveImReq, KtvObserveImRsp> realRequest = new BridgeRequest<KtvObserveImReq,KtvObserveImRsp>(getBridgeContext(), action, ktvObserveImReq, new ResultCallback<KtvObserveImRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errJson = new JsonObject();
                    // The numeric error from the proxy is dropped; the page always sees code -1
                    // with the proxy's message text.
                    errJson.addProperty("code", -1L);
                    errJson.addProperty("msg", s);
                    bridgeCallback.callback(ktvObserveImReq.callback, errJson.toString());
                }

                @Override
                public void callback(KtvObserveImRsp ktvObserveImRsp) {
                    try {
                        // Round-tripping through a string turns the response object into a
                        // JsonObject tree so it can be nested under "data" in the reply.
                        String rspStr = getGson().toJson(ktvObserveImRsp);
                        JsonObject data = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject webBridgeParams = new JsonObject();
                        webBridgeParams.addProperty("code", 0L);
                        webBridgeParams.add("data", data);
                        bridgeCallback.callback(ktvObserveImReq.callback, webBridgeParams.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        JsonObject errJson = new JsonObject();
                        // A failure while building the success reply is still answered, with code
                        // -60, so the page receives a reply either way.
                        errJson.addProperty("code", -60L);
                        errJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(ktvObserveImReq.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvH5ObserveImApi().doActionOnKtvObserveIm(realRequest);
        } else {
            return super.onEvent(action, arg, bridgeCallback);
        }
    }
}
