/*
 * Entry point for messages that page JavaScript posts to native code. Each message is parsed as
 * JSON and routed by its action to the view's bridge.
 */
package com.lordaren.modular.component.webview.business;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import app.display.WebLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于将h5的message获取并分发
 */
public class JavaScriptInterface {

    private BaseKaraWebView mKaraWebView;

    public JavaScriptInterface(BaseKaraWebView mKaraWebView) {
        this.mKaraWebView = mKaraWebView;
    }

    @JavascriptInterface
    public void postMessage(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(data);
            String action = object.optString("action");
            String msgData = object.optString("data");
            WebLog.debug("KaraWebView", "action:" + action + ", data:" + msgData);
            mKaraWebView.mLibWebBridge.handleWebViewRequest(action, msgData);
        } catch (JSONException e) {
            WebLog.error("KaraWebView", "parse json error, " + e.toString());
        }
    }

}
