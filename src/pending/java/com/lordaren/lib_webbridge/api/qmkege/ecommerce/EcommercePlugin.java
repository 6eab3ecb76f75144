package com.lordaren.lib_webbridge.api.qmkege.ecommerce;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Maps displayLiveProduct and switchEcommerceMode onto the registered EcommerceApiProxy and turns
 * its results into callback payloads.
 */
public class EcommercePlugin extends WebBridgePlugin {

    private static final String TAG = "Ecommerce";

    public static final String ECOMMERCE_ACTION_1 = "displayLiveProduct";

    public static final String ECOMMERCE_ACTION_2 = "switchEcommerceMode";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call. Any name added here also needs a branch in onEvent, or
        // it falls through to super.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(ECOMMERCE_ACTION_1);
        actionSet.add(ECOMMERCE_ACTION_2);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String jsData, BridgeCallback bridgeCallback) {
        if (ECOMMERCE_ACTION_1.equals(action)) {
            DisplayLiveProductReq req = getGson().h(jsData, DisplayLiveProductReq.class);
            // The anonymous callback captures req and bridgeCallback, so both must stay
            // effectively final.
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    // The page sees code -1 whatever int the proxy passes in. msg is forwarded as
                    // given.
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse outData) {
                    try {
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        // On success the payload carries code 0, with the response under "data".
                        retJsonObject.k("code", (long) 0);
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        // Any exception while preparing the success payload is caught here. The
                        // page then gets -60 instead of the exception escaping the callback.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            // The proxy is fetched anew on every event, and its boolean is returned as is.
            return getProxy().getQmkegeProxyManager().getSProxyEcommerceApi().doActionDisplayLiveProduct(request);
        }
        if (ECOMMERCE_ACTION_2.equals(action)) {
            // Same reply contract as displayLiveProduct: -1 for proxy errors, 0 for success, -60
            // for conversion failure.
            SwitchEcommerceModeReq req = getGson().h(jsData, SwitchEcommerceModeReq.class);
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse outData) {
                    try {
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        retJsonObject.k("code", (long) 0);
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyEcommerceApi().doActionSwitchEcommerceMode(request);
        }

        // Actions not matched above go to the base plugin.
        return super.onEvent(action, jsData, bridgeCallback);
    }

}
