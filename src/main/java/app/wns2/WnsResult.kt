/*
 * Snapshot of a finished call. It copies the JCE request, code, message and the call's extra from
 * a request that must be a WnsCall, and keeps the reply cast to the response type when one exists.
 * response stays null when the reply was null.
 */
package app.wns2

import com.qq.taf.jce.JceStruct
import com.lordaren.modular.common.wns.network.call.WnsCall
import net.rentarex.Request2
import net.rentarex.Response2

class WnsResult<Rsq : JceStruct, Rsp : JceStruct>(request: Request2, r: Response2) {
    private val call: WnsCall<Rsq>
    private var resp: Rsp? = null
    val request: Rsq
    val code: Int

    val message: String?

    /**
     * 扩展字段
     */
    val extra: Any?

    init {
        // A request that is not a WnsCall throws ClassCastException here; the casts to Rsq and Rsp
        // are unchecked, so a mismatched JceStruct type fails only where the value is used.
        call = request as WnsCall<Rsq>
        this.request = request.jceRequest as Rsq
        this.code = r.code
        this.message = r.message
        this.extra = call.extra
        if (r.reply != null) {
            resp = r.reply as Rsp
        }
    }


    val response: Rsp?
        get(){
            return resp
        }
}
