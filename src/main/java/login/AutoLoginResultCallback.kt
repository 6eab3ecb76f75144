/*
 * Handles the outcome of an automatic login. A success is reported, the account is flagged in its
 * extras, and the listener's onError receives the login type. A failure removes the stored account
 * for the current uid, reports the error, calls onProgress and starts a guest login with the same
 * listener reference. Timing begins at the first onLoginComplete call.
 */
package login

import account.login.LoginListener
import account.login.LoginResultArgs
import account.AccountManager
import app.callback3.ProgressCallback
import app.login.report.LoginReporter
import app.login2.AccountProxy
import auth.WesingAuthManager as AuthManager
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference

/**
 * Handles the result of an automatic login; falls back to a guest login on failure.
 */
internal class AutoLoginResultCallback(
    private val listenerRef: WeakReference<ProgressCallback>?
) : LoginListener {

    companion object {

        private const val TAG = "LoginTask_AutoLoginResultCallback"
    }

    /**
     * Stays 0 until onLoginComplete first runs; both result paths subtract it from the current
     * time to get costTime.
     */
    private var startTime = 0L

    override fun onLoginSuccess(args: LoginResultArgs) {

        val account = args.account!!
        val loginType = account.typeInt
        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(TAG, "onLoginSuccess loginType:$loginType costTime:$costTime ms")
        LoginReporter.reportCount(loginType, costTime)
        // Only the first success that sets the flag writes the timestamp, so later auto logins
        // keep the original value.
        if (!account.extras.getBoolean("auto_login", false)) {
            account.extras.putBoolean("auto_login", true)
            account.extras.putLong("timestamp", System.currentTimeMillis())
        }
        listenerRef?.get()?.onError(loginType)
    }

    override fun onLoginFailed(args: LoginResultArgs) {
        val errorCode = args.errorCode
        val errorMessage = args.errorMsg
        val loginType = args.loginType

        val costTime = System.currentTimeMillis() - startTime
        AccountManager.getInstance().removeAccount(AccountProxy.getUid())
        LogUtil.e(TAG, "onLoginFailed loginType:$loginType ,errorCode:$errorCode, costTime:$costTime ms")
        LoginReporter.reportError(
            errorCode, errorMessage,
            loginType,
            costTime
        )
        listenerRef?.get()?.onProgress(loginType, errorCode, errorMessage)

        // Passing the same weak reference lets the guest login's result reach the same listener,
        // if it is still alive.
        AuthManager.loginGuest(listenerRef)
    }

    override fun onLoginComplete() {
        if (startTime <= 0L) {
            startTime = System.currentTimeMillis()
        }
    }
}
