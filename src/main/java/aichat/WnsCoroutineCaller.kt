/*
 * Bridges the callback-based WnsCall API to coroutines: each method suspends the caller, enqueues
 * a JCE request, and resumes once from either the success or the failure callback. sendRequest
 * returns only the response struct, or null on failure. sendRequestWithResult always returns a
 * WnsRspWrapper that also carries the result code and message. Both strip a leading "*." from the
 * command before building the call.
 */
package aichat

import app.wns2.WnsResult
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object WnsCoroutineCaller {

    /**
     * Failure details reach only the log here, so a caller sees null on failure; timeout is passed
     * straight to setTimeout and defaults to 30000.
     */
    suspend fun <Req : JceStruct, Rsp : JceStruct> sendRequest(
        cmd: String,
        req: Req,
        requestType: Int = 0,
        timeout: Int = 30000
    ): Rsp? = suspendCancellableCoroutine { continuation ->
        // 处理特殊 cmd 前缀规则
        val finalCmd = if (cmd.startsWith("*.")) {
            // E.g. "*.growth.webapp.get_growth_medal" becomes "growth.webapp.get_growth_medal";
            // any command without that prefix is sent unchanged.
            cmd.substring(2)
        } else {
            cmd
        }

        WnsCall.newBuilder(finalCmd, req)
            .setRequestType(requestType)
            .setTimeout(timeout)
            // A strong listener: nothing else holds this callback, so a weakly held one could be
            // collected before the reply and leave the caller suspended.
            .setLifeType(1)
            .enqueueWithResponse(object : WnsCall.Callback2<WnsResult<Req, Rsp>> {
                override fun onSuccess(response: WnsResult<Req, Rsp>) {
                    LogUtil.i("WnsCoroutine", "onSuccess() called with: onSuccess = " + cmd)
                    // The response field of the result is passed through as is, so callers must
                    // still handle a null struct on success.
                    continuation.resume(response.response)
                }

                override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                    LogUtil.i(
                        "WnsCoroutine",
                        "onFailure() called with: call = " + call + ", errCode = " + errCode + ", errMsg = " + errMsg
                    )
                    // Resuming with null rather than throwing keeps errCode and errMsg out of the
                    // caller's hands; use sendRequestWithResult when they are needed.
                    continuation.resume(null)
                }
            })
    }

    /**
     * Same flow as sendRequest, but the timeout is fixed at 30000 and the caller gets a wrapper in
     * both outcomes instead of a bare nullable struct.
     */
    suspend fun <Req : JceStruct, Rsp : JceStruct> sendRequestWithResult(
        cmd: String,
        req: Req,
        requestType: Int = 0
    ): WnsRspWrapper<Rsp> = suspendCancellableCoroutine { continuation ->
        // 处理特殊 cmd 前缀规则
        val finalCmd = if (cmd.startsWith("*.")) {
            cmd.substring(2)
        } else {
            cmd
        }

        WnsCall.newBuilder(finalCmd, req)
            .setRequestType(requestType)
            .setTimeout(30000)
            // A strong listener: nothing else holds this callback, so a weakly held one could be
            // collected before the reply and leave the caller suspended.
            .setLifeType(1)
            .enqueueWithResponse(object : WnsCall.Callback2<WnsResult<Req, Rsp>> {
                override fun onSuccess(response: WnsResult<Req, Rsp>) {
                    LogUtil.i("WnsCoroutine", "onSuccess() called with: onSuccess = " + cmd)
                    // retCode comes from the result's own code and this path does not inspect it,
                    // so the caller must check it even after onSuccess.
                    continuation.resume(
                        WnsRspWrapper(
                            response.response,
                            response.code,
                            response.message
                        )
                    )
                }

                override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                    LogUtil.i(
                        "WnsCoroutine",
                        "onFailure() called with: call = " + call + ", errCode = " + errCode + ", errMsg = " + errMsg
                    )
                    // On failure rsp is null and retCode and message come from the callback's
                    // errCode and errMsg.
                    continuation.resume(
                        WnsRspWrapper(
                            null,
                            errCode,
                            errMsg
                        )
                    )
                }
            })
    }
}
