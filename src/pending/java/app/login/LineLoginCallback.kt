/*
 * Adapts a LINE login result to a DataCallback and releases the "line" channel through
 * ThirdAuthManager after success, failure or cancel.
 */
package app.login

import app.callback2.DataCallback
import app.config.ThirdAuthManager
import com.linecorp.linesdk.auth.LineLoginResult

internal class LineLoginCallback(private val callback: DataCallback) :
    auth.callback.LineLoginCallback {
    override fun onSuccess(result: LineLoginResult?) {
        if (null != result) {
            val data: MutableMap<String, Any> = HashMap()
            // Each entry walks a nullable chain and falls back to "" when any link is null.
            // openKey and Token both hold the same access token string, and id holds the raw ID
            // token.
            data["openId"] =
                if (result.lineProfile?.userId != null) result.lineProfile?.userId.toString() else ""
            data["openKey"] =
                if (result.lineCredential?.accessToken?.tokenString != null) result.lineCredential?.accessToken?.tokenString.toString() else ""
            data["id"] = if (result.lineIdToken?.rawString != null) result.lineIdToken?.rawString.toString() else ""
            data["Token"] =
                if (result.lineCredential?.accessToken?.tokenString != null) result.lineCredential?.accessToken?.tokenString.toString() else ""
            callback.onSuccess(data)
        } else {
            // A null result is reported as -10000 with the message "account is null".
            callback.onError(-10000, "account is null")
        }
        ThirdAuthManager.getInstance().uninitChannel("line")
    }

    override fun onFailure(errorCode: Int) {
        callback.onError(errorCode, "")
        ThirdAuthManager.getInstance().uninitChannel("line")
    }

    override fun onCancel() {
        callback.onCancel()
        ThirdAuthManager.getInstance().uninitChannel("line")
    }

}
