package brilarex

import android.util.Log
import app.log.KnLog
import com.lordaren.aigc.android.component.knative.core.http.cgi.CgiJsonRequest
import com.lordaren.aigc.android.component.knative.core.http.exception.NetworkError
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import jalderel.host.RequestClient
import net.sydalor.NetResponse
import o6.m_2
import rw.c_2
import rw.d_2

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
        content: m_2?,
    ): c_2<RequestClient.NetworkJsonResponse> {

        return c_2.c<RequestClient.NetworkJsonResponse> { emitter ->
            requestModule(module, method, content, emitter)

        }.m(yo.a_2.b())
    }

    private fun requestModule(
        module: String,
        method: String,
        content: m_2?,
        emitter: d_2<RequestClient.NetworkJsonResponse>,
    ) {
        val client = CgiJsonRequest(module, method, content)
        val result = client.exec()
        if (result.isSuccess) {
            val resp = result.getOrNull()
            Log.i(
                "JalderelNetworkServiceImpl",
                "moduleRequest resp with $module result: ${resp}"
            )
            val netResponse: NetResponse? = if (resp != null) {
                try {
                    GsonProvider.getInstance().gsonDisableHtmlEscaping.h(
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
            if (netResponse == null || netResponse.req0 == null || netResponse.req0!!.data == null) {
                emitter.onError(NetworkError(-1, "Json module request failed!"))
            } else {
                emitter.a(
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
