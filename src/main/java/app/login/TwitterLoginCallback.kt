/*
 * Adapts Twitter SDK login outcomes to a DataCallback, passing on the session's user id, token and
 * secret on success and mapping failures to codes. Each path calls the DataCallback once and then
 * releases the "twitter" channel through ThirdAuthManager.
 */
package app.login

import android.text.TextUtils
import app.callback2.DataCallback
import app.config.ThirdAuthManager
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterSession
import java.util.Locale

internal class TwitterLoginCallback(private val callback: DataCallback) :
    Callback<TwitterSession>() {
    override fun success(result: Result<TwitterSession>?) {
        if (result != null) {
            val twitterSession = result.data
            if (twitterSession != null) {
                val data: MutableMap<String, Any> = HashMap()
                // A session with an empty token or secret is reported as -10001 instead of
                // success; a null result or a null session both give -10000.
                if (TextUtils.isEmpty(twitterSession.authToken.token)
                    || TextUtils.isEmpty(twitterSession.authToken.secret)
                ) {
                    callback.onError(-10001, "auth token is null")
                } else {
                    data["openId"] = twitterSession.userId.toString()
                    data["openKey"] =
                        twitterSession.authToken.token
                    data["secret"] =
                        twitterSession.authToken.secret
                    // The map is copied into a fresh HashMap before it is handed over.
                    callback.onSuccess(HashMap(data))
                }
            } else {
                callback.onError(-10000, "result is null")
            }
        } else {
            callback.onError(-10000, "result is null")
        }
        ThirdAuthManager.getInstance().uninitChannel("twitter")
    }

    override fun failure(exception: TwitterException?) {
        var error_title = exception.toString()
        error_title = error_title.lowercase(Locale.getDefault())
        // Any text containing "canceled" becomes a cancel, not an error, and the method returns
        // early after releasing the channel.
        if (error_title.contains("canceled")) {
            callback.onCancel()
            ThirdAuthManager.getInstance().uninitChannel("twitter")
            return
        }
        // Unlike the cancel check, a code here needs the whole lowercased text to equal one of
        // these strings exactly, and anything else gives -1; onError gets the original-case text.
        val error_code = when (error_title) {
            "failed to get request token" -> -201
            "authorize failed" -> -202
            "session invalid" -> -200
            "failed to get authorization, bundle incomplete" -> -203
            else -> -1
        }
        callback.onError(error_code, exception.toString())
        ThirdAuthManager.getInstance().uninitChannel("twitter")
    }
}
