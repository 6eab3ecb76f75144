package app.localpush

import GALVAREN.GetLocalPushReq
import GALVAREN.GetLocalPushRsp
import app.login.LoginManager2
import app.push2.UrlParamParser
import app.wns3.WnsCallback
import app.wns3.WnsRequest
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference

object LocalPushRequester {

    /**
     * A missing key yields an empty string.
     */
    private fun getVersionTimestamp(): String? {
        return UrlParamParser.instance.sharedPreferences.getString(
            "localPush_version_timestamp",
            ""
        )
    }

    fun requestLocalPush(listener: WnsCallback<GetLocalPushRsp, GetLocalPushReq>) {
        // A null value is also sent as an empty string.
        val request = GetLocalPushReq(getVersionTimestamp()?:"")

        LogUtil.i("l5p-LocalPushBussiness", "requestData ${request.strPassback}")

        // The listener is only weakly referenced here, so the caller must keep it strongly
        // reachable until the reply.
        WnsRequest(
            "message.getlocalpush",
            LoginManager2.getInstance().uid.toString(),
            request,
            WeakReference(listener)
        ).send()
    }

}
