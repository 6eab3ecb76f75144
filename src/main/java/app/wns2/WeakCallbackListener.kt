/*
 * Request listener that holds its callback only through a WeakReference, so the callback can be
 * collected while the request is pending. If it has been collected when a reply or error arrives,
 * the event is logged and dropped. Otherwise the event goes through BaseWnsListener's handling.
 */
package app.wns2

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import java.lang.ref.WeakReference
import net.rentarex.Request2
import net.rentarex.Response2

/**
 * 弱引用Callback的持有，由GC决定生命周期。
 */
class WeakCallbackListener<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp : Any>(
    convert: WnsCall.Converter<JceRsq, JceRsp, AnyRsp>,
    callback: WnsCall.Callback2<AnyRsp>
) : BaseWnsListener<JceRsq, JceRsp, AnyRsp>(convert) {
    /**
     * Nothing in this class holds the callback strongly, so it stays alive only while the caller
     * keeps its own reference.
     */
    private val callbackRef: WeakReference<WnsCall.Callback2<AnyRsp>>

    override fun onError(request: Request2, errCode: Int, errMsg: String?): Boolean{
        // Returns true when the callback is gone, so no callback is notified of the error.
        if (callbackRef.get() == null) {
            LogUtil.e("WnsCall", "${request.cmd} callback has be released: $errCode")
            return true
        }

        return handleError(callbackRef.get()!!, request, errCode, errMsg)
    }

    override fun onReply(request: Request2, response: Response2): Boolean {
        // Returns true when the callback is gone, so the reply is neither converted nor delivered.
        if (callbackRef.get() == null) {
            LogUtil.e("WnsCall", "${request.cmd} callback has be released")
            return true
        }

        return handleReply(callbackRef.get()!!, request, response)
    }

    init {
        this.callbackRef = WeakReference(callback)
    }
}
