package com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Handles the single web action "rewardAdPush". Every reply goes back through bridgeCallback under
 * the callback name carried by the request. The code is 0 on success, -1 on error, and -60 when
 * building the success reply throws.
 */
public class KSRewardAdPushModulePlugin extends WebBridgePlugin {
    private final static String TAG = "KSRewardAdPushModule";

    public final static String KSREWARDADPUSHMODULE_ACTION_1 = "rewardAdPush";
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(KSREWARDADPUSHMODULE_ACTION_1);
        return actionSet;
    }
    @Override
    public boolean onEvent(final String action, String rawRequest, final BridgeCallback bridgeCallback) {
        if (KSREWARDADPUSHMODULE_ACTION_1.equals(action)) {
            // The request is read before the callbacks are built because both callbacks use
            // req.callback to address their reply.
            RewardAdPushReq req = getGson().h(rawRequest, RewardAdPushReq.class);
            BridgeRequest<RewardAdPushReq, RewardAdPushRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<RewardAdPushRsp>() {

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 obj = new m_2();
                    obj.k("code", -1L);
                    obj.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, obj.toString());
                }

                @Override
                public void callback(RewardAdPushRsp bridgeResponse) {
                    // Any exception while building the success reply is logged and answered with
                    // code -60, so the page still gets a reply under its callback name.
                    try {
                        String jsonStr = getGson().t(bridgeResponse);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);

                        m_2 obj = new m_2();
                        obj.k("code", 0L);
                        obj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, obj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 obj = new m_2();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, obj.toString());
                    }
                }
            });
            // The proxy's boolean is what onEvent returns. With the default proxy it is always
            // false.
            return getProxy().getQmkegeProxyManager().getSProxyKSRewardAdPushModule().doActionRewardAdPush(bridgeRequest);
        }

        // Actions other than rewardAdPush fall through to the base plugin.
        return super.onEvent(action, rawRequest, bridgeCallback);
    }
}
