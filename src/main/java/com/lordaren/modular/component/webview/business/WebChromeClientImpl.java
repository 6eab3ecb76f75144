/*
 * Handles web core chrome events for a BaseKaraWebView. It turns page titles into the view's
 * title, reports load progress to the view and swallows JavaScript alerts.
 */
package com.lordaren.modular.component.webview.business;

import android.text.TextUtils;

import webcore.ChromeCallback;
import webcore.IWebView;

import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import app.res3.StringIds;

import app.context2.AppContext;

public class WebChromeClientImpl implements ChromeCallback {

    private final String TAG = "LibWebBridgeImpl";
    private BaseKaraWebView mKaraWebView;

    public WebChromeClientImpl(BaseKaraWebView karaWebView) {
        mKaraWebView = karaWebView;
    }

    @Override
    public boolean onJsAlert(IWebView view, String url, String message, Object result) {
        return true;
    }

    @Override
    public void onReceivedTitle(IWebView view, final String title) {
        // A null or empty page title falls back to the application name, so the title bar is never
        // left blank.
        if (TextUtils.isEmpty(title)) {
            String appName = AppContext.getContext().getString(StringIds.app_name);
            mKaraWebView.setTitle(appName);
            return;
        }
        mKaraWebView.setTitle(title);
    }

    @Override
    public void onProgressChanged(int progress) {
        mKaraWebView.onProgressChanged(progress);
    }
}
