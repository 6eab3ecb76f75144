/*
 * Runs during logout to sign in again as a guest. It builds an AuthTicket from the stored token,
 * starts a WNS switch with a login callback, and suspends until that callback settles the
 * deferred. On success the new account is stored on the LogoutTask. On failure the coroutine
 * resumes by throwing LogoutFailException with the login error code and message.
 */
package app.login.logout

import account.login.AuthTicket
import account.login.LoginListener
import account.login.LoginResultArgs
import logoutinterceptor.LogoutInterceptor
import app.login2.AccountProxy
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.logoutprocessor.LogoutTask
import kotlinx.coroutines.CompletableDeferred
import login.flow.LoginTaskHelper

class GuestAuthInterceptor : LogoutInterceptor {
    override suspend fun intercept(task: LogoutTask) {
        val result = CompletableDeferred<Any?>()

        class LoginCallback(
            private val task: LogoutTask,
            private val deferred: CompletableDeferred<Any?>
        ) : LoginListener {
            override fun onLoginSuccess(loginResultArgs: LoginResultArgs) {
                task.account = loginResultArgs.account!!
                deferred.complete(null)
            }

            override fun onLoginFailed(loginResultArgs: LoginResultArgs) {
                deferred.completeExceptionally(
                    LogoutTask.LogoutFailException(loginResultArgs.errorCode, loginResultArgs.errorMsg)
                )
            }

            override fun onLoginComplete() {
                // no-op
            }
        }

        val callback = LoginCallback(task, result)
        val authTicket = AuthTicket().apply {
            // A missing token falls back to an empty openId instead of stopping the switch.
            openId = AccountProxy.getToken() ?: ""
            status = 2
        }
        LogUtil.i(TAG, "auth guest")
        LoginTaskHelper.startWnsSwitch(authTicket, null, callback, true)
        // Suspends until onLoginSuccess or onLoginFailed completes the deferred; onLoginComplete
        // alone never resumes it.
        result.await()
    }

    companion object {
        private const val TAG = "LogoutTask_GuestAuthTaskInterceptor"
    }
}
