/*
 * Asks the server through WnsCall whether the caller is in a supported area and hands the answer
 * to a Boolean callback. Each check builds a request with its command name, priority 1 and life
 * type 1, then enqueues a private callback class. That class unwraps areaInfo.supportedArea and
 * treats a missing areaInfo or flag as false. The IP check sends no account data, while the user
 * check sends the logged-in uid.
 */
package app.area

import account.AccountManager
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import bravidex.GetAreaByIpReq
import bravidex.GetAreaByIpRsp
import bravidex.GetUserAreaReq
import bravidex.GetUserAreaRsp

object AreaChecker {
    /**
     * Replacing "*" gives the command "vi.comm_area.webapp.get_area_by_ip", and the request
     * carries the fixed argument "0".
     */
    fun checkAreaByIp(callback: (Boolean) -> Unit) {
        WnsCall.newBuilder(
            "*.comm_area.webapp.get_area_by_ip".replace(
                "*",
                "vi"
            ),
            GetAreaByIpReq("0")
        ).setPriority(1).setLifeType(1).enqueue(AreaByIpCallback(callback))
    }

    private class AreaByIpCallback(private val callback: (Boolean) -> Unit) : WnsCall.Callback2<GetAreaByIpRsp> {
        override fun onSuccess(response: GetAreaByIpRsp) {
            LogUtil.i("UserPermissionCheck", "checkAnonymouslyUserUse:" + response.areaInfo?.supportedArea)
            callback.invoke(response.areaInfo?.supportedArea ?: false)
        }

        /**
         * Any transport or server error is reported to the caller as false, the same as an
         * unsupported area.
         */
        override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
            LogUtil.i("UserPermissionCheck", "checkAnonymouslyUserUse fail errorCode:$errCode msg:$errMsg")
            callback.invoke(false)
        }
    }

    /**
     * A missing uid, or one that does not parse as a number, is sent as 0L.
     */
    fun checkUserArea(callback: (Boolean) -> Unit) {
        WnsCall.newBuilder(
            "*.comm_area.webapp.get_user_area".replace(
                "*",
                "vi"
            ),
            GetUserAreaReq(AccountManager.getInstance().getUid()?.toLongOrNull() ?: 0L)
            // Life type 1 holds the callback directly: nothing else keeps it until the answer.
        ).setPriority(1).setLifeType(1).enqueue(UserAreaCallback(callback))
    }

    private class UserAreaCallback(private val callback: (Boolean) -> Unit) : WnsCall.Callback2<GetUserAreaRsp> {
        override fun onSuccess(response: GetUserAreaRsp) {
            LogUtil.i("WsLoginInitialize", "fetchPermission " + response.areaInfo?.supportedArea)
            callback.invoke(response.areaInfo?.supportedArea ?: false)
        }

        override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
        }
    }

}
