package com.lordaren.lib_webbridge.api.qmkege.roomRankList;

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
 * Routes sharePoster to the host's chorus-rank share proxy. Replies use the ReportPlugin scheme:
 * -1 on handler error, 0 with data on success, and -60 when wrapping fails.
 */
public class KtvChorusRankSharePlugin extends WebBridgePlugin {

    private static final String TAG = "KtvChorusRankShare";

    public static final String KTVCHORUSRANKSHARE_ACTION_1 = "sharePoster";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(KTVCHORUSRANKSHARE_ACTION_1);

        return set;
    }

    @Override
    public boolean onEvent(final String action, String msg, final BridgeCallback bridgeCallback) {
        if (KTVCHORUSRANKSHARE_ACTION_1.equals(action)) {
            final SharePosterReq sharePosterReq = getGson().h(msg, SharePosterReq.class);
            // Every reply is addressed to the callback name the page sent in the request.
            BridgeRequest bridgeRequest = new BridgeRequest<SharePosterReq, DefaultResponse>(getBridgeContext(), action, sharePosterReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 bridgeResult = new m_2();
                    bridgeResult.k("code", -1L);
                    bridgeResult.l("msg", msg);
                    bridgeCallback.callback(sharePosterReq.callback, bridgeResult.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String url = getGson().t(response);
                        m_2 result = getGson().h (url, m_2.class);
                        m_2 bridgeResult = new m_2();
                        bridgeResult.k("code", 0L);
                        bridgeResult.j("data", result);
                        bridgeCallback.callback(sharePosterReq.callback, bridgeResult.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 bridgeResult = new m_2();
                        bridgeResult.k("code", -60L);
                        bridgeResult.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(sharePosterReq.callback, bridgeResult.toString());
                    }
                }
            });
            // Returns whatever the proxy returns. The default proxy returns false and never calls
            // back.
            return getProxy().getQmkegeProxyManager().getSProxyKtvChorusRankShareApi().doActionSharePoster(bridgeRequest);
        } 
        
        // Any other action goes to the base plugin.
        return super.onEvent(action, msg, bridgeCallback);
    }
}
