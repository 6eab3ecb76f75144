/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) sender of typed requests. The request's
 * struct travels in a UniAttribute under the command's name, and the reply is read back under
 * the same name.
 */
package com.tencent.wns.transfer;

import com.qq.jce.wup.UniAttribute;
import com.qq.taf.jce.JceStruct;
import com.tencent.wns.client.WnsServiceHost;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

public class SenderManager {
    /** Error code of a reply whose body can't be read. */
    public static final int DECODE_FAILED = -62;

    private final WnsServiceHost host;

    public SenderManager(WnsServiceHost host) {
        this.host = host;
    }

    public void sendData(final Request request, final SenderListener listener) {
        UniAttribute body = new UniAttribute();
        body.setEncodeName("UTF-8");
        body.put(request.cmd, request.req);
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand(request.cmd);
        args.setUid(request.uid);
        args.setTimeout(request.timeout);
        args.setBusiData(body.encode());
        host.transfer(args, new RemoteCallback.TransferCallback() {
            @Override
            public void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result) {
                if (result.getWnsCode() != 0) {
                    listener.onError(request, result.getWnsCode(), result.getBizMsg());
                    return;
                }
                Response response = new Response();
                response.resultCode = result.getBizCode();
                response.resultMsg = result.getBizMsg();
                if (result.getBizBuffer() != null) {
                    try {
                        UniAttribute reply = new UniAttribute();
                        reply.setEncodeName("UTF-8");
                        reply.decode(result.getBizBuffer());
                        response.busiRsp = reply.<JceStruct>get(request.cmd);
                    } catch (RuntimeException e) {
                        listener.onError(request, DECODE_FAILED, "decode failed: " + e.getMessage());
                        return;
                    }
                }
                listener.onReply(request, response);
            }
        });
    }
}
