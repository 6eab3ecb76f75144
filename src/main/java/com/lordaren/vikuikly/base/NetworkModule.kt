package com.lordaren.vikuikly.base

import app.bridge.ApiResult
import app.core.JsonSerializable
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import jce.JceRequestBuilder

class NetworkModule : Module() {
    companion object {}

    override fun moduleName(): String {
        return "KKNetworkModule"
    }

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
            // A null native reply becomes a failure with a fixed code.
            if (it == null) {
                callback(ApiResult.failure<JSONObject>(-99908755, "wns call failed"))
            } else {
                // The opt getters fall back to defaults when a key is absent, and rsp may be null.
                val resultCode = it.optInt("resultCode")
                val errCode = it.optInt("errCode")
                val errMsg = it.optString("errMsg")
                callback(ApiResult(it.optJSONObject("rsp"), resultCode, errCode, errMsg))
            }
        }, false)
    }

    /**
     * Drops everything up to the first dot, e.g. "a.b.c" becomes "b.c". A cmd with no dot is
     * returned unchanged.
     */
    private fun removeCmdPrefix(cmd: String): String {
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
