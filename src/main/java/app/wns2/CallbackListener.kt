/*
 * Request listener that holds its callback strongly until a reply or error arrives for a WnsCall
 * that reports itself cancelled. At that point the callback is dropped and the event is only
 * logged. In every other case the event goes through BaseWnsListener's reply or error handling.
 */
package app.wns2

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import net.rentarex.Request2
import net.rentarex.Response2

/**
 * lifecycleOwner 销毁后释放 Callback
 */
class CallbackListener<
        JceRsq: JceStruct,
        JceRsp: JceStruct,
        AnyRsp: Any>(convert: WnsCall.Converter<JceRsq, JceRsp, AnyRsp>,
                     callback: WnsCall.Callback2<AnyRsp>
) : BaseWnsListener<JceRsq, JceRsp, AnyRsp>(convert) {
    private var callback: WnsCall.Callback2<AnyRsp>? = callback

    override fun onError(request: Request2, errCode: Int, errMsg: String?): Boolean {
        // When the call is cancelled, the callback is cleared and true is returned without
        // notifying it. A request that is not a WnsCall skips this check and is handled normally.
        if ((request as? WnsCall<*>)?.isCancelled() == true) {
            callback = null
            LogUtil.e("WnsCall", "${request.cmd} lifecycleOwner has destroyed: " + "failed")
            return true
        }

        // Reaching this point assumes callback is still set; it is nulled only in the cancelled
        // branches, which return early.
        return handleError(callback!!, request, errCode, errMsg)
    }

    override fun onReply(request: Request2, response: Response2): Boolean {
        if ((request as? WnsCall<*>)?.isCancelled() == true) {
            callback = null
            LogUtil.e("WnsCall", "${request.cmd} lifecycleOwner has destroyed: " + "success")
            return true
        }

        return handleReply(callback!!, request, response)
    }
}
