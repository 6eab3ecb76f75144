/*
 * Wraps a JCE request as a Request2 for WnsManager's sender. send() passes a listener whose reply
 * and error paths both call onResult with the original request, through a WeakReference, so a
 * collected callback drops the outcome.
 */
package app.wns3

import app.wns.WnsManager
import com.qq.taf.jce.JceStruct
import net.rentarex.Request2
import net.rentarex.RequestListener2
import net.rentarex.Response2
import java.lang.ref.WeakReference

/**
 * A JCE request whose result goes to a weakly held callback; once the callback is collected the
 * result is dropped.
 */
class WnsRequest<Req : JceStruct, Rsp : JceStruct>(
    cmd: String,
    uid: String,
    private val request: Req,
    private val listener: WeakReference<WnsResultCallback<Req, Rsp>>
) : Request2(cmd, uid, "") {
    init {
        jceRequest = request
    }

    fun send() {
        WnsManager.senderManager.send(this, object : RequestListener2 {
            @Suppress("UNCHECKED_CAST")
            override fun onReply(pRequest: Request2?, pResponse: Response2?): Boolean {
                // A null response gives unknownCode; the reply is cast unchecked to Rsp.
                listener.get()?.onResult(pResponse?.code ?: unknownCode, pResponse?.message, pResponse?.reply as Rsp?, request)
                return true
            }

            override fun onError(pRequest: Request2?, pError: Int, pMsg: String?): Boolean {
                listener.get()?.onResult(pError, pMsg, null, request)
                return true
            }
        })
    }
}
