package com.lordaren.lib_webbridge.api.joox.common;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class JooxCommonPlugin extends WebBridgePlugin {

	private static final String TAG = "JooxCommon";

	/**
	 * Wire name matched in onEvent. getActionSet must list the same constant.
	 */
	public static final String JOOXCOMMON_ACTION_1 = "jooxTest";
	

	@Override
	public Set<String> getActionSet() {
		Set<String> actionSet = new HashSet<>();
		actionSet.add(JOOXCOMMON_ACTION_1);
        return actionSet;
	}

	@Override
	public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
		if (JOOXCOMMON_ACTION_1.equals(action)) { //jooxTest
			final DefaultRequest req = getGson().h(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspJson = getGson().t(rsp);
                        m_2 rspRealObj = getGson().h(rspJson, m_2.class);
                        m_2 outRealObj = new m_2();
                        // On success the response is placed under data with code 0.
                        outRealObj.k("code", 0L);
                        outRealObj.j("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        m_2 rspRealObj = new m_2();
                        // Code -60 marks a failure while building the success reply. The page is
                        // still answered.
                        rspRealObj.k("code", -60L);
                        rspRealObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 rspRealObj = new m_2();
                    // Every proxy error reaches the page as code -1, with errMsg as msg. The code
                    // argument is not passed on.
                    rspRealObj.k("code", -1L);
                    rspRealObj.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			// Returns whatever the proxy returns. The default proxy returns false and never calls
			// back.
			return getProxy().getJooxProxyManager().getSProxyJooxCommon().doActionJooxTest(bridgeRequest);
		}
		// Actions not named here fall through to the base class.
		return super.onEvent(action, data, bridgeCallback);
	}
}
