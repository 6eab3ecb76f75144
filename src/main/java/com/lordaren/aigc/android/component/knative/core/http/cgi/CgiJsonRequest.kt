/*
 * Builds a JSON envelope for one module method call, POSTs it through MusicUApiService and returns
 * the response body text as a Result. The payload nests shared common parameters under comm and
 * the call itself under req0. exec does the work synchronously. execute is the suspend entry
 * point, and it only logs its argument before delegating to exec.
 */
package com.lordaren.aigc.android.component.knative.core.http.cgi

import jalderel.bridge.JalderelNativeManager
import com.google.gson.annotations.SerializedName
import com.lordaren.aigc.android.component.knative.core.UseCase
import com.lordaren.aigc.android.component.knative.core.http.api.MusicUApiService
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import app.log.KnLog
import jalderel.network.HttpClients
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import app.common.result.Result2 as Result

class CgiJsonRequest(private val module: String, private val method: String, private val param: JsonObject?): UseCase<Result<String, Throwable>?, String>() {

    companion object

    class RequestPayload(module: String, method: String, param: JsonObject?) {
        @SerializedName("comm")
        private var commonParams: MutableMap<String, String> = JalderelNativeManager.messageHandler?.getCommonParams()?.toMutableMap() ?: HashMap()
        @SerializedName("req0")
        private var request: ModuleRequest = ModuleRequest(module, method, param)
        override fun toString(): String {
            return "{comm=$commonParams, req0=$request}"
        }
    }

    class ModuleRequest(@SerializedName("module") private val module: String,
                        @SerializedName("method") private val method: String,
                        @SerializedName("param") private val param: JsonObject?) {
        override fun toString(): String {
            return "{module=$module, method=$method, param=$param}"
        }
    }

    override suspend fun execute(params: String): Result<String, Throwable> {
        KnLog.info("CgiJsonRequest", "Case with params: $params")
        return exec()
    }

    /**
     * Blocks the calling thread for the whole network round trip and asks HttpClients for a
     * Retrofit on every call, so no service instance is kept between requests.
     */
    fun exec(): Result<String, Throwable> {
        val payload = RequestPayload(module, method, param)
        // A serialization failure is logged and an empty body is sent instead
        val jsonString = try {
            GsonProvider.gsonNoSerializeNulls.toJson(payload)
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "toJson failed!", e)
            null
        } ?: ""

        val requestBody = RequestBody.create("application/json".toMediaType(), jsonString)

        val utRetrofit = HttpClients.createUtRetrofit()
        val api = MusicUApiService(utRetrofit)

        // The method name is sent as the cgiKey query value, and the lambda turns the response
        // body into text, with a null body giving an empty string.
        val callResult = HttpClients.executeCall(api.getCgiResponse(method, requestBody)) {
            it?.string() ?: ""
        }

        // Failures are only logged here and are still returned to the caller unchanged.
        if (callResult.isFailure) {
            KnLog.error("CgiJsonRequest", "Case failed! error: $callResult")
        }
        return callResult
    }
}
