package com.lordaren.lib_webbridge.api.playlet.pay;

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
**NOTE ： WebBridage 中 PlayletCommon 模块下相关 API
 * 接口，开发者需在相对应的业务模块中实现{@link PlayletCommonApiProxy}接口
 */
public class PlayletCommonPlugin extends WebBridgePlugin {

    private static final String TAG = "PlayletCommon";

    /**
     * The action name is case-sensitive. It must match both the getActionSet entry and the onEvent
     * test, or the action is never handled here.
     */
    public static final String PLAYLETCOMMON_ACTION_1 = "AlbumPayCallback";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(PLAYLETCOMMON_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        // Any other action goes to the superclass handler.
        if (PLAYLETCOMMON_ACTION_1.equals(action)) {
            // realReq must exist before the callback, because every reply is addressed through
            // realReq.callback.
            AlbumPayCallbackReq realReq = getGson().h(params, AlbumPayCallbackReq.class);


            BridgeRequest<AlbumPayCallbackReq,DefaultResponse> req = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    realReq,
                    new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 error = new m_2();
                            // Error replies always use code -1 with msg; the code argument is
                            // dropped.
                            error.k("code", -1L);
                            error.l("msg", msg);
                            bridgeCallback.callback(realReq.callback, error.toString());
                        }

                        @Override
                        public void callback(DefaultResponse rsp) {
                            try {
                                String json = getGson().t(rsp);
                                m_2 data = getGson().h(json, m_2.class);
                                m_2 result = new m_2();
                                // On success the reply has code 0, with rsp placed under "data"
                                // after passing through getGson().
                                result.k("code", 0L);
                                result.j("data", data);
                                bridgeCallback.callback(realReq.callback, result.toString());
                            } catch (Exception e) {
                                // Conversion or send failures are logged and answered with code
                                // -60 and a fixed message.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 error = new m_2();
                                error.k("code", -60L);
                                error.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(realReq.callback, error.toString());
                            }
                        }
                    });
            // The proxy's boolean is returned as this method's result.
            return getProxy().getPlayletProxyManager().getSProxyPlayletCommonApi().doActionAlbumPayCallback(req);
        }
        return super.onEvent(action, params, bridgeCallback);
    }
}
