package app.wns3

import com.qq.taf.jce.JceStruct

/**
 * Receives the outcome of a WNS request: code, message, the decoded reply and request, and the
 * caller's extra arguments.
 */
abstract class WnsResultCallback<JceReq : JceStruct, JceRsp : JceStruct> {
    abstract fun onResult(resultCode: Int, resultMsg: String?, response: JceRsp?, request: JceReq?, vararg other: Any?)
}
