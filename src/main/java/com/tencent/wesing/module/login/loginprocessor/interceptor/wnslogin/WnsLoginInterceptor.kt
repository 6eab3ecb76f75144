/*
 * Runs the login step as a suspending processor: process sends the task's login arguments to
 * LoginManager2 with a callback bound to a new CompletableDeferred, then suspends until that
 * deferred is settled. On success the callback registers the account info with the client from
 * getWnsClient, converts it with task.dataBytes into the task's account and completes the
 * deferred. On error it fails the deferred, so process throws LoginFailException. The optional
 * outer callback hears each outcome before the task is updated.
 */
package com.tencent.wesing.module.login.loginprocessor.interceptor.wnslogin

import app.login.processor.LoginProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.loginprocessor.LoginTask
import kotlinx.coroutines.CompletableDeferred
import login.account.helper.AccountConvertUtil
import login2.LoginServiceHolder
import login5.LoginManager2
import account.login.WnsLoginCallback
import account.login.WnsLoginResult

class WnsLoginInterceptor(val callback: WnsLoginCallback?) : LoginProcessor {

    companion object {
        private const val TAG = "WnsLoginInterceptor"
    }

    override suspend fun process(task: LoginTask) {
        val deferred = CompletableDeferred<Any?>()
        // onLoginComplete fires here, before the login request is even sent, not when its result
        // arrives.
        task.listener?.onLoginComplete()
        val wnsLoginCallback = TaskLoginCallback(task, deferred)
        LogUtil.i("LoginTask_$TAG", "login loginType:${task.loginType}")
        val flag = LoginManager2.getInstance().login(task.loginArgs, wnsLoginCallback)
        // The callback completes the deferred; a rejected local call fails it right away
        if (!flag) {
            deferred.completeExceptionally(LoginTask.LoginFailException(-1, "local login failed"))
        }
        // Resumes after complete(null), or rethrows the LoginFailException given to
        // completeExceptionally, which then propagates out of process.
        deferred.await()
    }

    inner class TaskLoginCallback(
        private val task: LoginTask,
        private val deferred: CompletableDeferred<Any?>
    ) : WnsLoginCallback {
        override fun onError(errorCode: Int, errorMsg: String) {
            LogUtil.i("LoginTask_$TAG", "onLoginFailed, loginType:${task.loginType} errorCode: $errorCode, errorMsg: $errorMsg")
            callback?.onError(errorCode, errorMsg)
            deferred.completeExceptionally(LoginTask.LoginFailException(errorCode, errorMsg ?: ""))
        }

        override fun onLoginSuccess(wnsLoginResult: WnsLoginResult) {
            LogUtil.i("LoginTask_$TAG", "onLoginSuccess loginType:${task.loginType}")
            callback?.onLoginSuccess(wnsLoginResult)
            val accountInfo = wnsLoginResult.accountInfo
            // With a null client the account info is not registered, yet the account is still
            // converted and the step still succeeds.
            LoginServiceHolder.serviceAdapter.getWnsClient()?.setAccountInfo(
                accountInfo.userId.uid,
                accountInfo
            )
            val account = AccountConvertUtil.toKaraokeAccount(
                accountInfo,
                task.dataBytes
            )
            // Set before the deferred completes, so code running after process resumes already
            // sees the account.
            task.account = account
            deferred.complete(null)
        }
    }
}
