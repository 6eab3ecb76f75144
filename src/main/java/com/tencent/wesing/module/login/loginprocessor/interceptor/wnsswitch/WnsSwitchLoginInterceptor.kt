/*
 * Runs the switch-login step, following the same sequence as the plain login processor but through
 * LoginManager2.switchLogin. Process sends task.loginArgs with a callback bound to a new
 * CompletableDeferred and suspends until that deferred is settled. On success the account info is
 * registered with the client from getWnsClient, converted with task.dataBytes into task.account,
 * and the deferred is completed. On error the deferred fails and process throws
 * LoginFailException. Each outcome reaches the optional outer callback before the task changes.
 */
package com.tencent.wesing.module.login.loginprocessor.interceptor.wnsswitch

import app.login.processor.LoginProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.loginprocessor.LoginTask
import kotlinx.coroutines.CompletableDeferred
import login.account.helper.AccountConvertUtil
import login2.LoginServiceHolder
import login5.LoginManager2
import account.login.SwitchLoginCallback
import account.login.WnsSwitchLoginResult

class WnsSwitchLoginInterceptor(val callback: SwitchLoginCallback?) : LoginProcessor {

    companion object {
        private const val TAG = "WnsSwitchLoginInterceptor"
    }

    override suspend fun process(task: LoginTask) {
        val deferred = CompletableDeferred<Any?>()
        // The listener is notified before switchLogin is called, not when its result arrives.
        task.listener?.onLoginComplete()
        val wnsSwitchLoginCallback = WnsSwitchLoginCallback(task, deferred)
        LogUtil.i("LoginTask_$TAG", "switchLogin loginType:${task.loginType}")
        val flag = LoginManager2.getInstance().switchLogin(task.loginArgs, wnsSwitchLoginCallback)
        // The callback completes the deferred; a rejected local call fails it right away
        if (!flag) {
            deferred.completeExceptionally(LoginTask.LoginFailException(-1, "local switchLogin failed"))
        }
        // Returns normally only after onSwitchLoginSuccess has run; any failure surfaces here as
        // LoginFailException.
        deferred.await()
    }

    inner class WnsSwitchLoginCallback(
        private val task: LoginTask,
        private val deferred: CompletableDeferred<Any?>
    ) : SwitchLoginCallback {
        override fun onError(errorCode: Int, errorMsg: String) {
            LogUtil.i("LoginTask_$TAG", "onSwitchSuccess, loginType:${task.loginType} errorCode: $errorCode, errorMsg: $errorMsg")
            callback?.onError(errorCode, errorMsg)
            deferred.completeExceptionally(LoginTask.LoginFailException(errorCode, errorMsg ?: ""))
        }

        override fun onSwitchLoginSuccess(wnsSwitchLoginResult: WnsSwitchLoginResult) {
            LogUtil.i("LoginTask_$TAG", "onSwitchSuccess loginType:${task.loginType}")
            callback?.onSwitchLoginSuccess(wnsSwitchLoginResult)
            val accountInfo = wnsSwitchLoginResult.accountInfo
            // A null client skips registration without failing the step.
            LoginServiceHolder.serviceAdapter.getWnsClient()?.setAccountInfo(
                accountInfo.userId.uid,
                accountInfo
            )
            val account = AccountConvertUtil.toKaraokeAccount(
                accountInfo,
                task.dataBytes
            )
            // Written before complete, so callers resuming after process see the account.
            task.account = account
            deferred.complete(null)
        }
    }
}
