/*
 * Performs one switch-logout step through LoginManager2 and suspends the logout task until the
 * outcome is known. A wrapping listener forwards each result to the optional caller listener, logs
 * it and updates the shared task. On success it sets task.account, and on error it queues a
 * GuestAuthInterceptor for start to run next.
 */
package com.tencent.wesing.module.login.logoutprocessor.interceptor.wnslogout

import login.account.helper.AccountConvertUtil
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.logoutprocessor.LogoutTask
import app.login.logout.GuestAuthInterceptor
import kotlinx.coroutines.CompletableDeferred
import account.login.SwitchLoginListener
import account.login.WnsSwitchLoginResult
import login5.LoginManager2
import logoutinterceptor.LogoutInterceptor

class WnsSwitchLogoutInterceptor(
    val wnsSwitchLogoutCallback: SwitchLoginListener?,
) : LogoutInterceptor {
    companion object {}
    override suspend fun intercept(task: LogoutTask) {
        // Completed by the switch-login callback once the logout has finished.
        val completableDeferred = CompletableDeferred<Unit?>()
        val callback = object : SwitchLoginListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                wnsSwitchLogoutCallback?.onError(errorCode, errorMsg)
                LogUtil.i(
                    "LogoutTask_WnsSwitchLogoutInterceptor",
                    "onSwitchFailed, " +
                        "errorCode: $errorCode, errorMsg: $errorMsg",
                )
                // Because start loops until the queue is empty, this interceptor runs after the
                // current one returns.
                task.interceptors.add(GuestAuthInterceptor())
                // The deferred completes normally, so an error here does not fail the task
                // directly; the outcome rests on later interceptors and task.account.
                completableDeferred.complete(null)
            }

            override fun onSwitchLoginSuccess(wnsSwitchLoginResult: WnsSwitchLoginResult) {
                wnsSwitchLogoutCallback?.onSwitchLoginSuccess(wnsSwitchLoginResult)
                LogUtil.i("LogoutTask_WnsSwitchLogoutInterceptor", "onSwitchSuccess")
                // task.account being non-null is what start treats as success.
                task.account = AccountConvertUtil.toKaraokeAccount(wnsSwitchLoginResult.accountInfo, null)
                completableDeferred.complete(null)
            }
        }
        LogUtil.i("LogoutTask_WnsSwitchLogoutInterceptor", "logout")
        val logoutResult = LoginManager2.getInstance().logout(task.logoutArgs, callback)
        // A false return fails at once with code -1; a later callback cannot change this, because
        // a CompletableDeferred keeps only its first completion.
        if (!logoutResult) {
            completableDeferred.completeExceptionally(
                LogoutTask.LogoutFailException(
                    -1,
                    "local logout failed",
                ),
            )
        }
        // Suspends until onError or onSwitchLoginSuccess is called, or throws the failure above.
        completableDeferred.await()
    }
}
