/*
 * Lazily created shared URL stream handler that chooses the connection class by scheme: https
 * URLs, matched without regard to case, get a WnsHttpsUrlConnection and every other URL a
 * WnsHttpUrlConnection. The private constructor keeps callers on getInstance, which builds the
 * instance on first use through LazyValue.
 */
package com.tencent.wns.http;

import com.lordaren.base.util.LazyValue;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class WnsHttpURLStreamHandler extends URLStreamHandler {
	private static final LazyValue<WnsHttpURLStreamHandler, Void> singleton = new LazyValue<WnsHttpURLStreamHandler, Void>() {
		@Override
		public WnsHttpURLStreamHandler create(Void param) {
			return new WnsHttpURLStreamHandler();
		}
	};

	private WnsHttpURLStreamHandler() {
		super();
	}

	public static WnsHttpURLStreamHandler getInstance() {
		return singleton.get(null);
	}

	@Override
	public URLConnection openConnection(URL url) throws IOException {
		if ("https".equalsIgnoreCase(url.getProtocol())) {
			return new WnsHttpsUrlConnection(url);
		}
		return new WnsHttpUrlConnection(url);
	}

	@Override
	public int getDefaultPort() {
		return super.getDefaultPort();
	}

}
