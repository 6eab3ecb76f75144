/*
 * Adapts a Google sign-in callback to a DataCallback, then releases the "google" channel through
 * ThirdAuthManager after each outcome.
 */
package app.login

import app.callback2.DataCallback
import app.config.ThirdAuthManager
import auth.callback.GoogleSignInCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class GoogleLoginCallback(private val callback: DataCallback) : GoogleSignInCallback {
    override fun onSuccess(account: GoogleSignInAccount?) {
        if (null != account) {
            val data: MutableMap<String, Any> = HashMap()
            // openId carries the server auth code, not the account id. Every absent field becomes
            // "", so photoUrl and Account hold either their own object or an empty String.
            data["openId"] = account.serverAuthCode ?: ""
            data["email"] = account.email ?: ""
            data["id"] = account.id ?: ""
            data["Token"] = account.idToken ?: ""
            data["Account"] = account.account ?: ""
            data["photoUrl"] = account.photoUrl ?: ""
            callback.onSuccess(data)
        } else {
            callback.onError(-10000, "account is null")
        }
        ThirdAuthManager.getInstance().uninitChannel("google")
    }

    override fun onFailure(errorCode: Int) {
        // The SDK's code is passed on unchanged with an empty message.
        callback.onError(errorCode, "")
        ThirdAuthManager.getInstance().uninitChannel("google")
    }

    override fun onCancel() {
        callback.onCancel()
        ThirdAuthManager.getInstance().uninitChannel("google")
    }

}
