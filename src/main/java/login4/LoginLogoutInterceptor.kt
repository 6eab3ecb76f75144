/*
 * A login processor step that runs a logout and suspends until it reports back. process starts the
 * logout with the task's logoutArgs, marks the task for auto-login, then awaits a deferred. Either
 * listener callback completes that deferred, after first forwarding the call to the optional
 * logoutResultCallback.
 */
package login4

import account.login.LogoutArgs
import account.login.LogoutListener
import account.login.LogoutResultArgs
import account.logout.LogoutProcessor
import app.login.processor.LoginProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.loginprocessor.LoginTask
import kotlinx.coroutines.CompletableDeferred

class LoginLogoutInterceptor(
    val logoutResultCallback: LogoutListener?,
) : LoginProcessor {
    companion object {
        private const val TAG = "LoginTaskLogoutTaskInterceptor"
    }

    override suspend fun process(task: LoginTask) {
        val deferred = CompletableDeferred<Unit?>()
        val listener = object : LogoutListener {
            override fun onLogout(logoutArgs: LogoutArgs?, logoutResultArgs: LogoutResultArgs) {
                logoutResultCallback?.onLogout(logoutArgs, logoutResultArgs)
                // Only onLogout copies the resulting account onto the task; onLogoutResult
                // completes without touching it.
                task.account = logoutResultArgs.account
                deferred.complete(null)
            }

            override fun onLogoutResult(logoutResultArgs: LogoutResultArgs) {
                logoutResultCallback?.onLogoutResult(logoutResultArgs)
                deferred.complete(null)
            }
        }
        LogUtil.i(TAG, "logout")
        // logoutArgs must be set before process runs, because a null value throws here.
        LogoutProcessor.startLogout(task.logoutArgs!!, listener)
        task.autoLogin = true
        deferred.await()
    }
}
