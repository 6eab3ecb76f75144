package com.lordaren.aigc.android.component.knative.core.http.cgi

import jalderel.bridge.JalderelNativeManager
import com.google.gson.annotations.SerializedName
import com.lordaren.aigc.android.component.knative.core.UseCase
import com.lordaren.aigc.android.component.knative.core.http.api.MusicUApiService
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import app.log.KnLog
import jalderel.network.HttpClients
import o6.m_2
import okhttp3.MediaType
import okhttp3.RequestBody
import result.Result

class CgiJsonRequest(private val module: String, private val method: String, private val param: m_2?): UseCase<Result<String, Throwable>?, String>() {

    companion object

    class RequestPayload(module: String, method: String, param: m_2?) {
        @SerializedName("comm")
        private var commonParams: MutableMap<String, String> = JalderelNativeManager.jalderelMessageHandler?.getCommonParams() ?: HashMap()
        @SerializedName("req0")
        private var request: ModuleRequest = ModuleRequest(module, method, param)
        override fun toString(): String {
            return "{comm=$commonParams, req0=$request}"
        }
    }

    class ModuleRequest(@SerializedName("module") private val module: String,
                        @SerializedName("method") private val method: String,
                        @SerializedName("param") private val param: m_2?) {
        override fun toString(): String {
            return "{module=$module, method=$method, param=$param}"
        }
    }

    /**
     * params is only logged; the request is built from the constructor's module, method and param.
     */
    override suspend fun execute(params: String): Result<String, Throwable> {
        KnLog.info("CgiJsonRequest", "Case with params: $params")
        return exec()
    }

    fun exec(): Result<String, Throwable> {
        val payload = RequestPayload(module, method, param)
        // A serialization failure is logged and an empty body is sent instead
        val jsonString = try {
            // With the no-nulls Gson, a null param is omitted from "req0" rather than sent as
            // null.
            GsonProvider.gsonNoSerializeNulls.toJson(payload)
        } catch (e: Exception) {
            KnLog.errorWithCause("JSON", "toJson failed!", e)
            null
        } ?: ""

        val requestBody = RequestBody.create(MediaType.get("application/json"), jsonString)

        // A fresh Retrofit and service are built for every call; nothing is cached here.
        val utRetrofit = HttpClients.createUtRetrofit()
        val api = MusicUApiService(utRetrofit)

        // The method name doubles as the cgiKey query value.
        val callResult = HttpClients.executeCall(api.getCgiResponse(method, requestBody)) {
            it?.string()
        }

        // A failed result is logged but still returned unchanged to the caller.
        if (callResult.isFailure) {
            KnLog.error("CgiJsonRequest", "Case failed! error: $callResult")
        }
        return callResult
    }
}
