/*
 * Runs a CGI JSON request for a module and method and returns it as an RxJava Observable. Each
 * subscription starts one blocking request on the io scheduler through requestModule.
 * requestModule parses the reply into NetResponse and emits either a single NetworkJsonResponse
 * followed by completion, or one NetworkError.
 */
package brilarex

import android.util.Log
import app.log.KnLog
import com.lordaren.aigc.android.component.knative.core.http.cgi.CgiJsonRequest
import com.lordaren.aigc.android.component.knative.core.http.exception.NetworkError
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import jalderel.host.RequestClient
import net.sydalor.NetResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class JalderelNetworkServiceImpl : RequestClient {

    companion object {
        @JvmStatic
        fun create(): RequestClient {
            return JalderelNetworkServiceImpl()
        }
    }

    override fun request(
        module: String,
        method: String,
        content: JsonObject?,
    ): Observable<RequestClient.NetworkJsonResponse> {

        // Observable.create is cold, so nothing is sent until subscribe, and subscribing twice
        // sends two requests.
        return Observable.create<RequestClient.NetworkJsonResponse> { emitter ->
            requestModule(module, method, content, emitter)

        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    private fun requestModule(
        module: String,
        method: String,
        content: JsonObject?,
        emitter: ObservableEmitter<RequestClient.NetworkJsonResponse>,
    ) {
        val client = CgiJsonRequest(module, method, content)
        // exec runs on the io thread chosen above, not on the caller's thread.
        val result = client.exec()
        if (result.isSuccess) {
            val resp = result.valueOrNull()
            Log.i(
                "JalderelNetworkServiceImpl",
                "moduleRequest resp with $module result: ${resp}"
            )
            val netResponse: NetResponse? = if (resp != null) {
                try {
                    GsonProvider.gsonDisableHtmlEscaping.fromJson(
                        resp,
                        NetResponse::class.java
                    )
                } catch (e: Exception) {
                    KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                    null
                }
            } else {
                null
            }
            // Only req0 is read; a reply without req0 or without its data counts as a failure.
            if (netResponse == null || netResponse.req0 == null || netResponse.req0!!.data == null) {
                emitter.onError(NetworkError(-1, "Json module request failed!"))
            } else {
                // A missing code becomes 0, and the message is always empty.
                emitter.onNext(
                    RequestClient.NetworkJsonResponse(
                        netResponse.req0?.code ?: 0,
                        "",
                        netResponse.req0!!.data!!
                    )
                )
                emitter.onComplete()
            }

        } else {
            emitter.onError(NetworkError(-1, "Json module request failed!"))
        }

    }
}
