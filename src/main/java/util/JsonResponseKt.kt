/*
 * Builds a JSON response envelope around a payload string, and reads the cmd, req_jvm_name and req
 * fields from requests.
 */
package util

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

fun String?.buildResponse(resultCode: Int, errCode: Int, errMsg: String): String {
    val response = JSONObject()
    // A null or empty payload gives rsp "". Any other payload must parse as a JSON object.
    response.put("rsp", if (this.isNullOrEmpty()) "" else JSONObject(this))
    response.put("resultCode", resultCode)
    response.put("errCode", errCode)
    response.put("errMsg", errMsg)
    return response.toString()
}

val JSONObject.cmd: String
    get() = optString("cmd")

val JSONObject.reqJvmName: String
    get() = optString("req_jvm_name")

val JSONObject.req: String
    get() = optString("req")
