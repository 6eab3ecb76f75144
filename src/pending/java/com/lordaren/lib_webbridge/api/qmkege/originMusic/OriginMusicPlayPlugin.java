package com.lordaren.lib_webbridge.api.qmkege.originMusic;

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
 * Routes the two originMusic actions to the proxy from getProxy().getQmkegeProxyManager(). Any
 * other action falls through to WebBridgePlugin.onEvent.
 */
public class OriginMusicPlayPlugin extends WebBridgePlugin {

    private static final String TAG = "OriginMusicPlay";


    public static final String ORIGINMUSICPLAY_ACTION_1 = "playOriginMusic";
	/**
	 * Matched with String.equals, so the case must match exactly what the page sends.
	 */
	public static final String ORIGINMUSICPLAY_ACTION_2 = "AddOriginMusicToPlayList";


    /**
     * Every name added here needs a branch in onEvent. A name without a branch falls through to
     * super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();

        actionSet.add(ORIGINMUSICPLAY_ACTION_1);

		actionSet.add(ORIGINMUSICPLAY_ACTION_2);


        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String param, final BridgeCallback bridgeCallback) {
        if (ORIGINMUSICPLAY_ACTION_1.equals(action)) {
            final PlayOriginMusicReq dataRequest = getGson().h(param, PlayOriginMusicReq.class);
            BridgeRequest<PlayOriginMusicReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    dataRequest,
                    new ResultCallback<DefaultResponse>() {
                        // Errors from the proxy reply with "code" -1 and the proxy's msg. The err
                        // value itself is not passed on.
                        @Override
                        public void callbackErr(int err, String msg) {
                            m_2 jsonValue = new m_2();
                            jsonValue.k("code", -1L);
                            jsonValue.l("msg", msg);
                            // Replies are routed by the callback name the page sent in the
                            // request.
                            bridgeCallback.callback(dataRequest.callback, jsonValue.toString());
                        }

                        @Override
                        public void callback(DefaultResponse dataResponse) {
                            // Success replies use "code" 0 with the response under "data". Any
                            // exception while building or sending this reply becomes a "code" -60
                            // reply with a fixed message instead of escaping.
                            try {
                                String rspJsonStr = getGson().t(dataResponse);
                                m_2 rspData = getGson().h(rspJsonStr, m_2.class);
                                m_2 jsonValue = new m_2();
                                jsonValue.k("code", 0L);
                                jsonValue.j("data", rspData);
                                bridgeCallback.callback(dataRequest.callback, jsonValue.toString());
                            }catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 jsonValue = new m_2();
                                jsonValue.k("code", -60L);
                                jsonValue.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(dataRequest.callback, jsonValue.toString());
                            }
                        }

                    });
			// The proxy's boolean is returned as the result of onEvent unchanged.
			return getProxy().getQmkegeProxyManager().getSProxyOriginMusicPlayApi().doActionPlayOriginMusic(bridgeRequest);
        } else if (ORIGINMUSICPLAY_ACTION_2.equals(action)) {
            final AddOriginMusicToPlayListReq dataRequest = getGson().h(param, AddOriginMusicToPlayListReq.class);
            BridgeRequest<AddOriginMusicToPlayListReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action,
                    dataRequest,
                    new ResultCallback<DefaultResponse>() {
                        // Same reply shape as playOriginMusic: -1 for proxy errors, 0 with data on
                        // success, and -60 when the conversion throws.
                        @Override
                        public void callbackErr(int err, String msg) {
                            m_2 jsonValue = new m_2();
                            jsonValue.k("code", -1L);
                            jsonValue.l("msg", msg);
                            bridgeCallback.callback(dataRequest.callback, jsonValue.toString());
                        }

                        @Override
                        public void callback(DefaultResponse dataResponse) {
                            try {
                                String rspJsonStr = getGson().t(dataResponse);
                                m_2 rspData = getGson().h(rspJsonStr, m_2.class);
                                m_2 jsonValue = new m_2();
                                jsonValue.k("code", 0L);
                                jsonValue.j("data", rspData);
                                bridgeCallback.callback(dataRequest.callback, jsonValue.toString());
                            }catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 jsonValue = new m_2();
                                jsonValue.k("code", -60L);
                                jsonValue.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(dataRequest.callback, jsonValue.toString());
                            }
                        }

                    });
			return getProxy().getQmkegeProxyManager().getSProxyOriginMusicPlayApi().doActionAddOriginMusicToPlayList(bridgeRequest);

        } else {
            return super.onEvent(action, param, bridgeCallback);
        }

    }
}
