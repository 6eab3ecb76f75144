/*
 * Stand-in for the maker's web view common library (com.tencent.webview.common).
 */
package com.tencent.webview.common.pool;

/**
 * Where a web view instance came from: its type, the pool it was taken from and the one it should
 * have come from.
 */
public class WebViewInstanceReport {
    public String mInstanceType = "system";
    public int webViewFrom;
    public int webViewShouldFrom;
}
