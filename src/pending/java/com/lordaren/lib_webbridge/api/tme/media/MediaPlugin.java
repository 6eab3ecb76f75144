package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin that handles only the pauseGlobalUGCPlayer action and hands it to the media proxy.
 */
public class MediaPlugin extends WebBridgePlugin {

    public static final String MEDIA_ACTION_1 = "pauseGlobalUGCPlayer"; // 全局暂停ugc播放器

    private static final String TAG = "Media";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller changing it cannot alter this plugin's
        // actions.
        Set<String> actions = new HashSet<>();
        actions.add(MEDIA_ACTION_1);
        return actions;
    }

    @Override
    public boolean onEvent(final String action, final String data, final BridgeCallback bridgeCallback) {
        // Any other action falls through to the base class.
        if (MEDIA_ACTION_1.equals(action)) {
            final DefaultRequest pauseGlobalUGCPlayerReq = getGson().h(data, DefaultRequest.class);
            // Both result paths reply through the callback name carried in
            // pauseGlobalUGCPlayerReq.
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, pauseGlobalUGCPlayerReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 resultData = new m_2();
                    // Error replies always use code -1 and pass errMsg on; errCode is not
                    // forwarded.
                    resultData.k("code", (long)-1);
                    resultData.l("msg", errMsg);
                    bridgeCallback.callback(pauseGlobalUGCPlayerReq.callback, resultData.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    // A successful reply uses code 0 and puts the response under "data".
                    try {
                        String tmp = MediaPlugin.this.getGson().t(rsp);
                        m_2 data = MediaPlugin.this.getGson().h(tmp, m_2.class);
                        m_2 resultData = new m_2();
                        resultData.k("code", (long)0);
                        resultData.j("data", data);
                        bridgeCallback.callback(pauseGlobalUGCPlayerReq.callback, resultData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 resultData = new m_2();
                        resultData.k("code", (long)-60);
                        resultData.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(pauseGlobalUGCPlayerReq.callback,  resultData.toString());
                    }

                }
            });
            // Whatever the proxy returns becomes this method's result.
            return getProxy().getTmeProxyManager().getSProxyMedia().doActionPauseGlobalUGCPlayer(req);
        }
        return super.onEvent(action, data, bridgeCallback);
    }

}
