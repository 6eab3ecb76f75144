/*
 * Request listener that keeps a strong reference to its callback for its whole life. It forwards
 * every reply and error to that callback through BaseWnsListener, with no cancellation or release
 * check.
 */
package app.wns2

import com.qq.taf.jce.JceStruct
import com.lordaren.modular.common.wns.network.call.WnsCall
import net.rentarex.Request2
import net.rentarex.Response2

/**
 * 直接响应。注意释放内存
 */
class DirectListener<
        JceRsq: JceStruct,
        JceRsp: JceStruct,
        AnyRsp: Any>(convert: WnsCall.Converter<JceRsq, JceRsp, AnyRsp>,
                     callback: WnsCall.Callback2<AnyRsp>
) : BaseWnsListener<JceRsq, JceRsp, AnyRsp>(convert) {

    /**
     * Returns false, taken from handleError, for every error.
     */
    override fun onError(request: Request2, errCode: Int, errMsg: String?): Boolean {
        return handleError(callback, request, errCode, errMsg)
    }

    /**
     * Returns true from handleReply whether the response code marks success or failure.
     */
    override fun onReply(request: Request2, response: Response2): Boolean {
        return handleReply(callback, request, response)
    }

    private val converter: WnsCall.Converter<JceRsq, JceRsp, AnyRsp>

    private val callback: WnsCall.Callback2<AnyRsp>

    init {
        this.converter = convert
        this.callback = callback
    }
}
