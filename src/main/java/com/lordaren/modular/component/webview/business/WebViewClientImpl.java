/*
 * Handles page lifecycle events for a BaseKaraWebView by writing directly into the view's shared
 * fields. A page start clears the load error flag, records start timestamps for load-time
 * reporting and asks the bridge to drop any pending close confirmation. Page finish and error
 * events are passed straight to the view.
 */
package com.lordaren.modular.component.webview.business;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;

import webcore.IWebView;
import webcore.WebViewClientCallback;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

public class WebViewClientImpl implements WebViewClientCallback {

    private final String TAG = "LibWebBridgeImpl";
    private BaseKaraWebView mKaraWebView;

    public WebViewClientImpl(BaseKaraWebView karaWebView) {
        this.mKaraWebView = karaWebView;
    }

    /**
     * Sends the clear action as a bundle through the bridge so that a confirmation set by the
     * previous page does not block closing the new one. It is skipped when the bridge has not been
     * created yet.
     */
    private void tryClearCloseConfirm() {
        LogUtil.i(TAG, "#web tryClearCloseComfirm");
        if (mKaraWebView.mLibWebBridge == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("action", "clearCloseWebviewComfirm");
        mKaraWebView.mLibWebBridge.handleWebViewBundle(bundle);
    }

    @Override
    public void onPageStarted(IWebView webView, String url, Bitmap bitmap) {
        LogUtil.i(TAG, "onPageStarted, url: " + url);
        mKaraWebView.mLoadError = false;
        // 设置加载时长打点
        mKaraWebView.mWebViewOptReport.setOnPageStartTime(SystemClock.elapsedRealtime());
        mKaraWebView.onPageLoadStarted = SystemClock.elapsedRealtime();
        LogUtil.i(TAG, "#web#loadTime onPageStarted, "
                + "cost=" + (mKaraWebView.onPageLoadStarted - mKaraWebView.beforeStartLoadUrl)
                + " ,url: " + url);
        tryClearCloseConfirm();
    }

    @Override
    public void onPageFinished(IWebView view, String url) {
        mKaraWebView.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(IWebView webView, int errorCode, String description,
                                String failingUrl) {
        LogUtil.i(TAG, "[onReceivedError] errorCode:" + errorCode
                + ", description: " + description
                + ", failingUrl: " + failingUrl);
        mKaraWebView.onReceivedError(errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(IWebView webView, String url) {
        mKaraWebView.mLoadError = false;
        return false;
    }

}
