/* Stand-in for the WNS client SDK's (com.tencent.wns) answer to an asynchronous HTTP request. */
package com.tencent.wns.http;

import com.tencent.wns.ipc.RemoteData;

public class WnsAsyncHttpResponseImpl {
    private final WnsHttpUrlConnection connection;
    private final RemoteData.TransferResult result;
    private byte[] content;

    public WnsAsyncHttpResponseImpl(WnsHttpUrlConnection connection, RemoteData.TransferResult result) {
        this.connection = connection;
        this.result = result;
    }

    public RemoteData.TransferResult getResult() {
        return result;
    }

    /** The response body; null when the transfer failed or the response had none. */
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
