/*
 * Handles the outcome of a quick login. On success it looks up a stored phone number for type 13,
 * reports it, updates the history account's last login time and posts the type and cost to a
 * LoginStatListener. On failure it reports the error with the possibly null account and posts the
 * code, message and cost. Listener calls always run on the main handler and are dropped if the
 * weak reference is empty.
 */
package login

import account.history.HistoryAccountManager
import account.login.LoginListener
import account.login.LoginResultArgs
import app.login.report.LoginReporter
import app.login.stats.LoginStatListener
import app.task.ThreadPools
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference

/**
 * Handles the result of a quick login and forwards it on the main thread.
 */
internal class QuickLoginResultCallback(
    val quickLoginListenerRef: WeakReference<LoginStatListener?>?
) : LoginListener {

    companion object {

        private const val TAG = "LoginTask_QuickLoginResultCallback"
    }

    /**
     * Set by the first onLoginComplete call and kept after that.
     */
    private var startTime = 0L

    override fun onLoginSuccess(args: LoginResultArgs) {
        val account = args.account!!
        val uid = account.id
        val loginType = account.typeInt
        // Stays null for any type other than 13, or when no history account or phone extra exists.
        var phone: String? = null

        // phone login: read the number stored with the history account
        if (loginType == 13) {
            val history = HistoryAccountManager.findByUid(uid)
            phone = history?.extras?.getString("phone")
        }

        // Computed before posting, so the reported cost excludes the wait on the main thread.
        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(TAG, "onLoginSuccess cost:$costTime ms, uid:$uid ,loginType:$loginType")
        LoginReporter.reportPhoneNumber(account, phone)
        HistoryAccountManager.updateLastLoginTime(uid)
        ThreadPools.mainHandler().post { notifySuccess(loginType, costTime) }
    }


    override fun onLoginFailed(args: LoginResultArgs) {
        args.account?.id
        val errorCode = args.errorCode
        val errorMessage = args.errorMsg


        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(TAG, "onLoginFailed,errorCode:$errorCode errorMsg:$errorMessage, cost:$costTime ms")
        LoginReporter.reportAccountError(errorCode, args.account)
        ThreadPools.mainHandler().post { notifyFailed(errorCode, errorMessage, costTime) }
    }


    override fun onLoginComplete() {
        if (startTime <= 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    private fun notifyFailed(errCode: Int, errMsg: String, costTime: Long) {
        quickLoginListenerRef?.get()?.onLoginFailure(errCode, errMsg, costTime)
    }

    private fun notifySuccess(loginType: Int, costTime: Long) {
        quickLoginListenerRef?.get()?.onLoginSuccess(loginType, costTime)
    }
}
