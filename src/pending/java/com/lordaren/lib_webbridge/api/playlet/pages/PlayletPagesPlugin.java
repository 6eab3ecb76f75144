package com.lordaren.lib_webbridge.api.playlet.pages;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
**NOTE ： WebBridage 中 PlayletPages 模块下相关 API
 * 接口，开发者需在相对应的业务模块中实现{@link PlayletPagesApiProxy}接口
 */
public class PlayletPagesPlugin extends WebBridgePlugin {

    private static final String TAG = "PlayletPages";

    /**
     * This is the action name the page sends. onEvent matches it case-sensitively and getActionSet
     * lists it, so change both places together.
     */
    public static final String PLAYLETPAGES_ACTION_1 = "jumpToSupportTreehole";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(PLAYLETPAGES_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        // Any other action falls through to the superclass handler.
        if (PLAYLETPAGES_ACTION_1.equals(action)) {
            // realReq is built first because both reply paths address the page through
            // realReq.callback.
            DefaultRequest realReq = getGson().h(params, DefaultRequest.class);


            BridgeRequest<DefaultRequest,DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    realReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            // Handler errors always reply with code -1 and msg; the code argument
                            // is not passed on.
                            m_2 error = new m_2();
                            error.k("code", -1L);
                            error.l("msg", msg);
                            bridgeCallback.callback(realReq.callback, error.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {
                            try {
                                // On success the reply has code 0, with rsp placed under "data"
                                // after passing through getGson().
                                String json = getGson().t(rsp);
                                m_2 data = getGson().h(json, m_2.class);
                                m_2 result = new m_2();
                                result.k("code", 0L);
                                result.j("data", data);
                                bridgeCallback.callback(realReq.callback, result.toString());
                            } catch (Exception e) {
                                // An exception during conversion or sending is logged and answered
                                // with code -60, which keeps it apart from -1 handler errors.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 error = new m_2();
                                error.k("code", -60L);
                                error.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(realReq.callback, error.toString());
                            }
                        }
                    });
            // The proxy's boolean is returned unchanged.
            return getProxy().getPlayletProxyManager().getSProxyPlayletPagesApi().doActionJumpToSupportTreehole(req);
        }
        return super.onEvent(action, params, bridgeCallback);
    }
}
