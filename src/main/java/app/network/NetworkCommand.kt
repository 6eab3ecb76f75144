/*
 * Wraps one command name and its typed request and response for NetworkService. send moves the
 * work onto the shared report executor, where sendRequest turns the two lambdas into a
 * ResponseCallback and forwards the request.
 */
package app.network

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.network.NetworkError

open class NetworkCommand<Req : JceStruct, Resp : JceStruct>(val cmd: String, private val clazz: Class<Resp>, private val pack: Boolean = true) {

    open fun send(req: Req, onSuccess: (Resp) -> Unit, onError: (Throwable) -> Unit) {
        ReportEnv.getSharedInstance().executor.execute {
            sendRequest(req, onSuccess, onError)
        }
    }

    private fun sendRequest(req: Req, onSuccess: (Resp) -> Unit, onError: (Throwable) -> Unit) {
        val callback: ResponseCallback<Resp> = object : ResponseCallback<Resp>() {
            override fun onSuccess(resp: Resp) {
                onSuccess.invoke(resp)
            }

            // Any failure reaches onError as one NetworkError with both codes, the message and
            // extra, whether it came from transport, business code or decoding.
            override fun onFailure(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?) {
                onError.invoke(NetworkError(wnsCode, bizCode, msg, extra))
            }
        }
        NetworkService.sendCommand(cmd, req, callback)
    }
}
