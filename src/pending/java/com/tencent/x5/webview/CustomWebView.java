/*
 * A WebView subclass implementing IWebView in which every interface method either does nothing or
 * returns a fixed value. The state checks return false, the three timing getters return 0, and the
 * setters, load and lifecycle calls have empty bodies. getWebViewInstanceReport returns the public
 * instanceReport field, which setWebViewInstanceReport leaves untouched.
 */
package com.tencent.x5.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import webview.IWebView;

import plugin.PluginEngine;

import com.tencent.webview.common.pool.WebViewInstanceReport;

public class CustomWebView extends WebView implements IWebView {


    /**
     * Callers assign this field directly; it is what getWebViewInstanceReport returns.
     */
    public WebViewInstanceReport instanceReport;

    @Override
    public WebViewInstanceReport getWebViewInstanceReport() {
        return instanceReport;
    }

    @Override
    public void setWebViewInstanceReport(WebViewInstanceReport webViewInstanceReport) {

    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void onResult(int resultCode) {

    }

    @Override
    public void syncCookie(String cookieUrl) {

    }

    @Override
    public void detach() {

    }

    @Override
    public boolean isPageLoaded() {
        return false;
    }

    @Override
    public void setPluginEngine(PluginEngine pluginEngine) {

    }

    @Override
    public void loadPage(String url) {

    }

    @Override
    public void resetState() {

    }

    @Override
    public void updateContext(Context newBase) {

    }

    @Override
    public long getPageStartTime() {
        return 0;
    }

    @Override
    public long getClickStartTime() {
        return 0;
    }

    @Override
    public long getPageFinishTime() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean hasError() {
        return false;
    }

    /**
     * Listener type with no methods; setOnCustomScroolChangeListener accepts one and keeps no
     * reference to it.
     */
    public interface OnCustomScroolChangeListener {

    }

    public void setOnCustomScroolChangeListener(OnCustomScroolChangeListener listener) {

    }

    /**
     * Takes a MutableContextWrapper so the base context can be swapped after construction. init
     * runs right after the WebView constructor, and its body is empty.
     */
    public CustomWebView(MutableContextWrapper context) {
        super(context);
        init(context);
    }

    public final void init(MutableContextWrapper context) {

    }

    @Override
    public boolean isReleased() {
        return false;
    }

    @Override
    public void postWhenReady(Runnable r) {

    }
}
