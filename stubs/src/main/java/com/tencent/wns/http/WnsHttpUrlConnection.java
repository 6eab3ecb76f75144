/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) HTTP connection: an HTTP request that goes
 * out through the WNS transport instead of a socket. The request (request line with the whole URL,
 * headers, blank line, body) is the command's body; the backend's HTTP proxy (backend.HttpProxy)
 * answers with the response (status line, headers, blank line, body).
 */
package com.tencent.wns.http;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.Error;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class WnsHttpUrlConnection extends HttpURLConnection {
    /** The WNS command that carries HTTP requests. */
    public static final String HTTP_COMMAND = "wns.http";

    private final String traceId = UUID.randomUUID().toString();
    private ByteArrayOutputStream body;
    private final List<String[]> responseHeaders = new ArrayList<>();
    private InputStream content;

    public WnsHttpUrlConnection(URL url) {
        super(url);
    }

    public String getRequestWnsCmd() {
        return HTTP_COMMAND;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public synchronized OutputStream getOutputStream() throws IOException {
        if (body == null) {
            body = new ByteArrayOutputStream();
        }
        return body;
    }

    /** The request as the command's body. */
    protected byte[] createRequest() {
        StringBuilder head = new StringBuilder(getRequestMethod()).append(' ').append(getURL()).append(" HTTP/1.1\r\n");
        for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet()) {
            for (String value : header.getValue()) {
                head.append(header.getKey()).append(": ").append(value).append("\r\n");
            }
        }
        byte[] start = head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8);
        byte[] rest = body == null ? new byte[0] : body.toByteArray();
        byte[] request = new byte[start.length + rest.length];
        System.arraycopy(start, 0, request, 0, start.length);
        System.arraycopy(rest, 0, request, start.length, rest.length);
        return request;
    }

    /** Length of the response's head up to and with its blank line; 0 when there is none. */
    protected int getRspHeaderLength(byte[] response) {
        for (int i = 3; i < response.length; i++) {
            if (response[i - 3] == '\r' && response[i - 2] == '\n' && response[i - 1] == '\r' && response[i] == '\n') {
                return i + 1;
            }
        }
        return 0;
    }

    /** Sends the request and waits for the response within the read timeout (60 s when unset). */
    @Override
    public synchronized void connect() throws IOException {
        if (connected) {
            return;
        }
        byte[] request = createRequest();
        connected = true;
        int timeout = getReadTimeout() <= 0 ? 60 * 1000 : getReadTimeout();
        final RemoteData.TransferResult[] answer = new RemoteData.TransferResult[1];
        final CountDownLatch done = new CountDownLatch(1);
        WnsClient.Instance.sendRequest(getRequestWnsCmd(), timeout, traceId, request, new RemoteCallback.TransferCallback() {
            @Override
            public void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result) {
                answer[0] = result;
                done.countDown();
            }
        });
        try {
            done.await(timeout + 1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        RemoteData.TransferResult result = answer[0];
        if (result == null || result.getWnsCode() != 0 || result.getBizCode() != 0 || result.getBizBuffer() == null) {
            throw new IOException(result == null ? Error.getErrorMessage(Error.TIMEOUT)
                    : "wns http failed wc:" + result.getWnsCode() + " bc:" + result.getBizCode() + " msg:" + result.getBizMsg());
        }
        byte[] response = result.getBizBuffer();
        int headLength = getRspHeaderLength(response);
        for (String line : new String(response, 0, headLength, StandardCharsets.UTF_8).split("\r\n")) {
            int colon = line.indexOf(':');
            if (responseHeaders.isEmpty() || colon > 0) {
                responseHeaders.add(responseHeaders.isEmpty() ? new String[]{null, line}
                        : new String[]{line.substring(0, colon).trim(), line.substring(colon + 1).trim()});
            }
        }
        content = new ByteArrayInputStream(response, headLength, response.length - headLength);
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        connect();
        return content;
    }

    /** Field 0 is the status line, which HttpURLConnection reads the response code from. */
    @Override
    public String getHeaderField(int n) {
        return n < responseHeaders.size() ? responseHeaders.get(n)[1] : null;
    }

    @Override
    public String getHeaderFieldKey(int n) {
        return n < responseHeaders.size() ? responseHeaders.get(n)[0] : null;
    }

    @Override
    public String getHeaderField(String name) {
        for (int i = responseHeaders.size() - 1; i > 0; i--) {
            if (responseHeaders.get(i)[0].equalsIgnoreCase(name)) {
                return responseHeaders.get(i)[1];
            }
        }
        return null;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean usingProxy() {
        return true;
    }
}
