/* Stand-in for the WNS client SDK's (com.tencent.wns) asynchronous HTTP request callback. */
package com.tencent.wns.client.inte;

import com.tencent.wns.http.WnsAsyncHttpResponseImpl;

public interface WnsAsyncHttpRequest {
    interface Listener {
        void onResponse(WnsAsyncHttpResponseImpl response);
    }
}
