/*
 * URL stream handler that opens every URL, whatever its scheme, as a WnsAsyncHttpUrlConnection,
 * whose results arrive only through asyncExecute. A single shared instance is created lazily
 * through LazyValue, and the private constructor keeps callers on getInstance.
 */
package com.tencent.wns.http;

import com.lordaren.base.util.LazyValue;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class WnsAsyncHttpURLStreamHandler extends URLStreamHandler {
    private static final LazyValue<WnsAsyncHttpURLStreamHandler, Void> singleton = new LazyValue<WnsAsyncHttpURLStreamHandler, Void>() {
        @Override
        public WnsAsyncHttpURLStreamHandler create(Void param) {
            return new WnsAsyncHttpURLStreamHandler();
        }
    };

    private WnsAsyncHttpURLStreamHandler() {
        super();
    }

    public static WnsAsyncHttpURLStreamHandler getInstance() {
        return singleton.get(null);
    }

    @Override
    public URLConnection openConnection(URL url) throws IOException {
        return new WnsAsyncHttpUrlConnection(url);
    }

    @Override
    public int getDefaultPort() {
        return super.getDefaultPort();
    }

}
