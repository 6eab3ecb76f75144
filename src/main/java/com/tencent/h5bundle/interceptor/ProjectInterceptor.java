/*
 * Records the bundle of each HTML page request as the host's current project, which
 * OfflineBundleInterceptor later uses for requests that name no bundle. It then passes the request
 * down the chain with isFromHttp forced to true.
 */
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

import h5bundle.UrlParamParser;
import web.WebLoadParams;

public class ProjectInterceptor implements Interceptor2 {

    public UrlParamParser host;


    public ProjectInterceptor(UrlParamParser urlparam) {
        host = urlparam;
    }


    @Override
    public WebResourceResponse intercept(Chain chain, boolean isFromHttp) {
        WebLoadParams request = chain.request();
        if (request.isHtmlPage()) {
            host.project = request.bundle;
        }
        return chain.proceed(request, 0, true);
    }
}
