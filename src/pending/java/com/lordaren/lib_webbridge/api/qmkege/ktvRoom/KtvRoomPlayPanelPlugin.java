package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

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
 * Bridge plugin for the play-panel actions. Each handled action wraps its parsed params in a
 * BridgeRequest and hands it to the play-panel proxy. The proxy's boolean becomes the result of
 * onEvent.
 */
public class KtvRoomPlayPanelPlugin extends WebBridgePlugin {

    public static final String KTVROOMPLAYPANEL_ACTION_1 = "PlaySetiing";
    public static final String KTVROOMPLAYPANEL_ACTION_2 = "SwitchPlay";
    public static final String KTVROOMPLAYPANEL_ACTION_3 = "ClosePlayPanel";
    private static final String TAG = "KtvRoomPlayPanel";

    /**
     * Only the names in this set are routed to onEvent. They are matched exactly, so renaming a
     * constant changes the string the web side must send.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(KTVROOMPLAYPANEL_ACTION_1);
        actionSet.add(KTVROOMPLAYPANEL_ACTION_2);
        actionSet.add(KTVROOMPLAYPANEL_ACTION_3);
				return actionSet;
    }

    /**
     * The literal reply codes are 0 for success, -1 when the proxy reports an error, and -60 when
     * the response cannot be converted. Every reply goes to the callback name held in the request
     * data.
     */
    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
			
        if (KTVROOMPLAYPANEL_ACTION_1.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>(){
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", errorMsg);
                    bridgeCallback.callback(data.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 wrapJson = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", wrapJson);
                        bridgeCallback.callback(data.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.error(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, jsonObject.toString());
                    }
                }
            });
            // The proxy's return value is returned as is; KtvRoomPlayPanelProxyDefault always
            // returns false.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomPlayPanel().doActionPlaySetiing(req);

        } else if (KTVROOMPLAYPANEL_ACTION_2.equals(action)) {
            // SwitchPlay is the only action here whose request carries fields beyond the callback
            // name: gameType, gameName and mapExt.
            final SwitchPlayReq data = getGson().h(params, SwitchPlayReq.class);
            BridgeRequest<SwitchPlayReq, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>(){
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", errorMsg);
                    bridgeCallback.callback(data.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 wrapJson = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", wrapJson);
                        bridgeCallback.callback(data.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.error(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomPlayPanel().doActionSwitchPlay(req);

        } else if (KTVROOMPLAYPANEL_ACTION_3.equals(action)) {
            final DefaultRequest data = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, data, new ResultCallback<DefaultResponse>(){
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", errorMsg);
                    bridgeCallback.callback(data.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspString = getGson().t(rsp);
                        m_2 wrapJson = getGson().h(rspString, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", wrapJson);
                        bridgeCallback.callback(data.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.error(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(data.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomPlayPanel().doActionClosePlayPanel(req);

        }
        // Actions not matched above fall through to the base plugin.
        return super.onEvent(action, params, bridgeCallback);
    }

}
