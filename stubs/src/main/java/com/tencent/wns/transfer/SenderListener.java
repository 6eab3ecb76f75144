/* Stand-in for the WNS client SDK's (com.tencent.wns) listener of a typed request. */
package com.tencent.wns.transfer;

public interface SenderListener {
    boolean onReply(Request request, Response response);

    boolean onError(Request request, int errCode, String errMsg);
}
