/*
 * Runs the account-switch authorisation step: process passes task.authArgs to
 * LoginManager2.switchAccount with a callback tied to a new CompletableDeferred, then suspends on
 * it. Success converts the result's accountInfo together with the result's own data bytes, not
 * task.dataBytes, into the task's account and completes the deferred. Unlike the two login
 * processors, nothing is registered with a client here. Errors fail the deferred, so process
 * throws LoginFailException. The optional outer callback is told of each outcome first.
 */
package com.tencent.wesing.module.login.loginprocessor.interceptor.wnsswitch

import app.login.processor.LoginProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.loginprocessor.LoginTask
import kotlinx.coroutines.CompletableDeferred
import login.account.helper.AccountConvertUtil
import login5.LoginManager2
import account.login.SwitchAuthCallback
import account.login.WnsSwitchAuthResult

/**
 * switch验证
 */
class WnsSwitchAuthInterceptor(val callback: SwitchAuthCallback?) : LoginProcessor {

    companion object {
        private const val TAG = "WnsSwitchAuthInterceptor"
    }

    override suspend fun process(task: LoginTask) {
        val deferred = CompletableDeferred<Any?>()
        task.listener?.onLoginComplete()
        val wnsSwitchAuthCallback = WnsSwitchAuthCallback(task, deferred)
        LogUtil.i("LoginTask_$TAG", "switch loginType: ${task.loginType}")
        val flag = LoginManager2.getInstance().switchAccount(task.authArgs, wnsSwitchAuthCallback)
        // The callback completes the deferred; a rejected local call fails it right away
        if (!flag) {
            deferred.completeExceptionally(LoginTask.LoginFailException(-1, "local switchAuth failed"))
        }
        // Throws here when either the callback or the rejected local call has failed the deferred.
        deferred.await()
    }

    inner class WnsSwitchAuthCallback(
        private val task: LoginTask,
        private val deferred: CompletableDeferred<Any?>
    ) : SwitchAuthCallback {
        override fun onError(errorCode: Int, errorMsg: String) {
            LogUtil.i("LoginTask_$TAG", "onSwitchFailed, loginType: ${task.loginType} errorCode: $errorCode, errorMsg: $errorMsg")
            callback?.onError(errorCode, errorMsg)
            // The reported code and message travel in the exception that await rethrows in
            // process.
            deferred.completeExceptionally(LoginTask.LoginFailException(errorCode, errorMsg ?: ""))
        }

        override fun onSwitchAuthSuccess(wnsSwitchAuthResult: WnsSwitchAuthResult) {
            LogUtil.i("LoginTask_$TAG", "onSwitchSuccess  loginType: ${task.loginType}")
            callback?.onSwitchAuthSuccess(wnsSwitchAuthResult)
            val account = AccountConvertUtil.toKaraokeAccount(
                wnsSwitchAuthResult.accountInfo,
                wnsSwitchAuthResult.data
            )
            // Assigned before complete, so the account is already in place when process returns.
            task.account = account
            deferred.complete(null)
        }
    }
}
