/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) HTTPS connection: the same transport as
 * WnsHttpUrlConnection; the backend's HTTP proxy reaches the https URL.
 */
package com.tencent.wns.http;

import java.net.URL;

public class WnsHttpsUrlConnection extends WnsHttpUrlConnection {
    public WnsHttpsUrlConnection(URL url) {
        super(url);
    }
}
