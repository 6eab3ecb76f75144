/*
 * Shared routing of replies and errors for request listeners. A negative response code or a
 * transport error goes to the callback's onFailure; otherwise the converter turns the request and
 * response into the typed result passed to onSuccess. Subclasses choose which callback to pass in.
 */
package app.wns2

import com.qq.taf.jce.JceStruct
import com.lordaren.modular.common.wns.network.call.WnsCall
import net.rentarex.Request2
import net.rentarex.RequestListener2
import net.rentarex.Response2

abstract class BaseWnsListener<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp>(
    val convert: WnsCall.Converter<JceRsq, JceRsp, AnyRsp>
) : RequestListener2 {
    fun handleReply(
        callback: WnsCall.Callback2<AnyRsp>,
        request: Request2,
        response: Response2
    ): Boolean {
        // Only negative codes count as failure; zero and positive codes go to the converter.
        if (response.code < 0) {
            callback.onFailure(
                request as WnsCall<*>,
                response.code,
                response.message
            )
        } else {
            callback.onSuccess(convert.convert(request, response))
        }
        // handleReply returns true while handleError returns false; subclasses return these values
        // as their listener result.
        return true
    }

    fun handleError(
        callback: WnsCall.Callback2<AnyRsp>,
        request: Request2,
        errCode: Int,
        errMsg: String?
    ): Boolean {
        callback.onFailure(request as WnsCall<*>, errCode, errMsg)
        return false
    }
}
