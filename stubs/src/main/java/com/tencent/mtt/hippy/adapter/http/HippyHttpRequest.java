/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.adapter.http;

import java.util.HashMap;
import java.util.Map;

/** A page's fetch request. */
public class HippyHttpRequest {
    private String url;
    private String method = "GET";
    private String body;
    private final Map<String, Object> headers = new HashMap<>();
    private boolean useCaches = true;
    private boolean instanceFollowRedirects = true;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }

    public void addHeader(String name, Object value) {
        headers.put(name, value);
    }

    public boolean isUseCaches() {
        return useCaches;
    }

    public boolean isInstanceFollowRedirects() {
        return instanceFollowRedirects;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }
}
