/*
 * Defines a chain of responsibility for WebView requests: each interceptor gets a Chain, can read
 * the request, and can return a response or hand the request on with proceed.
 */
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

import web.WebLoadParams;

public interface Interceptor2 {

    interface Chain {

        WebLoadParams request();

        WebResourceResponse proceed(WebLoadParams request, int interceptorIndex, boolean isFromHttp);
    }

    WebResourceResponse intercept(Chain chain, boolean isFromHttp);
}
