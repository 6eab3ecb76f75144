/*
 * Receives either a decoded response, or failure codes, message and extra detail.
 */
package app.network

import com.qq.taf.jce.JceStruct

abstract class ResponseCallback<JceRsp : JceStruct> {
    abstract fun onSuccess(resp: JceRsp)
    abstract fun onFailure(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?)
}
