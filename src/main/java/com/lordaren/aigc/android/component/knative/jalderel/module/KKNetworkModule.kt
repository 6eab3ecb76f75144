/*
 * Exposes network calls to Kuikly pages through two `call` overloads. String parameters come in as
 * JSON and cover three methods: WNS JCE requests, whose request class is looked up by name; JSON
 * requests through JalderelNativeManager.messageHandler; and a network-availability check. The
 * Any-typed overload sends raw byte commands through WnsManager. Results reach the page only
 * through the KuiklyRenderCallback. They arrive as built response strings, as JSON objects, or,
 * for byte commands, as a four-element array.
 */
package com.lordaren.aigc.android.component.knative.jalderel.module

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.log.KnLog
import login.LoginManager2
import app.page.NetworkInfo
import app.wns.WnsManager
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.render.android.export.KuiklyRenderBaseModule
import com.tencent.kuikly.core.render.android.export.KuiklyRenderCallback
import com.tencent.threadpool.d_2
import com.lordaren.aigc.android.component.knative.core.http.exception.NetworkError
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.modular.common.base.util.StringUtils2
import com.lordaren.modular.common.wns.network.call.WnsCall
import io.reactivex.schedulers.Schedulers
import jalderel.bridge.JalderelNativeManager
import net.rentarex.Request2
import network.NetworkMonitor
import net.rentarex.RequestListener2
import net.rentarex.Response2
import com.google.gson.Gson
import util.buildResponse
import util.cmd
import util.req
import util.reqJvmName
import util.toJsonObject

/**
 * Needed for the `Map<String, String>` cast on the parsed common parameters.
 */
@Suppress("UNCHECKED_CAST")
class KKNetworkModule : KuiklyRenderBaseModule() {

    /**
     * Shared by decodeJson and by WnsCallListener's success path, which reads it through its
     * module reference.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Handles the JSON-string methods. Only "haveNetwork" returns early; the two request methods
     * start their work and then still return whatever super.call returns.
     */
    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? {
        KnLog.info("KKNetworkModule", "[$method] params:$params")
        when (method) {
            "jceModuleRequest" -> {
                // Null params are treated as an empty JSON object, so handleWnsCall always gets a
                // parsable string.
                d_2.d.f {
                    handleWnsCall(params ?: "{}", callback)
                }
            }

            "haveNetwork" -> return if (NetworkMonitor.isNetworkAvailable()) "1" else "0"

            "jsonModuleRequest" -> {
                // If params is null or fails to parse, networkInfo stays null and the elvis branch
                // below only logs, so the callback is never invoked.
                var networkInfo: NetworkInfo? = null
                try {
                    networkInfo = params?.let {
                        GsonProvider.gson.fromJson(it, NetworkInfo::class.java)
                    }
                } catch (e: Exception) {
                    KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                }
                networkInfo?.run {
                    try {
                        KnLog.info("KKNetworkModule", "[jsonModuleRequest] networkInfo:$this")
                        val comm = this.comm
                        var commMap: Map<*, *>? = null
                        try {
                            // A parse failure here only skips setting the common parameters; the
                            // request itself is still sent.
                            commMap = GsonProvider.gson.fromJson(comm, Map::class.java)
                        } catch (e: Exception) {
                            KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                        }
                        commMap?.let {
                            // The cast is unchecked, so non-string values in `comm` are not caught
                            // at this point.
                            JalderelNativeManager.messageHandler?.setCommonParams(it as Map<String, String>)
                        }
                        // If messageHandler is null, no request is made and the callback is never
                        // called. Errors from the stream are serialized as a NetworkError; if that
                        // serialization fails, the callback receives null.
                        val response = JalderelNativeManager.messageHandler?.request(
                            this.module,
                            this.method,
                            this.parseParams()
                        )?.subscribeOn(Schedulers.io())?.subscribe(
                            { res ->
                                callback?.invoke(res?.toJsonObject(GsonProvider.gsonNoSerializeNulls))
                            },
                            { e ->
                                KnLog.error("KKNetworkModule", "[jsonModuleRequest] network error:$e")
                                val res = NetworkError(msg = e.message)
                                callback?.run {
                                    var resString: String? = null
                                    try {
                                        resString = GsonProvider.gsonNoSerializeNulls.toJson(res)
                                    } catch (e: Exception) {
                                        KnLog.errorWithThrowable("JSON", "toJson failed!", e)
                                    }
                                    this.invoke(resString)
                                }
                            }
                        )
                    } catch (e: Throwable) {
                        // Covers exceptions thrown while building or subscribing the request.
                        // These are reported in the same NetworkError form as stream errors.
                        val res = NetworkError(msg = e.message)
                        callback?.run {
                            var resString: String? = null
                            try {
                                resString = GsonProvider.gsonNoSerializeNulls.toJson(res)
                            } catch (e: Exception) {
                                KnLog.errorWithThrowable("JSON", "toJson failed!", e)
                            }
                            this.invoke(resString)
                        }
                    }
                } ?: run {
                    KnLog.error("KKNetworkModule", "[jsonModuleRequest] networkInfo is null")
                }
            }
        }
        return super.call(method, params, callback)
    }


    /**
     * Expects an array of at least three elements: body bytes, command string and target uid.
     * Anything shorter returns without calling back. For example, arrayOf(bytes, "cmd", "") is
     * sent for the logged-in user.
     */
    fun handleByteCall(params: Any?, callback: KuiklyRenderCallback?) {
        if (params == null || params !is Array<*> || params.size <= 2) return
        // A wrong element type throws ClassCastException here, before any request is built.
        val protoBody = params[0] as ByteArray
        val cmd = params[1] as String
        var targetUid = params[2] as String
        // Without an explicit target the logged-in user is used
        if (StringUtils2.isEmpty(targetUid)) {
            val logUid = LoginManager2.getInstance().currentUid
            targetUid = logUid.toString()
        }

        val request = CommandRequest(cmd, targetUid)
        request.setEncodedBody(protoBody)
        // The reply or error reaches the page only through ReplyListener.
        WnsManager.senderManager.send(request, ReplyListener(callback, cmd))
    }

    /**
     * Returns null instead of throwing, so callers must handle a null result.
     */
    fun <T> decodeJson(x: String, clz: Class<T>): T? {
        return try {
            gson.fromJson(x, clz)
        } catch (e: Exception) {
            KLog.e("KKNetworkModule", "fromJson error: ${e.message}")
            null
        }
    }

    /**
     * The request class name comes from the JSON, so any JceStruct subclass visible to this class
     * loader can be used as the request.
     */
    fun handleWnsCall(params: String, callback: KuiklyRenderCallback?) {
        val paramObj = JSONObject(params)
        val cmd = paramObj.cmd
        val req = paramObj.req
        val jvmReqName = paramObj.reqJvmName

        // An empty class name skips the request and reports code -20230516 in the first code slot.
        if (jvmReqName.isNotEmpty()) {
            KLog.d("KKNetworkModule", "wnsCall reflectReqName: $jvmReqName")
            val jceReq = try {
                // The class is loaded without initialization. A missing class or one that is not a
                // JceStruct throws here and is reported as -20231118.
                val reqClass = Class.forName(jvmReqName, false, KKNetworkModule::class.java.classLoader)
                    .asSubclass(JceStruct::class.java)
                decodeJson(req, reqClass) as JceStruct?
            } catch (e: Exception) {
                LogUtil.e("KKNetworkModule", "wnsCall reflectReqName $jvmReqName error: $req", e)
                callback?.invoke("".buildResponse(-20231118, 0, "解析失败"))
                return
            }
            // decodeJson swallows its own parse errors, so a null here is reported separately as
            // -20230517.
            if (jceReq == null) {
                val emptyResponse = "".buildResponse(-20230517, 0, "jceReq decode 失败，为空")
                KLog.e("KKNetworkModule", "wnsCall jceReq decode 失败，为空")
                callback?.invoke(emptyResponse)
                return
            }

            val callBackWrapper = WnsCallListener(callback, this)
            val remoteRequest = WnsCall.newBuilder(cmd, jceReq)
            val activity = activity
            // With an AppCompatActivity the call is tied to that activity's lifecycle; otherwise
            // life type 1 is set.
            if (activity is AppCompatActivity) {
                remoteRequest.setLifecycleOwner(activity)
            } else {
                remoteRequest.setLifeType(1)
            }
            remoteRequest.enqueue(callBackWrapper)
        } else {
            callback?.invoke("".buildResponse(-20230516, 0, "cmd 不存在，或 jceReq 还未实现"))
        }

    }

    /**
     * Receives the WNS result and reports it to the page inside a d_2.d.f block.
     */
    private class WnsCallListener(
        private val callback: KuiklyRenderCallback?,
        private val module: KKNetworkModule
    ) : WnsCall.Callback2<JceStruct> {

        private companion object {
            fun reportFailure(errCode: Int, errMsg: String?,  callback: KuiklyRenderCallback?) {
                KLog.e("KKNetworkModule", "wnsCall onFailure: $errCode $errMsg")
                // Server failures go in the second code slot, while local decode errors above use
                // the first.
                callback?.invoke("".buildResponse(0, errCode, errMsg.orEmpty()))
            }

            fun reportSuccess(callback: KuiklyRenderCallback?, module: KKNetworkModule, response: JceStruct) {
                // A serialization failure or a null result both fall back to "{}", so success
                // always sends a JSON body.
                val jsonData = runCatching { module.gson.toJson(response) }
                    .getOrNull() ?: "{}"
                KLog.d("KKNetworkModule", "wnsCall onSuccess: ${jsonData.length}")
                callback?.invoke(jsonData.buildResponse(0, 0, ""))
            }
        }

        override fun onSuccess(response: JceStruct) {
            d_2.d.f {
                reportSuccess(callback, module, response)
            }
        }

        override fun <JceRsq : JceStruct> onFailure(
            call: WnsCall<JceRsq>,
            errCode: Int,
            errMsg: String?
        ) {
            d_2.d.f {
                reportFailure(errCode, errMsg, callback)
            }
        }
    }

    /**
     * Only passes the command and target uid to Request2; the body is set afterwards by
     * handleByteCall.
     */
    private class CommandRequest(cmd: String?, targetUid: String?) : Request2(cmd, targetUid)


    /**
     * Both handlers return true and answer with a four-element array of bytes, code, code and
     * message.
     */
    private class ReplyListener(private val callback: KuiklyRenderCallback?, private val cmd: String) :
        RequestListener2 {
        override fun onError(request: Request2?, errCode: Int, errMsg: String?): Boolean {
            // The error array puts the local code -20231118 where replies carry subCode, followed
            // by the request's error code.
            callback?.invoke(arrayOf(ByteArray(0), -20231118, errCode, errMsg.orEmpty()))
            KLog.e("KKNetworkModule", "wnsCall onError, cmd:$cmd, errCode:$errCode, errMsg:$errMsg")
            return true
        }

        override fun onReply(request: Request2?, response: Response2?): Boolean {
            // A reply without rawData (a server error without a body) answers with empty bytes.
            if (response != null) {
                // A null response sends nothing to the callback.
                val rawData = response.rawData ?: ByteArray(0)
                callback?.let {
                    try {
                        callback(arrayOf(rawData, response.subCode, response.code, response.message.orEmpty()))
                    } catch (e : Exception) {
                        // A throwing callback is logged and swallowed, so onReply still returns
                        // true.
                        Log.e("KKNetworkModule", "[decode] clazz:, e:$e")                    }
                }
            }
            return true
        }
    }


    /**
     * "asyncByteCall" returns Unit at once, and its result arrives later through the callback.
     * Every other method is passed to super.call.
     */
    override fun call(method: String, params: Any?, callback: KuiklyRenderCallback?): Any? {
        KnLog.info("KKNetworkModule", "[$method] params:$params")
        when (method) {
            "asyncByteCall" -> {
                d_2.d.f {
                    handleByteCall(params, callback)
                }
                return Unit
            }
        }
        return super.call(method, params, callback)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object
}
