/*
 * Turns bridge outcomes into string-keyed parameter maps and hands each one to
 * BridgeReporter.report2 under a fixed event id, with one method per kind of event. Action, proxy
 * and web view reports also write a log line first, while send-event and callback reports only
 * report.
 */
package web.bridge;

import android.text.TextUtils;

import app.display.UrlUtils;

import java.util.HashMap;

public class BridgeReport {
    public static void reportAction(String action, String handleType, String status, String url) {
        app.display.WebLog.debug("BridgeReport", "reportActionHandle: action=" + action + ", type=" + handleType + ", result=" + status);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("type", handleType);
        params.put("result", status);
        // A null or empty url adds no url key; otherwise only UrlUtils.getBaseUrl of it is sent.
        if (!TextUtils.isEmpty(url)) {
            params.put("url", UrlUtils.getBaseUrl(url));
        }

        // While BridgeReporter still holds its default NoOpReporter, the built map is discarded.
        BridgeReporter.report2("WebBridgeActionHandle", params);
    }

    public static void reportProxy(String proxy, String reason) {
        app.display.WebLog.warn("BridgeReport", "reportProxy: " + proxy);
        HashMap<String, String> params = new HashMap<>();
        params.put("proxy", proxy);
        params.put("reason", reason);
        BridgeReporter.report2("WebBridgeProxy", params);
    }


    public static void reportSendEvent(String eventName, String result) {
        HashMap<String, String> params = new HashMap<>();
        params.put("eventName", eventName);
        params.put("result", result);
        BridgeReporter.report2("WebBridgeSendEvent", params);
    }

    /**
     * DefaultBridgeCallback sends this with result use_default_err, and the callback key carries
     * the id.
     */
    public static void reportCallback(String callbackId, String result) {
        HashMap<String, String> params = new HashMap<>();
        params.put("callback", callbackId);
        params.put("result", result);
        BridgeReporter.report2("WebBridgeCallback", params);
    }

    public static void reportIWebView(String iWebViewFun) {
        app.display.WebLog.warn("BridgeReport", "reportWebView: " + iWebViewFun);
        HashMap<String, String> params = new HashMap<>();
        params.put("IWebViewFun", iWebViewFun);
        BridgeReporter.report2("WebBridgeIWebView", params);
    }
}
