/*
 * HTTP connection that sends its request through the WNS client service and returns results
 * through a callback instead of a stream. Callers set the method, optional form parameters or a
 * body, then call asyncExecute with a listener. asyncExecute lets prepare turn parameters into a
 * URL-encoded POST body, builds the request bytes with createRequest from the parent class and
 * sends them under the connection's WNS command. The callback strips the response header and hands
 * the body to the listener inside a WnsAsyncHttpResponseImpl.
 */
package com.tencent.wns.http;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsClientLog;
import com.tencent.wns.client.inte.WnsAsyncHttpRequest;
import com.tencent.wns.client.inte.WnsService;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class WnsAsyncHttpUrlConnection extends WnsHttpUrlConnection {
    private static final String TAG = "WnsAsyncHttpUrlConnection";

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private WnsAsyncHttpRequest.Listener listener = null;

    /**
     * Form parameters from setParams; null until the first call, and a repeated key keeps only its
     * last value.
     */
    private Map<String, String> params = null;

    public WnsAsyncHttpUrlConnection(URL url) {
        super(url);
    }

    /**
     * Acts only on POST requests that have parameters and an empty body; if the body already has
     * bytes the parameters are ignored with a warning. Example: the parameter a with value 1 2 is
     * written as a=1+2&, each pair ending in an ampersand.
     */
    private void prepare() throws IOException {
        if (!"POST".equals(getRequestMethod())) {

            return;
        }

        if (this.params == null || this.params.isEmpty()) {

            return;
        }

        // The cast relies on the parent returning a ByteArrayOutputStream; a ClassCastException
        // here surfaces as the RuntimeException that asyncExecute catches.
        ByteArrayOutputStream outputStream = (ByteArrayOutputStream) this.getOutputStream();

        if (outputStream == null) {
            return;
        }

        byte[] buf = outputStream.toByteArray();
        if (buf == null || buf.length == 0) {

        } else {
            WnsClientLog.w(TAG, "set params but outputstram is not empty , so ignore params.");
            return;
        }

        byte bArray[] = encodeParameters(this.params, DEFAULT_PARAMS_ENCODING);
        if (bArray != null && bArray.length != 0) {
            for (byte b : bArray) {
                outputStream.write(b);
            }

        } else {
            WnsClientLog.e(TAG, "encodeparameters error");

        }

    }

    /**
     * Returns -1 when the listener is null, prepare throws a RuntimeException or createRequest
     * yields null; otherwise returns whatever sendRequest returns. An IOException from prepare
     * propagates to the caller, and a read timeout of zero or less becomes 60000 ms.
     */
    public int asyncExecute(WnsAsyncHttpRequest.Listener listener) throws IOException {

        if (listener == null) {
            return -1;
        }
        WnsService service = WnsClient.Instance;
        String cmd = getRequestWnsCmd();
        int timeout = getReadTimeout() <= 0 ? 60 * 1000 : getReadTimeout();
        try {
            prepare();
        } catch (RuntimeException e) {
            WnsClientLog.e(TAG, "prepare error", e);
            return -1;
        }
        byte[] buffer = createRequest();
        if (buffer == null) {
            WnsClientLog.e(TAG, "createRequest buffer is null");
            return -1;
        }

        WnsClientLog.i(TAG, "[asyncExecute] request cmd=" + cmd);
        return service.sendRequest(cmd, timeout, getTraceId(), buffer, new RemoteCallback.TransferCallback() {
            @Override
            public void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result) {
                // Body bytes are copied only when the WNS code is 0 and a business buffer exists;
                // otherwise the listener still gets a response without content.
                int wnscode = result.getWnsCode();
                WnsClientLog.i(TAG, "[asyncExecute] response cmd=" + cmd + " wc:" + wnscode + " bc:" + result.getBizCode()
                        + " msg:" + result.getBizMsg());
                WnsAsyncHttpResponseImpl response = new WnsAsyncHttpResponseImpl(WnsAsyncHttpUrlConnection.this, result);
                if (wnscode == 0 && result.getBizBuffer() != null) {
                    byte[] tbuf = result.getBizBuffer();
                    // Example: a 100-byte buffer with a 20-byte header gives offset 20 and 80 body
                    // bytes; a header length of 0 forces the body length to 0, so no content is
                    // set.
                    int headerLen = getRspHeaderLength(tbuf);
                    int bodyLen = tbuf.length - headerLen;
                    int offset = headerLen;
                    // Without a response header no content is set
                    if (headerLen == 0) {
                        offset = bodyLen;
                        bodyLen = 0;
                    }
                    if (bodyLen > 0) {
                        byte[] bodyBytes = new byte[bodyLen];
                        for (int i = 0; i < bodyLen; i++) {
                            bodyBytes[i] = tbuf[i + offset];
                        }
                        response.setContent(bodyBytes);
                    }
                }
                // Called for every finished transfer, whether it succeeded or failed.
                listener.onResponse(response);
            }
        });
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        return null;
    }

    public void setParams(String key, String value) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params.put(key, value);

    }

    /**
     * An unsupported encoding becomes a RuntimeException, and a null key or value makes
     * URLEncoder.encode throw NullPointerException; prepare lets both reach asyncExecute, which
     * returns -1.
     */
    private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }
}
