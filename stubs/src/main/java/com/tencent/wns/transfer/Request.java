/* Stand-in for the WNS client SDK's (com.tencent.wns) typed request: a command and its JCE struct. */
package com.tencent.wns.transfer;

import com.qq.taf.jce.JceStruct;

public class Request {
    public final String cmd;
    public final String uid;
    public JceStruct req;
    public int timeout;

    public Request(String cmd, String uid, String traceId) {
        this.cmd = cmd;
        this.uid = uid;
    }
}
