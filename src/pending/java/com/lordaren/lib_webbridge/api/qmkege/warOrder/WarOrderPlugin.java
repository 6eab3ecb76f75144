package com.lordaren.lib_webbridge.api.qmkege.warOrder;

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
 * Routes the UpdateKtvBattleAvailableNum action from the page to the war order proxy and wraps the
 * proxy's reply.
 */
public class WarOrderPlugin extends WebBridgePlugin {

    private static final String TAG = "WarOrder";

    public static final String WARORDER_ACTION_1 = "UpdateKtvBattleAvailableNum";

    @Override
    public Set<String> getActionSet() {

        Set<String> set = new HashSet<String>();
        // Every action that onEvent handles must also be listed here. The name must match the
        // page's string exactly, since equals is case-sensitive.
        set.add(WarOrderPlugin.WARORDER_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(final String action, final String jsonData, final BridgeCallback bridgeCallback) {

        if (WarOrderPlugin.WARORDER_ACTION_1.equals(action)) {

            final UpdateKtvBattleAvailableNumReq updateKtvBattleAvailableNumReq = getGson().h(jsonData,UpdateKtvBattleAvailableNumReq.class);
            // Every reply below goes to the callback name carried in the request, so it reaches
            // the handler that made the call.
            BridgeRequest<UpdateKtvBattleAvailableNumReq, DefaultResponse> req = new BridgeRequest<UpdateKtvBattleAvailableNumReq, DefaultResponse>(getBridgeContext(), action, updateKtvBattleAvailableNumReq,  new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObjectData = new m_2();
                    // The code passed to callbackErr is not forwarded. The page always sees -1
                    // with the message.
                    jsonObjectData.k("code", -1L);
                    jsonObjectData.l("msg", msg);
                    bridgeCallback.callback(updateKtvBattleAvailableNumReq.callback, jsonObjectData.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspStr = getGson().t(rsp);

                        m_2 jsonObject = getGson().h(rspStr, m_2.class);

                        m_2 jsonObjectData = new m_2();
                        // On success the page gets code 0 with the response under data.
                        jsonObjectData.k("code", 0L);
                        jsonObjectData.j("data", jsonObject);

                        bridgeCallback.callback(updateKtvBattleAvailableNumReq.callback, jsonObjectData.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObjectData = new m_2();
                        // If building the success reply throws, the error is logged and the page
                        // still gets a reply, with -60 and a fixed message.
                        jsonObjectData.k("code", -60L);
                        jsonObjectData.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(updateKtvBattleAvailableNumReq.callback, jsonObjectData.toString());
                    }
                }
            });
            // The proxy's return value becomes this method's result. The default proxy returns
            // false.
            return getProxy().getQmkegeProxyManager().getSProxyWarOrderApi().doActionUpdateKtvBattleAvailableNum(req);
        }
        else {
            // Actions not matched here fall through to the base plugin.
            return super.onEvent(action, jsonData, bridgeCallback);
        }
    }

}
