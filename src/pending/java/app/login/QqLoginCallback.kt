/*
 * Turns a QQ IUiListener outcome into a DataCallback call, then releases the "qq" channel through
 * ThirdAuthManager in every branch. Success expects a JSONObject and copies its open id, access
 * token, pay token and expiry into a map; anything else is reported as an error.
 */
package app.login

import app.callback2.DataCallback
import app.config.ThirdAuthManager
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject

internal class QqLoginCallback(private val callback: DataCallback) :
    IUiListener {
    override fun onComplete(arg: Any?) {
        if (arg is JSONObject) {
            try {
                val data = arg
                val object_data: MutableMap<String, Any?> = HashMap()
                // org.json getString throws JSONException when a key is missing, so one absent key
                // sends the whole result to the catch block instead of producing a partial map.
                object_data["openId"] =
                    if (data.getString("openid") != null) data.getString("openid") else ""
                object_data["openKey"] =
                    if (data.getString("access_token") != null) data.getString("access_token") else ""
                object_data["payToken"] =
                    if (data.getString("pay_token") != null) data.getString("pay_token") else ""
                // getLong also throws when the value cannot be read as a number.
                object_data["expireTime"] = data.getLong("expires_in")
                callback.onSuccess(object_data)
                ThirdAuthManager.getInstance().uninitChannel("qq")
            } catch (e: JSONException) {
                callback.onError(
                    -1,
                    "error occurs when retrieve from object $e"
                )
                ThirdAuthManager.getInstance().uninitChannel("qq")
            }
        } else {
            callback.onError(
                -1,
                "error occurs when retrieve from object $arg"
            )
            ThirdAuthManager.getInstance().uninitChannel("qq")
        }
    }

    override fun onError(uiError: UiError?) {
        // A null UiError gives code -1 and an empty message.
        val code = uiError?.errorCode ?: -1
        val msg: String? = uiError?.errorMessage
        callback.onError(code, if (msg != null) msg else "")
        ThirdAuthManager.getInstance().uninitChannel("qq")
    }

    override fun onCancel() {
        callback.onCancel()
        ThirdAuthManager.getInstance().uninitChannel("qq")
    }

    companion object
}
