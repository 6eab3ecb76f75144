/*
 * Handles the outcome of a guest login, with up to two delayed retries tracked in a counter shared
 * by all instances. A failure is reported first. Then either a new guest login is posted to the
 * main handler after 1000 ms, or, once retries run out or the error is -809, the counter resets
 * and onProgress is posted with type 2. A success reports the cost, resets the counter and passes
 * type 2 to onError.
 */
package login

import account.login.LoginListener
import account.login.LoginResultArgs
import app.callback3.ProgressCallback
import app.login.report.LoginReporter
import app.task.ThreadPools
import auth.WesingAuthManager as AuthManager
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Handles the result of a guest login, retrying a limited number of times on failure.
 */
internal class GuestLoginResultCallback(
    private val listenerRef: WeakReference<ProgressCallback>?
) : LoginListener {

    companion object {

        private const val TAG = "LoginTask_GuestLoginResultCallback"

        /**
         * Shared by every instance; reset once a guest login succeeds or gives up after its retries.
         */
        val retryCount = AtomicInteger(0)
    }

    /**
     * Zero until onLoginComplete first runs; costTime is measured from it.
     */
    private var startTime = 0L

    private fun retryLogin() {
        LogUtil.i(TAG, "onLoginGuestFailed now retry:${retryCount.get()}")
        AuthManager.loginGuest(listenerRef)
    }

    private fun notifyFailure(type: Int, errCode: Int, errMsg: String) {
        listenerRef?.get()?.onProgress(type, errCode, errMsg)
        LogUtil.i(TAG, "onLoginGuestFailed errCode:$errCode ,errMsg:$errMsg")
    }

    override fun onLoginSuccess(args: LoginResultArgs) {
        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(TAG, "onLoginSuccess costTime:$costTime ms")
        LoginReporter.reportQuantity(costTime)
        retryCount.set(0)
        // 2: guest login type
        listenerRef?.get()?.onError(2)
    }

    override fun onLoginFailed(args: LoginResultArgs) {

        val errorCode = args.errorCode
        val errorMessage = args.errorMsg


        val costTime = System.currentTimeMillis() - startTime
        LogUtil.e(TAG, "onLoginFailed errorCode:$errorCode, errorMessage:$errorMessage, costTime:$costTime ms")
        LoginReporter.reportErrorCount(
            errorCode,
            errorMessage,
            costTime
        )

        // Trace: the first failure sees 0, bumps the counter to 1 and retries. The second sees 1,
        // bumps it to 2 and retries. The third sees 2, so it resets and reports, giving three
        // attempts in all.
        if (retryCount.get() < 2 && errorCode != -809) {
            retryCount.incrementAndGet()
            ThreadPools.mainHandler().postDelayed({ retryLogin() }, 1000)
        } else {
            retryCount.set(0)
            ThreadPools.mainHandler().post { notifyFailure(2, errorCode, errorMessage) }
        }
    }

    override fun onLoginComplete() {
        if (startTime <= 0L) {
            startTime = System.currentTimeMillis()
        }
    }
}
