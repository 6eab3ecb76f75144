/*
 * Gathers what a WebView page load needs, reading the bundle, local-only and download flags from
 * the Uri's query parameters at construction and keeping the full URL string. Small helpers then
 * classify that URL and expose the local-only flag as 0 or 1.
 */
package web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import h5bundle.WebActions;

public class WebLoadParams {
    public WebActions.WebActionListener listener;
    public WebView webView;
    public String bundle;
    public String localOnly;
    public String disableDownload;
    public String url;
    public Uri uri;
    public boolean loaded = false;

    public WebLoadParams(WebView webView, Uri uri, WebActions.WebActionListener listener) {
        this.webView = webView;
        this.uri = uri;
        this.listener = listener;
        // getQueryParameter yields null for an absent parameter, so each of these three fields may
        // be null.
        this.bundle = uri.getQueryParameter("tbundle");
        this.localOnly = uri.getQueryParameter("local_only");
        this.disableDownload = uri.getQueryParameter("disable_download");
        this.url = uri.toString();
    }

    public boolean isHtmlPage() {
        if (TextUtils.isEmpty(this.url)) {
            return false;
        }
        String mPath = Uri.parse(this.url).getPath();
        if (TextUtils.isEmpty(mPath)) {
            return false;
        }
        // The match can fall anywhere in the path, so /a/index.html and /docs.htm/x both count as
        // pages.
        return (mPath.contains(".html") || mPath.contains(".htm"));
    }

    /**
     * Any non-empty local_only value, including "0", yields 1; only an absent or empty parameter
     * yields 0.
     */
    public int getLocalOnly() {
        if (TextUtils.isEmpty(this.localOnly)) {
            return 0;
        }
        return 1;
    }

    public String getHostAndPath() {
        return this.uri.getHost() + this.uri.getPath();
    }

    public boolean isHttpUrl() {
        return this.url.contains("https://") || this.url.contains("http://");
    }

}
