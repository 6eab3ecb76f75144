/*
 * Walks the interceptor list by position: each chain object runs the interceptor at its own index
 * and gives that interceptor a new chain pointing further along the list.
 */
package com.tencent.h5bundle.interceptor;

import android.webkit.WebResourceResponse;

import java.util.List;

import web.WebLoadParams;

public class RealInterceptorChain implements Interceptor2.Chain {

    public final List<Interceptor2> interceptors;
    public final WebLoadParams request;
    public final int index;

    public RealInterceptorChain(List<Interceptor2> interceptors, int index,
                                WebLoadParams request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override public WebLoadParams request() {
        return request;
    }

    @Override
    public WebResourceResponse proceed(WebLoadParams request, int interceptorIndex, boolean isFromHttp) {

        // If the position to run is past the end of the list, this throws instead of returning
        // null, so the last interceptor must not call proceed.
        if (index + interceptorIndex >= interceptors.size()) {
            throw new IndexOutOfBoundsException(
                    "RealInterceptorChain index = " + index + "interceptors size = " + interceptors.size()
            );
        }

        // interceptorIndex skips entries. With index 0 and offset 0, this runs interceptor 0 and
        // hands it a chain at 1; with offset 1, that chain would start at 2.
        RealInterceptorChain next = new RealInterceptorChain(interceptors, index + 1 + interceptorIndex, request);
        Interceptor2 interceptor = interceptors.get(index);
        return interceptor.intercept(next, isFromHttp);
    }
}
