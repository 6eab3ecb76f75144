package com.lordaren.lib_webbridge.api.wesing.preload;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Maps the actions ws_load and ws_getList to the preload proxy held by the proxy manager.
 */
public class WesingPreloadPlugin extends WebBridgePlugin {
    private static final String TAG = "WesingPreload";
    @Override
    public Set<String> getActionSet() {
        Set<String> ret = new HashSet<>();
        ret.add(WESINGPRELOAD_ACTION_1);
        ret.add(WESINGPRELOAD_ACTION_2);
        return ret;
    }
    public static final String WESINGPRELOAD_ACTION_1 = "ws_load";
    public static final String WESINGPRELOAD_ACTION_2 = "ws_getList";

    @Override
    public boolean onEvent(String action, String json, BridgeCallback bridgeCallback) {
        if (WESINGPRELOAD_ACTION_1.equals(action)) {
            // req.callback names the target of every reply below, so the parsed request must be
            // non-null.
            PreloadReq req = getGson().h(json, PreloadReq.class);
            BridgeRequest<PreloadReq, PreloadRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<PreloadRsp>() {
                @Override public void callbackErr(int code, String msg) {
                    m_2 jsonObject = new m_2();
                    // Handler errors always reach the page as code -1 with the message. The
                    // numeric code argument is not forwarded.
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override public void callback(PreloadRsp ret) {
                    // On success the reply has code 0 and carries the converted response under
                    // "data". An exception during conversion sends code -60 with a fixed message
                    // instead, so the page still gets a reply.
                    try {
                        String jsonRet = getGson().t(ret);
                        m_2 jsonData = getGson().h(jsonRet, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", jsonData);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }
                }
            });
            // Whatever the proxy returns becomes this method's result.
            return getProxy().getWesingProxyManager().getSProxyWesingPreloadApi().doActionWs_load(request);
        }
        if (WESINGPRELOAD_ACTION_2.equals(action)) {
            // DefaultRequest is parsed here only to supply req.callback for the replies.
            DefaultRequest req = getGson().h(json, DefaultRequest.class);
            BridgeRequest<DefaultRequest, PreloadListRsp> request = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<PreloadListRsp>() {
                // Uses the same reply codes as ws_load: -1 on handler error, 0 on success, -60
                // when conversion throws.
                @Override public void callbackErr(int code, String msg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObject.toString());
                }

                @Override public void callback(PreloadListRsp ret) {
                    try {
                        String jsonRet = getGson().t(ret);
                        m_2 jsonData = getGson().h(jsonRet, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", jsonData);
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWesingPreloadApi().doActionWs_getList(request);
        }
        // Unmatched actions go to the base plugin.
        return super.onEvent(action, json, bridgeCallback);
    }
}
