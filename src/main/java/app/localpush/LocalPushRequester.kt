/*
 * Sends the local-push request under the command "message.getlocalpush", using the current user's
 * id. The request carries the passback that LocalPushBusiness saved from the previous reply. The
 * listener is passed only as a WeakReference, so it must be held elsewhere, as the singleton's
 * field does.
 */
package app.localpush

import GALVAREN.GetLocalPushReq
import GALVAREN.GetLocalPushRsp
import login.LoginManager2
import app.context2.AppContextHolder
import com.lordaren.modular.common.base.util.SharedPrefsManager
import app.wns3.WnsResultCallback
import app.wns3.WnsRequest
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference

object LocalPushRequester {

    private fun getVersionTimestamp(): String? {
        return SharedPrefsManager(AppContextHolder.getContext()).sharedPreferences.getString(
            "localPush_version_timestamp",
            ""
        )
    }

    fun requestLocalPush(listener: WnsResultCallback<GetLocalPushReq, GetLocalPushRsp>) {
        // Both a missing value and the stored default send an empty passback.
        val request = GetLocalPushReq(getVersionTimestamp()?:"")

        LogUtil.i("l5p-LocalPushBussiness", "requestData ${request.strPassback}")

        WnsRequest(
            "message.getlocalpush",
            LoginManager2.getInstance().currentUid.toString(),
            request,
            WeakReference(listener)
        ).send()
    }

}
