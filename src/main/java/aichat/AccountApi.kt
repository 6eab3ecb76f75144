/*
 * Sends the account-cancel submit command with an empty WebappSubmitReq, logging once before the
 * call, and returns the WnsRspWrapper from sendRequestWithResult.
 */
package aichat

import com.tencent.component.utils.LogUtil
import qualemex.WebappSubmitReq
import qualemex.WebappSubmitRsp

object AccountApi {
    suspend fun destroyAccount(): WnsRspWrapper<WebappSubmitRsp> {
        LogUtil.i("AIAccount", "destoryAccount")
        val rsp = WnsCoroutineCaller
            .sendRequestWithResult<WebappSubmitReq, WebappSubmitRsp>(
                "account.cancel_webapp.submit",
                WebappSubmitReq()
            )
        return rsp
    }
}
