package jce

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

/**
 * Builds the params of a "jceModuleRequest" call, under the keys that KKNetworkModule reads
 * (cmd, req, req_jvm_name).
 */
object JceRequestBuilder {

    fun build(cmd: String, req: JSONObject, reqJvmName: String, reqOCName: String, rspOCName: String): JSONObject {
        val param = JSONObject()
        param.put("cmd", cmd)
        param.put("req", req.toString())
        param.put("req_jvm_name", reqJvmName)
        param.put("req_oc_name", reqOCName)
        param.put("rsp_oc_name", rspOCName)
        return param
    }
}
