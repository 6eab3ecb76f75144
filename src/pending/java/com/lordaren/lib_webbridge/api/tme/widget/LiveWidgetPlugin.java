package com.lordaren.lib_webbridge.api.tme.widget;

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
 * Bridge entry for the live widget. It turns the two page actions into BridgeRequests for the
 * live-widget proxy, and the proxy's boolean result becomes onEvent's result.
 */
public class LiveWidgetPlugin extends WebBridgePlugin {
    private static final String TAG = "liveWidget";
    public static final String LIVEWIDGET_ACTION_1 = "registerChangeWidgetWebviewDisplay";
    public static final String LIVEWIDGET_ACTION_2 = "unregisterChangeWidgetWebviewDisplay";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call. onEvent handles exactly these names and passes any
        // other action to the superclass.
        Set<String> set = new HashSet<>();
        set.add(LIVEWIDGET_ACTION_1);
        set.add(LIVEWIDGET_ACTION_2);
        return set;
    }

    @Override
    public boolean onEvent(String action, String body, BridgeCallback bridgeCallback) {
        if (LIVEWIDGET_ACTION_1.equals(action)) {
            ChangeWidgetWebviewDisplayReq req = getGson().h(body, ChangeWidgetWebviewDisplayReq.class);
            BridgeRequest<ChangeWidgetWebviewDisplayReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String msg) {
                    // Every error reported through this path reaches the page as code -1 with the
                    // supplied message.
                    m_2 result = new m_2();
                    result.k("code", -1L);
                    result.l("msg", msg);
                    // The reply is addressed by req.callback, taken from the request parsed from
                    // body.
                    bridgeCallback.callback(req.callback, result.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        // The response is converted and nested under "data" with code 0. If either
                        // conversion throws, the page gets code -60 and a fixed message instead,
                        // the same code LiveWidgetEventDefault uses for send failures.
                        String data = LiveWidgetPlugin.this.getGson().t(response);
                        m_2 jsonObject = LiveWidgetPlugin.this.getGson().h(data, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 result = new m_2();
                        result.k("code", -60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, result.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveWidget().doActionRegisterChangeWidgetWebviewDisplay(bridgeRequest);
        } else if (LIVEWIDGET_ACTION_2.equals(action)) {
            // The unregister action uses the same reply shape: 0 with data, -1 on error, and -60
            // when the response cannot be converted.
            DefaultRequest req = getGson().h(body, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String msg) {
                    m_2 result = new m_2();
                    result.k("code", -1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(req.callback, result.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String data = LiveWidgetPlugin.this.getGson().t(response);
                        m_2 jsonObject = LiveWidgetPlugin.this.getGson().h(data, m_2.class);
                        m_2 result = new m_2();
                        result.k("code", 0L);
                        result.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 result = new m_2();
                        result.k("code", -60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, result.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyLiveWidget().doActionUnregisterChangeWidgetWebviewDisplay(bridgeRequest);
        }
        return super.onEvent(action, body, bridgeCallback);
    }
}
