package com.lordaren.lib_webbridge.api.tmebase.device;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the battery action from the page to the host proxy. Replies carry "code" 0 with the
 * result under "data", or a negative code with "msg".
 */
public class TmebaseBatteryPlugin extends WebBridgePlugin {
    private static final String TAG = "tmebaseBattery";
    public static final String TMEBASEBATTERY_ACTION_1 = "tmebaseBatteryApigetBatteryInfo";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so no instance is shared between callers.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMEBASEBATTERY_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String param, BridgeCallback cb) {
        if (TMEBASEBATTERY_ACTION_1.equals(action)) {
            DefaultRequest req = getGson().h(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetBatteryInfoRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, req, new ResultCallback<GetBatteryInfoRsp>() {
                @Override
                public void callbackErr(int err, String errMsg) {
                    m_2 retErr = new m_2();
                    retErr.k("code", (long)-1);
                    retErr.l("msg", errMsg);
                    cb.callback(req.callback, retErr.toString());
                }

                @Override
                public void callback(GetBatteryInfoRsp result) {
                    // If building the success reply throws, the exception is logged and code -60
                    // with a fixed message is sent instead. The callback is still answered.
                    try {
                    String resultStr = getGson().t(result);
                    m_2 ret = getGson().h(resultStr, m_2.class);
                    m_2 data = new m_2() ;
                    data.k("code", (long)0);
                    data.j("data", ret);
                    cb.callback(req.callback, data.toString());
                    }catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 retErr = new m_2();
                        retErr.k("code", (long)-60);
                        retErr.l("msg", "webbridge json transform err");
                        cb.callback(req.callback, retErr.toString());
                    }
                }
            });
            // Returns the proxy's boolean as this method's result; the default proxy gives false.
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseBatteryApi().doActionTmebaseBatteryApigetBatteryInfo(bridgeRequest);
        }
        // Actions not in getActionSet fall through to the base class.
        return super.onEvent(action, param, cb);
    }
}
