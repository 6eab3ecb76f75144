/*
 * Routes a request to DataReportCommand and turns its success or error callback into
 * ResponseListener calls.
 */
package com.lordaren.rif.reporter.protocol

import proto.ResponseCallback as ResponseListener
import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.network.NetworkError
import prirelor.DataReportReq
import prirelor.DataReportRsp
import app.network.DataReportCommand

object WNSImpl {
    fun <JceReq: JceStruct, JceRsp: JceStruct> send(req: JceReq, listener: ResponseListener<JceRsp>) {
        // Only DataReportReq is sent; any other request returns without calling the listener.
        if (req is DataReportReq) {
            DataReportCommand().send(req, { rsp: DataReportRsp ->
                listener.onSuccess(rsp as JceRsp)
            }, {
                // A NetworkError passes its wnsCode; any other throwable reports -1 with its
                // message.
                if (it is NetworkError) {
                    listener.onFailure(it.wnsCode, it.msg)
                } else {
                    listener.onFailure(-1, it.message)
                }
            })
        }
    }
}
