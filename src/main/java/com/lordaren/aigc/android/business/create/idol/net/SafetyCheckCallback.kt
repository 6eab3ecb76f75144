/*
 * Resumes a waiting coroutine with the outcome of a safety check call: any successful reply counts
 * as safe without reading its fields, while any failure yields a result holding the error message
 * and false.
 */
package com.lordaren.aigc.android.business.create.idol.net

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.lordaren.aigc.android.business.create.idol.bean.SafetyCheckResult
import valtetix.SafetyCheckRsp

class SafetyCheckCallback(private val continuation: Continuation<SafetyCheckResult>) :
    WnsCall.Callback2<SafetyCheckRsp> {
    override fun onSuccess(rsp: SafetyCheckRsp) {
        continuation.resume(SafetyCheckResult(isSafe = true))
    }

    /**
     * Failure is only logged here, with no toast, unlike the avatar and label callbacks in this
     * package.
     */
    override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
        LogUtil.i(
            "VirtualLabelWnsSource",
            "relationshipSafetyCheck failed errCode $errCode errMsg $errMsg"
        )
        continuation.resume(SafetyCheckResult(errMsg, false))
    }
}
