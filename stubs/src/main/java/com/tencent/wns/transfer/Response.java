/* Stand-in for the WNS client SDK's (com.tencent.wns) typed response. */
package com.tencent.wns.transfer;

import com.qq.taf.jce.JceStruct;

public class Response {
    public int resultCode;
    public String resultMsg;
    public JceStruct busiRsp;
}
