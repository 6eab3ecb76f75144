package com.lordaren.lib_webbridge.api.qmkege.badge;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class BadgePlugin extends WebBridgePlugin {
    private final static String TAG = "Badge";

    /**
     * 分享徽章
     */
    public static final String BADGE_ACTION_1 = "badgeShare";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call. Only "badgeShare" is claimed here; any other action
        // name goes to super.onEvent.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(BADGE_ACTION_1);

        return actionSet;
    }

    @Override
    public boolean onEvent(String actionName, String data, BridgeCallback bridgeCallback) {

        if (BADGE_ACTION_1.equals(actionName)) {
            final BadgeShareReq badgeShareReq = getGson().h(data, BadgeShareReq.class);
            // The reply for every outcome goes to the callback name carried in badgeShareReq.
            BridgeRequest<BadgeShareReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), actionName, badgeShareReq, new ResultCallback<DefaultResponse>(){

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 failResult = new m_2();
                    // Error from the proxy: code -1, with the proxy's errMsg passed through
                    // unchanged.
                    failResult.k("code", -1L);
                    failResult.l("msg", errMsg);
                    bridgeCallback.callback(badgeShareReq.callback, failResult.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {

                    // A failure anywhere while building the success reply lands in the catch, so
                    // the page still gets one reply.
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 realRsp = getGson().h(rspStr, m_2.class);

                        m_2 callbackResult = new m_2();
                        // Success: code 0, with the response object under "data".
                        callbackResult.k("code", 0L);
                        callbackResult.j("data", realRsp);

                        bridgeCallback.callback(badgeShareReq.callback, callbackResult.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 failResult = new m_2();
                        // Code -60 with a fixed message means the response could not be converted,
                        // not that the action failed.
                        failResult.k("code", -60L);
                        failResult.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(badgeShareReq.callback, failResult.toString());
                    }

                }
            });
            // The proxy's return value becomes the return of onEvent. With BadgeApiProxyDefault it
            // is false.
            return getProxy().getQmkegeProxyManager().getSProxyBadgeApi().doActionBadgeShare(request);
        }

        return super.onEvent(actionName, data, bridgeCallback);

    }
}
