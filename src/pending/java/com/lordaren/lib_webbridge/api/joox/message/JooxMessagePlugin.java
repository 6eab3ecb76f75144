package com.lordaren.lib_webbridge.api.joox.message;

import com.lordaren.lib_webbridge.api.joox.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.joox.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class JooxMessagePlugin extends WebBridgePlugin {

	private static final String TAG = "JooxMessage";

	/**
	 * Register and unregister pairs for the willAppear and disappear events. These strings are the
	 * wire names the page calls.
	 */
	public static final String JOOXMESSAGE_ACTION_1 = "registerwillAppear";
	public static final String JOOXMESSAGE_ACTION_2 = "unregisterwillAppear";
	public static final String JOOXMESSAGE_ACTION_3 = "registerdisappear";
	public static final String JOOXMESSAGE_ACTION_4 = "unregisterdisappear";
	

	@Override
	public Set<String> getActionSet() {
		Set<String> actionSet = new HashSet<>();
		actionSet.add(JOOXMESSAGE_ACTION_1);
		actionSet.add(JOOXMESSAGE_ACTION_2);
		actionSet.add(JOOXMESSAGE_ACTION_3);
		actionSet.add(JOOXMESSAGE_ACTION_4);
        return actionSet;
	}

	@Override
	public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
		// The reply goes back through req.callback. The events themselves are sent separately by
		// JooxMessageEventDefault.
		if (JOOXMESSAGE_ACTION_1.equals(action)) { //registerwillAppear
			final WillAppearReq req = getGson().h(data, WillAppearReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<WillAppearReq, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspJson = getGson().t(rsp);
                        m_2 rspRealObj = getGson().h(rspJson, m_2.class);
                        m_2 outRealObj = new m_2();
                        // Code 0, with the response under data.
                        outRealObj.k("code", 0L);
                        outRealObj.j("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        m_2 rspRealObj = new m_2();
                        // Code -60 signals a failure while building the reply.
                        rspRealObj.k("code", -60L);
                        rspRealObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 rspRealObj = new m_2();
                    // Proxy errors always reach the page as -1. The code argument is dropped and
                    // errMsg becomes msg.
                    rspRealObj.k("code", -1L);
                    rspRealObj.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			// The proxy's result is returned as is.
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionRegisterwillAppear(bridgeRequest);
		}
		if (JOOXMESSAGE_ACTION_2.equals(action)) { //unregisterwillAppear
			// Unregister takes the plain DefaultRequest, so no instance id is read, unlike
			// registerdisappear.
			final DefaultRequest req = getGson().h(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspJson = getGson().t(rsp);
                        m_2 rspRealObj = getGson().h(rspJson, m_2.class);
                        m_2 outRealObj = new m_2();
                        outRealObj.k("code", 0L);
                        outRealObj.j("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        m_2 rspRealObj = new m_2();
                        rspRealObj.k("code", -60L);
                        rspRealObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 rspRealObj = new m_2();
                    rspRealObj.k("code", -1L);
                    rspRealObj.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionUnregisterwillAppear(bridgeRequest);
		}
		if (JOOXMESSAGE_ACTION_3.equals(action)) { //registerdisappear
			// DisappearReq carries the instanceId for this registration.
			final DisappearReq req = getGson().h(data, DisappearReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DisappearReq, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspJson = getGson().t(rsp);
                        m_2 rspRealObj = getGson().h(rspJson, m_2.class);
                        m_2 outRealObj = new m_2();
                        outRealObj.k("code", 0L);
                        outRealObj.j("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        m_2 rspRealObj = new m_2();
                        rspRealObj.k("code", -60L);
                        rspRealObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 rspRealObj = new m_2();
                    rspRealObj.k("code", -1L);
                    rspRealObj.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionRegisterdisappear(bridgeRequest);
		}
		if (JOOXMESSAGE_ACTION_4.equals(action)) { //unregisterdisappear
			// Plain DefaultRequest again, with no instance id.
			final DefaultRequest req = getGson().h(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspJson = getGson().t(rsp);
                        m_2 rspRealObj = getGson().h(rspJson, m_2.class);
                        m_2 outRealObj = new m_2();
                        outRealObj.k("code", 0L);
                        outRealObj.j("data", rspRealObj);
                        bridgeCallback.callback(req.callback, outRealObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG , "onEvent: err", e);
                        m_2 rspRealObj = new m_2();
                        rspRealObj.k("code", -60L);
                        rspRealObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, rspRealObj.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 rspRealObj = new m_2();
                    rspRealObj.k("code", -1L);
                    rspRealObj.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, rspRealObj.toString());
                }
            });
			return getProxy().getJooxProxyManager().getSProxyJooxMessage().doActionUnregisterdisappear(bridgeRequest);
		}
		// Any other action goes to the base class.
		return super.onEvent(action, data, bridgeCallback);
	}
}
