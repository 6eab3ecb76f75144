package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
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
 * Routes five live room actions from the page to the live room proxy. Every branch follows one
 * pattern: read a DefaultRequest, wrap it with a callback typed to that action's response, and
 * pass it to the matching doAction method.
 */
public class LiveRoomPlugin extends WebBridgePlugin {
    public static final String LIVEROOM_ACTION_1 = "openPopularRank";
    public static final String LIVEROOM_ACTION_2 = "getVideoBottomPos";
    public static final String LIVEROOM_ACTION_3 = "getChatViewInfo";
    public static final String LIVEROOM_ACTION_4 = "getGiftBagType";
    public static final String LIVEROOM_ACTION_5 = "getLiveRoomEnvInfo";
    private static final String TAG = "LiveRoom";

    /**
     * Built fresh on each call. Adding an action means adding it here and adding a branch in
     * onEvent. A name listed here with no branch falls through to super.onEvent.
     */
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<String>();
        actionSet.add(LIVEROOM_ACTION_1);
        actionSet.add(LIVEROOM_ACTION_2);
        actionSet.add(LIVEROOM_ACTION_3);
        actionSet.add(LIVEROOM_ACTION_4);
        actionSet.add(LIVEROOM_ACTION_5);
        return actionSet;
    }

    /**
     * For a known action, returns the proxy's boolean unchanged. Otherwise returns whatever the
     * base class returns.
     */
    public boolean onEvent(String action, String reqJson, final BridgeCallback bridgeCallback) {
        if (LIVEROOM_ACTION_1.equals(action)) {
            // All five actions use the same DefaultRequest type. Its callback field names where
            // every reply for this call goes, so a request that parses to null makes each reply
            // throw.
            final DefaultRequest defaultRequest = getGson().h(reqJson, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> defaultRequestBridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                // The int code from the handler is not forwarded. The page always sees code -1
                // plus the handler's message, in every branch.
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", s);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse target) {
                    // Success replies carry code 0, with "data" built from the response. If that
                    // conversion throws, the error is logged and the page gets code -60 with a
                    // fixed message, so the call is still answered. The same shape repeats in each
                    // branch.
                    try {
                        String tmpJson = getGson().t(target);
                        m_2 jsonData = getGson().h(tmpJson, m_2.class);

                        m_2 dataJson = new m_2();
                        dataJson.k("code", 0L);
                        dataJson.j("data", jsonData);
                        bridgeCallback.callback(defaultRequest.callback, dataJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            // openPopularRank replies with a plain DefaultResponse.
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionOpenPopularRank(defaultRequestBridgeRequest);
        }

        // getVideoBottomPos builds "data" from a GetVideoBottomPosRsp, whose top starts at 0.
        if (LIVEROOM_ACTION_2.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(reqJson, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetVideoBottomPosRsp> defaultRequestBridgeRequest = new BridgeRequest<DefaultRequest, GetVideoBottomPosRsp>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetVideoBottomPosRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", s);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(GetVideoBottomPosRsp target) {
                    try {
                        String tmpJson = getGson().t(target);
                        m_2 jsonData = getGson().h(tmpJson, m_2.class);

                        m_2 dataJson = new m_2();
                        dataJson.k("code", 0L);
                        dataJson.j("data", jsonData);
                        bridgeCallback.callback(defaultRequest.callback, dataJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetVideoBottomPos(defaultRequestBridgeRequest);
        }

        // getChatViewInfo builds "data" from a GetChatViewInfoRsp. Its x, y, width and height are
        // each 0 unless the handler sets them.
        if (LIVEROOM_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(reqJson, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetChatViewInfoRsp> defaultRequestBridgeRequest = new BridgeRequest<DefaultRequest, GetChatViewInfoRsp>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetChatViewInfoRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", s);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(GetChatViewInfoRsp target) {
                    try {
                        String tmpJson = getGson().t(target);
                        m_2 jsonData = getGson().h(tmpJson, m_2.class);

                        m_2 dataJson = new m_2();
                        dataJson.k("code", 0L);
                        dataJson.j("data", jsonData);
                        bridgeCallback.callback(defaultRequest.callback, dataJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetChatViewInfo(defaultRequestBridgeRequest);
        }

        // getGiftBagType builds "data" from a GetGiftBagTypeRsp. Its type is null until the
        // handler sets it.
        if (LIVEROOM_ACTION_4.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(reqJson, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetGiftBagTypeRsp> defaultRequestBridgeRequest = new BridgeRequest<DefaultRequest, GetGiftBagTypeRsp>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetGiftBagTypeRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", s);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(GetGiftBagTypeRsp target) {
                    try {
                        String tmpJson = getGson().t(target);
                        m_2 jsonData = getGson().h(tmpJson, m_2.class);

                        m_2 dataJson = new m_2();
                        dataJson.k("code", 0L);
                        dataJson.j("data", jsonData);
                        bridgeCallback.callback(defaultRequest.callback, dataJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetGiftBagType(defaultRequestBridgeRequest);
        }

        // getLiveRoomEnvInfo builds "data" from a GetLiveRoomEnvInfoRsp. Its fromPageNew is null
        // until the handler sets it.
        if (LIVEROOM_ACTION_5.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(reqJson, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetLiveRoomEnvInfoRsp> defaultRequestBridgeRequest = new BridgeRequest<DefaultRequest, GetLiveRoomEnvInfoRsp>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetLiveRoomEnvInfoRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", s);
                    bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                }

                @Override
                public void callback(GetLiveRoomEnvInfoRsp target) {
                    try {
                        String tmpJson = getGson().t(target);
                        m_2 jsonData = getGson().h(tmpJson, m_2.class);

                        m_2 dataJson = new m_2();
                        dataJson.k("code", 0L);
                        dataJson.j("data", jsonData);
                        bridgeCallback.callback(defaultRequest.callback, dataJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, errJson.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetLiveRoomEnvInfo(defaultRequestBridgeRequest);
        }

        // Any other action is left to the base class.
        return super.onEvent(action, reqJson, bridgeCallback);
    }
}
