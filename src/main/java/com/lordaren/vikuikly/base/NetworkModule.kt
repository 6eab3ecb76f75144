/*
 * A Kuikly Module that sends network requests to the native side and turns the replies into
 * ApiResult values. sendRequest builds a JSON parameter with JceRequestBuilder, calls the native
 * "jceModuleRequest" method and maps the reply's fields into an ApiResult. asyncByteCall encodes a
 * MapEncoder body, calls "asyncByteCall" and decodes the returned bytes into the caller's rsp
 * object. removeCmdPrefixOf strips a command's leading segment and is used by asyncByteCall. The
 * class keeps no state between calls.
 */
package com.lordaren.vikuikly.base

import app.bridge.ApiResult
import app.core.JsonSerializable
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import app.core.StringJceStruct
import app.schema.codegen.MapEncoder
import app.schema.codegen.writeByteArray
import jce.JceRequestBuilder
import wire.Message2

class NetworkModule : Module() {
    companion object {}

    /**
     * toNative and asyncToNativeMethod calls go to the native module registered under this name.
     */
    override fun moduleName(): String {
        return "KKNetworkModule"
    }

    /**
     * The default rspOCName swaps every "Req" in reqOCName, so "GetInfoReq" becomes "GetInfoRsp".
     */
    fun sendRequest(
        cmd: String,
        req: JsonSerializable,
        reqJvmName: String,
        reqOCName: String,
        rspOCName: String = reqOCName.replace("Req", "Rsp"),
        callback: (ApiResult<JSONObject>) -> Unit
    ) {
        val param = JceRequestBuilder
            .build(cmd, req.toJson(), reqJvmName, reqOCName, rspOCName)
            .toString()
        KLog.i("KKNetworkModule","jceModuleRequest param:$param")

        toNative(true, "jceModuleRequest", param, {
            // A null native reply becomes a failure with code -99908755.
            if (it == null) {
                callback(ApiResult.failure<JSONObject>(-99908755, "wns call failed"))
            } else {
                val resultCode = it.optInt("resultCode")
                val errCode = it.optInt("errCode")
                val errMsg = it.optString("errMsg")
                // The "rsp" object is passed through as read, so it is null when the reply has no
                // such object.
                callback(ApiResult(it.optJSONObject("rsp"), resultCode, errCode, errMsg))
            }
        }, false)
    }

    /**
     * Sends req as bytes: a packet holding "hostuid" and req under the command (its "vi" or "*"
     * prefix dropped). The native reply is [body, resultCode, errCode, errMsg]; on success rsp is
     * filled from the body's entry under the command.
     */
    fun <Rsp : Message2> asyncByteCall(cmd: String, req: Message2, hostUid: String, rsp: Rsp, callback: (ApiResult<Rsp>) -> Unit) {
        // Only commands starting with "*" or "vi" are trimmed: "vi.getInfo" becomes "getInfo",
        // while a "vi" command with no dot stays unchanged.
        val realCmd = if (cmd.startsWith("*") || cmd.startsWith("vi")) removeCmdPrefixOf(cmd) else cmd
        val encoder = MapEncoder()
        encoder.put("hostuid", hostUid)
        encoder.put(realCmd, req)
        // If encoding yields null, the method returns and the callback is never invoked.
        val body = encoder.encode() ?: return
        asyncToNativeMethod("asyncByteCall", arrayOf(body, realCmd, hostUid)) { result ->
            val reply = result as? Array<*>
            val bizData = reply?.getOrNull(0) as? ByteArray
            if (bizData == null) {
                // A null native result gives failure -99908755; a result with no byte array at
                // index 0 gives create(0, -99908720, "").
                callback(if (result == null) ApiResult.failure(-99908755, "") else ApiResult.create(0, -99908720, ""))
                return@asyncToNativeMethod
            }
            val decoder = MapEncoder()
            decoder.decode(bizData)
            // A missing or non-Int code is null, and null is not 0, so it takes the error path
            // below.
            val resultCode = reply.getOrNull(1) as? Int
            val errorCode = reply.getOrNull(2) as? Int
            if (resultCode != 0 || errorCode != 0) {
                // An empty or missing native message falls back to the body's "msg" bytes, read as
                // a StringJceStruct.
                val msg = (reply.getOrNull(3) as? String).takeUnless { it.isNullOrEmpty() }
                    ?: decoder.getBytes("msg")?.let { StringJceStruct().apply { writeByteArray(it) }.value }
                // Missing codes fall back to -1 for resultCode and -99908720 for errorCode.
                callback(ApiResult.create(resultCode ?: -1, errorCode ?: -99908720, msg ?: ""))
                return@asyncToNativeMethod
            }
            // The caller's rsp instance is filled in place and passed back; a missing entry under
            // realCmd gives create(0, -99908720, "").
            decoder.getBytes(realCmd)?.let {
                rsp.writeByteArray(it)
                callback(ApiResult.success(rsp))
            } ?: callback(ApiResult.create(0, -99908720, ""))
        }
    }

    fun removeCmdPrefixOf(cmd: String): String {
        // Only the first dot counts, so "a.b.c" becomes "b.c" and a command with no dot is
        // returned unchanged.
        val i = cmd.indexOf(".")

        val result = if (i == -1) {
            cmd
        } else {
            cmd.substring(i + 1)
        }

        KLog.i("NetworkModule", "removeCMDPrefix res:$result")
        return result
    }
}
