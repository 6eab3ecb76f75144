/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.adapter.http;

import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;

/** Turns a page's fetch arguments into a request and resolves the page's promise with the answer. */
public abstract class DefaultHttpAdapter implements HippyHttpAdapter {

    @Override
    public void fetch(HippyMap args, Promise promise, Map ongoingRequestMap) {
        HippyHttpRequest request = new HippyHttpRequest();
        request.setUrl(args.getString("url"));
        if (args.getString("method") != null) {
            request.setMethod(args.getString("method"));
        }
        request.setBody(args.getString("body"));
        HippyMap headers = args.getMap("headers");
        if (headers != null) {
            for (String name : headers.keySet()) {
                request.addHeader(name, headers.get(name));
            }
        }
        sendRequest(request, new HttpTaskCallback() {
            @Override
            public void onTaskSuccess(HippyHttpRequest req, HippyHttpResponse response) throws Exception {
                HippyMap result = new HippyMap();
                result.pushInt("statusCode", response.getStatusCode() == null ? 0 : response.getStatusCode());
                result.pushString("statusLine", response.getResponseMessage());
                result.pushString("respBody", readAll(response.getInputStream()));
                promise.resolve(result);
            }

            @Override
            public void onTaskFailed(HippyHttpRequest req, Throwable error) {
                promise.reject(String.valueOf(error.getMessage()));
            }
        });
    }

    private static String readAll(InputStream in) throws Exception {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Override
    public void getCookie(String url, Promise promise) {
        promise.resolve("");
    }

    @Override
    public void setCookie(String url, String name, String value) {
    }

    @Override
    public void destroyIfNeed() {
    }
}
