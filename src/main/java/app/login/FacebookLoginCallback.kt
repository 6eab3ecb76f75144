/*
 * Adapts Facebook SDK login outcomes to a DataCallback. A success becomes a map of the access
 * token's user, token, app and expiry, a cancel is passed on, and an error is turned into a
 * negative code by matching its text. Every path calls the DataCallback first and then releases
 * the "facebook" channel through ThirdAuthManager, so the channel is freed once per outcome.
 */
package app.login

import app.callback2.DataCallback
import app.config.ThirdAuthManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import java.util.Locale

internal class FacebookLoginCallback(private val callback: DataCallback) :
    FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        val data: HashMap<String, Any> = HashMap()
        data["openId"] = accessToken.userId ?: ""
        data["openKey"] = accessToken.token ?: ""
        data["appId"] = accessToken.applicationId ?: ""
        // expireTime is the token expiry as epoch milliseconds from Date.time, stored as a Long
        // beside the String entries.
        data["expireTime"] = accessToken.expires.time
        callback.onSuccess(data)
        ThirdAuthManager.getInstance().uninitChannel("facebook")
    }

    override fun onCancel() {
        callback.onCancel()
        ThirdAuthManager.getInstance().uninitChannel("facebook")
    }

    override fun onError(error: FacebookException) {
        // Matching runs on the lowercased toString text, so every pattern below is lowercase, and
        // onError receives this lowercased text rather than the original.
        val error_title = error.toString().lowercase(Locale.getDefault())
        var error_code = -1
        if (error_title.isNotEmpty()) {
            // Branches are tried from top to bottom and the first substring hit wins; for example,
            // text containing "net::err_timed_out" yields -210. Empty or unmatched text keeps -1.
            when {
                error_title.contains("connection_failure") -> error_code = -201
                error_title.contains("user logged in as different facebook user") -> error_code =
                    -202
                error_title.contains("no address associated with hostname") -> error_code = -203
                error_title.contains("caught exception: error validating access token") -> error_code =
                    -204
                error_title.contains("couldn't connect to the server") -> error_code = -205
                error_title.contains("couldn't find the url") -> error_code = -206
                error_title.contains("javax.net.ssl.sslhandshakeexception") -> error_code = -207
                error_title.contains("err_address_unreachable") -> error_code = -208
                error_title.contains("net::err_name_not_resolved") -> error_code = -209
                error_title.contains("net::err_timed_out") -> error_code = -210
                error_title.contains("net::err_internet_disconnected") -> error_code = -211
                error_title.contains("net::err_proxy_connection_failed") -> error_code = -212
                error_title.contains("net::err_http2_ping_failed") -> error_code = -213
                error_title.contains("invalid state parameter") -> error_code = -214
                error_title.contains("avax.net.ssl.sslexception") -> error_code = -215
                error_title.contains("java.net.connectexception") -> error_code = -216
                else -> error_code = -1
            }
        }
        callback.onError(error_code, error_title)
        ThirdAuthManager.getInstance().uninitChannel("facebook")
    }

}
