/*
 * Stops the chain early with null, leaving the WebView to load normally, when the request has no
 * URL or isRequest.isHttpUrl reports it is not HTTP.
 */
package com.tencent.h5bundle.interceptor;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import app.display.WebLog;
import web.WebLoadParams;

public class ProtocolInterceptor implements Interceptor2 {


    @Override
    public WebResourceResponse intercept(Chain chain, boolean isFromHttp) {
        WebLoadParams request = chain.request();
        if (TextUtils.isEmpty(request.url)) {
            WebLog.debug("H5BundleManager_ProtocolInterceptor", "request.url is empty");
            return null;
        }
        // Only HTTP-type URLs go further, so file and other schemes never reach the bundle
        // interceptors.
        if (!request.isHttpUrl()) {
            WebLog.debug("H5BundleManager_ProtocolInterceptor", "request.url not WebProtocol");
            return null;
        }
        return chain.proceed(request, 0, isFromHttp);
    }
}
