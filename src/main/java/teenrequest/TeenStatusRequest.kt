/*
 * Builds a teen-status request from the signed-in uid and the device id and sends it through
 * WnsCoroutineCaller, returning what that call gives back.
 */
package teenrequest

import aichat.WnsCoroutineCaller
import app.login2.AccountProxy
import com.tencent.wns.util.DeviceInfos
import minovex.WebAppGetStatusReq
import minovex.WebAppGetStatusRsp

/** Asks the server for the signed-in user's teen-mode status (`teen.webapp.get_status`). */
object TeenStatusRequest {
    suspend fun getStatus(): WebAppGetStatusRsp? {
        val req = WebAppGetStatusReq()
        // A missing or non-numeric uid is sent as 0.
        req.lUid = AccountProxy.getUid()?.toLongOrNull() ?: 0
        req.strUdid = DeviceInfos.getID()
        return WnsCoroutineCaller.sendRequest<WebAppGetStatusReq, WebAppGetStatusRsp>("vi.teen.webapp.get_status", req)
    }
}
