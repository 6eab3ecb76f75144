package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import bridge.ActionCallback;
import bridge.BridgeAction;
import bridge.BridgeCallback;
import bridge.BridgePlugin;

import java.util.HashSet;
import java.util.Set;

import json.JsonRecord;

import log.BridgeLog;

/**
 * Routes the web action onKtvObserveIm to the proxy and wraps every reply in a JSON object with
 * code, msg and data.
 */
public class KtvH5ObserveImPlugin extends BridgePlugin {
    public static final String KTVH5OBSERVEIM_ACTION_1 = "onKtvObserveIm";
    private static final String TAG="KtvH5ObserveIm";


    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<String>();
        set.add(KTVH5OBSERVEIM_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, final String arg, final BridgeCallback bridgeCallback) {
        if (KTVH5OBSERVEIM_ACTION_1.equals(action)) {
            // The callback field of the parsed request names the web callback that receives every
            // reply below.
            final KtvObserveImReq ktvObserveImReq = (KtvObserveImReq) getGson().fromJson(arg, KtvObserveImReq.class);
            BridgeAction<KtvObserveImReq, KtvObserveImRsp> realRequest = new BridgeAction<KtvObserveImReq,KtvObserveImRsp>(getBridgeContext(), action, ktvObserveImReq, new ActionCallback<KtvObserveImRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonRecord errJson = new JsonRecord();
                    // Proxy errors always go out as code -1 with the proxy's message; the proxy's
                    // own error code i is dropped.
                    errJson.addNumber("code", -1L);
                    errJson.addString("msg", s);
                    bridgeCallback.callback(ktvObserveImReq.callback, errJson.toString());
                }

                @Override
                public void callback(KtvObserveImRsp ktvObserveImRsp) {
                    try {
                        String rspStr = getGson().toJson(ktvObserveImRsp);
                        // The response is turned into JSON and parsed back so it can be nested as
                        // a record under "data". A successful reply carries code 0.
                        JsonRecord KtvObserveImRsp = getGson().fromJson(rspStr, JsonRecord.class);
                        JsonRecord webBridgeParams = new JsonRecord();
                        webBridgeParams.addNumber("code", 0L);
                        webBridgeParams.addRecord("data", KtvObserveImRsp);
                        bridgeCallback.callback(ktvObserveImReq.callback, webBridgeParams.toString());
                    } catch (Exception e) {
                        BridgeLog.error(TAG, "onEvent: err",e);

                        JsonRecord errJson = new JsonRecord();
                        errJson.addNumber("code", -60L);
                        errJson.addString("msg", "webbridge json transform err");
                        bridgeCallback.callback(ktvObserveImReq.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvH5ObserveImApi().doActionOnKtvObserveIm(realRequest);
        } else {
            // Actions other than onKtvObserveIm are left to the base class.
            return super.onEvent(action, arg, bridgeCallback);
        }
    }
}
