/*
 * Decides what to do with a request that belongs to an offline bundle. It first fills in a missing
 * bundle name, then lets the rest of the chain try to serve the file. When nothing is served, it
 * may report a 404 event, start a bundle download, and then fall back to the network or show a
 * loading page, depending on the request flags.
 */
package com.tencent.h5bundle.interceptor;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import h5bundle.WebEvent;
import h5bundle.H5BundleManager;
import h5bundle.UrlParamParser;
import app.display.WebLog;
import web.WebLoadParams;

public class OfflineBundleInterceptor implements Interceptor2 {


    public UrlParamParser host;


    public OfflineBundleInterceptor(UrlParamParser urlparam) {
        host = urlparam;
    }

    @Override
    public WebResourceResponse intercept(Chain chain, boolean isFromHttp) {
        WebLoadParams request = chain.request();

        // 无包名处理
        if (H5BundleManager.getInstance().getConfig().autoMatch() && TextUtils.isEmpty(request.bundle)) {
            request.bundle = host.project;
            request.loaded = true;
        }
        if (TextUtils.isEmpty(request.bundle)) {
            return null;
        }

        // Offset 0 runs the next interceptor in the list, normally the one that reads the file
        // from the bundle directory.
        WebResourceResponse webResourceResponse = chain.proceed(request, 0, isFromHttp);

        if (request.url.contains("tbundle")) {
            // For URLs containing "tbundle", whether the bundle served the request is reported as
            // 1 (served) or 0 (not served).
            H5BundleManager.getInstance().getConfig().handleBundleReport(request.url, webResourceResponse != null ? 1 : 0);
        }

        if (webResourceResponse != null) {
            WebLog.debug("H5BundleManager_HTMLInterceptor", "resource exists, return offline");
            return webResourceResponse;
        }

        if (!TextUtils.isEmpty(request.bundle) && !request.loaded) {
            H5BundleManager.getInstance().getConfig().eventHandler(new WebEvent(
                    404, request.url, request.bundle));
        }

        // 更新任务
        if (TextUtils.isEmpty(request.disableDownload) && !request.loaded) {
            WebLog.debug("H5BundleManager_HTMLInterceptor", "begin to downloading... project=" + request.bundle);
            // 开启下载任务
            H5BundleManager.getInstance().getConfig().bundleDownloadWithProject(
                    request.bundle,
                    request.getLocalOnly(),
                    request.listener
            );
        }

        // Without localOnly, null lets the WebView load the resource normally while the bundle
        // downloads.
        if (TextUtils.isEmpty(request.localOnly)) {
            return null;
        }

        // In local-only mode, an HTML page is replaced by the loading page, and the host remembers
        // the original URL. Other resources get an empty response.
        if (request.isHtmlPage()) {
            WebLog.debug("H5BundleManager_HTMLInterceptor", "try show loading page");
            host.showLoadingPage = true;
            host.loadingPageUrl = request.url;
            // 显示loading页面
            return new LoadingPageInterceptor(host).intercept(chain, isFromHttp);
        } else {
            WebLog.debug("H5BundleManager_HTMLInterceptor", "not web page, return 404 not Found");
            return new WebResourceResponse("text/plain", "UTF-8", null);
        }
    }
}
