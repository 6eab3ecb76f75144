/* Stand-in for the WNS client SDK's (com.tencent.wns) service interface for raw requests. */
package com.tencent.wns.client.inte;

import com.tencent.wns.ipc.RemoteCallback;

public interface WnsService {
    /** Sends buffer as command cmd; the result comes to callback. Returns 0 once handed over. */
    int sendRequest(String cmd, int timeout, String traceId, byte[] buffer, RemoteCallback.TransferCallback callback);
}
