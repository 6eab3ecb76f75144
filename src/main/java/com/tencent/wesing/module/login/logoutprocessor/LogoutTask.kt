/*
 * Runs a logout as a queue of interceptors on the main dispatcher. The Builder turns a list of
 * LogoutStep objects into the queue, the logout arguments and the result listener. Then start
 * drains the queue, and interceptors may set the account or append more interceptors while it
 * runs. After the queue empties, a non-null account is reported as a success. A null account or
 * any thrown exception is reported as a failure. Both outcomes go to LoginStatusManager and then
 * to the stored listener.
 */
package com.tencent.wesing.module.login.logoutprocessor

import com.tencent.component.utils.LogUtil
import com.lordaren.base.login.account_login.Data.Account
import com.tencent.wesing.module.login.logoutprocessor.interceptor.wnslogout.WnsSwitchLogoutInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.login.LogoutArgs
import account.login.LogoutListener
import account.login.LogoutResultArgs
import account.login.SwitchLoginListener
import login5.LoginManager2
import login5.LoginStatusManager
import account.logout.LogoutStep
import account.logout.LogoutResultTask
import account.logout.WnsSwitchLogoutTask
import logoutinterceptor.LogoutInterceptor
import kotlinx.coroutines.Dispatchers
import java.util.LinkedList

class LogoutTask {
    companion object
    /**
     * This queue is shared and mutable: interceptors may append to it during start, and anything
     * appended is run in the same loop.
     */
    var interceptors: LinkedList<LogoutInterceptor> = LinkedList()
    /**
     * Only an interceptor sets this; if it is still null when the queue is empty, start reports
     * failure with code -10000.
     */
    var account: Account? = null
    var logoutCallback: LogoutListener? = null
    var logoutArgs: LogoutArgs? = null
    /**
     * When true, a successful logout skips notifyAccountChanged but still updates
     * LoginStatusManager and the listener.
     */
    private var isNested: Boolean = false

    class Builder(private val logoutProcessChain: java.util.ArrayList<LogoutStep>) {

        private var interceptors: LinkedList<LogoutInterceptor> = LinkedList()
        private var logoutCallback: LogoutListener? = null
        private var logoutArgs: LogoutArgs? = null
        private var isNested: Boolean = false

        /**
         * Only non-null args replace the stored ones, so with several WnsSwitchLogoutTask steps
         * the last non-null args win.
         */
        fun addWnsSwitchLogout(wnsSwitchLogoutCallback: SwitchLoginListener?, logoutArgs: LogoutArgs?): Builder {
            logoutArgs?.let {
                this.logoutArgs = logoutArgs
            }
            interceptors.add(WnsSwitchLogoutInterceptor(wnsSwitchLogoutCallback = wnsSwitchLogoutCallback))
            return this
        }

        fun build(): LogoutTask {
            val task = LogoutTask()
            // The queue starts empty here, so the task's interceptors come only from
            // logoutProcessChain, while logoutArgs and logoutCallback keep earlier values.
            interceptors = LinkedList()
            // Steps of any other type are ignored, and a later LogoutResultTask replaces the
            // callback of an earlier one.
            logoutProcessChain.forEach { it ->
                when (it) {
                    is WnsSwitchLogoutTask -> {
                        addWnsSwitchLogout(it.wnsSwitchLogoutCallback, it.logoutArgs)
                    }

                    is LogoutResultTask -> {
                        logoutCallback = it.logoutResultCallback
                    }
                }
            }
            // The task receives the builder's list object itself, not a copy.
            task.interceptors = interceptors
            task.logoutArgs = logoutArgs
            task.logoutCallback = logoutCallback
            task.isNested = isNested
            return task
        }

        fun setNested(isNested: Boolean): Builder {
            this.isNested = isNested
            return this
        }
    }

    // Runs the queued interceptors in order, then reports success or failure.
    fun start() {
        // Each call launches a new coroutine in a fresh scope that nothing here keeps or cancels.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                while (interceptors.isNotEmpty()) {
                    // poll removes the head, so the loop ends once no interceptor appends more; a
                    // throwing interceptor stops all later ones.
                    interceptors.poll()!!.intercept(this@LogoutTask)
                }
                account?.let {
                    onLogoutSuccess(it)
                } ?: sendFailure(
                    LogoutFailException(
                        -10000,
                        "account is null",
                    ),
                )
            } catch (e: LogoutFailException) {
                // Codes from interceptors pass through unchanged; other exceptions become code -1,
                // with an empty message when theirs is null.
                sendFailure(e)
            } catch (e: Exception) {
                sendFailure(LogoutFailException(-1, e.message ?: ""))
            }
        }
    }

    class LogoutFailException(val errorCode: Int, val errorMsg: String) : Exception()

    private fun sendFailure(errorLogoutException: LogoutFailException) {
        val result = LogoutResultArgs()
        /**
         * resultCode -1 marks failure here, while onLogoutSuccess uses 0.
         */
        result.resultCode = -1
        result.errorCode = errorLogoutException.errorCode
        result.errorMsg = errorLogoutException.errorMsg
        LogUtil.i(
            "LogoutTask",
            "LogoutTask failed: errorCode: ${errorLogoutException.errorCode}, " +
                "errorMsg: ${errorLogoutException.errorMsg}",
        )
        LoginStatusManager.getInstance().onGuestLoginFinished(false)
        logoutCallback?.onLogoutResult(result = result)
    }

    private suspend fun onLogoutSuccess(account: Account) {
        LogUtil.i("LogoutTask", "LogoutTask onLogoutSuccess")
        val result = LogoutResultArgs()
        result.resultCode = 0
        result.account = account
        LoginStatusManager.getInstance().onGuestLoginFinished(true)
        LoginStatusManager.getInstance().onLoginResult(2, true)
        // Only the account notification runs on the IO dispatcher; the listener call below resumes
        // on the main dispatcher.
        withContext(Dispatchers.IO) {
            if (!isNested) {
                LoginManager2.getInstance().notifyAccountChanged(account)
            }
        }
        logoutCallback?.onLogout(logoutArgs = logoutArgs, result = result)
    }
}
