/*
 * Holds one shared static report listener for the web view core. Its report hooks only log what
 * they receive, after zeroing j on a WebViewReport, and its page and error hooks do nothing.
 */
package com.lordaren.modular.component.webview.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;

import webcore.WebViewReportListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.webview.common.pool.WebViewInstanceReport;
import com.tencent.webview.common.report.WebViewReport;

public class MobileQQBridgeManager {

    private static String TAG = "MobileQQBridgeManager";

    /**
     * One instance shared by every user, created when the class loads. It keeps no per-view state.
     */
    public static WebViewReportListener webViewListener = new WebViewReportListener() {
        @Override
        public void report(WebViewReport webViewReport) {
            webViewReport.j = 0;
            LogUtil.i(TAG, "sendReport webso type = " + webViewReport.toString());
        }

        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

        }

        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return false;
        }

        public void onReceivedError(WebView webView, int i, String s, String s1) {

        }

        @Override
        public void notifyWebviewLoadFinish(String s, int i, String s1, long l) {

        }

        @Override
        public void notifyReceiveError(int i, String s) {

        }

        @Override
        public void reportWebViewInstance(WebViewInstanceReport webViewInstanceReport) {
            // Logs the instance report and does nothing else with it.
            LogUtil.i(TAG, "sendReport webso type = " + webViewInstanceReport.toString());
        }
    };
}
