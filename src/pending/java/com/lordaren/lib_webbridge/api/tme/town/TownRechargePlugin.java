package com.lordaren.lib_webbridge.api.tme.town;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * 小镇充值
 */
public class TownRechargePlugin extends WebBridgePlugin {

    private static final String TAG = "TownRecharge";

    /**
     * 小镇充值
     */
    public static final String TOWNRECHARGE_ACTION_1 = "townRecharge";

    /**
     * A new set is built on every call, so callers cannot alter this plugin's actions.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(TOWNRECHARGE_ACTION_1);
        return set;
    }

    /**
     * Only townRecharge is handled here; any other name is passed to the base class.
     */
    @Override
    public boolean onEvent(String name, String params, BridgeCallback callback) {
        if (TOWNRECHARGE_ACTION_1.equals(name)) {
            //小镇充值
            TownRechargeReq req = getGson().h(params, TownRechargeReq.class);
            // Every reply goes to req.callback, the callback name the page sent with the request.
            BridgeRequest<TownRechargeReq, TownRechargeRsp> request = new BridgeRequest<TownRechargeReq, TownRechargeRsp>(getBridgeContext(), name, req, new ResultCallback<TownRechargeRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The error path always reports code -1. Only msg is passed on, not the code
                    // argument.
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", msg);

                    callback.callback(req.callback, json.toString());
                }

                @Override
                public void callback(TownRechargeRsp rsp) {
                    // A success reply is code 0, with the response's fields placed under data.
                    try {
                        String rspJsonStr = getGson().t(rsp);
                        m_2 dataJson = getGson().h(rspJsonStr, m_2.class);

                        m_2 resultJson = new m_2();
                        resultJson.k("code", 0L);
                        resultJson.j("data", dataJson);

                        callback.callback(req.callback, resultJson.toString());
                    } catch (Exception e) {
                        // If converting the response fails, the page still gets an answer, code
                        // -60, and is not left waiting.
                        WebLog.error(TAG, "onEvent: err", e);
                        m_2 json = new m_2();
                        json.k("code", -60L);
                        json.l("msg", "webbridge json transform err");

                        callback.callback(req.callback, json.toString());
                    }
                }
            });
            // The proxy's boolean becomes onEvent's result; the default proxy returns false.
            return getProxy().getTmeProxyManager().getSProxyTownRecharge().doActionTownRecharge(request);
        }
        return super.onEvent(name, params, callback);
    }

}
