/*
 * Base for the provider interceptors. process starts a login through authThird and suspends the
 * coroutine until the wrapped callback reports a result. Subclasses supply authThird, which
 * launches the provider flow, and getAuthArgs, which turns the success data map into an
 * AuthTicket. ThirdAuthCallback forwards each result to the caller's DataCallback and then
 * completes the deferred. Success resumes process, while cancel or error make await throw.
 */
package com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth

import android.app.Activity
import account.login.AuthTicket
import app.callback2.DataCallback
import app.login.processor.LoginProcessor
import auth2.AuthInfo
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.loginprocessor.LoginTask
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred

/**
 * 第三方授权拦截器基类：拉起授权并挂起，直到授权回调返回结果
 */
abstract class ThirdAuthInterceptor constructor(activity: Activity?, val thirdAuthCallback: DataCallback) : LoginProcessor {
    companion object {
        const val TAG = "LoginTask"
    }

    /**
     * Held weakly so a waiting login does not keep the activity alive. get() returns null once the
     * activity has been collected.
     */
    private var activityRef: WeakReference<Activity?> = WeakReference(activity)

    override suspend fun process(task: LoginTask) {
        val deferred = CompletableDeferred<Any?>()
        val callback = ThirdAuthCallback(task, thirdAuthCallback, deferred)
        LogUtil.i(TAG, "ThirdAuthInterceptor authThird")
        authThird(activityRef.get(), callback, task.extraData)
        // Suspends until a ThirdAuthCallback method completes the deferred. LoginCancelException
        // or LoginFailException is rethrown here to the caller of process.
        deferred.await()
    }

    abstract fun authThird(activity: Activity?, callback: DataCallback, extraAuthInfo: AuthInfo)

    abstract fun getAuthArgs(data: HashMap<String, Any>): AuthTicket

    inner class ThirdAuthCallback constructor(
        val task: LoginTask,
        val thirdAuthCallback: DataCallback,
        val deferred: CompletableDeferred<Any?>
    ) : DataCallback {
        override fun onCancel() {
            thirdAuthCallback.onCancel()
            LogUtil.i(TAG, "ThirdAuthInterceptor onAuthCancel loginType:${task.loginType}")
            deferred.completeExceptionally(LoginTask.LoginCancelException())
        }

        override fun onError(errorCode: Int, errorMsg: String) {
            thirdAuthCallback.onError(errorCode, errorMsg)
            LogUtil.e(
                TAG,
                "ThirdAuthInterceptor onAuthFailed, loginType: ${task.loginType}, error code is $errorCode, error msg is $errorMsg",
            )
            deferred.completeExceptionally(LoginTask.LoginFailException(errorCode, errorMsg))
        }

        override fun onSuccess(data: HashMap<String, Any>) {
            LogUtil.i(TAG, "ThirdAuthInterceptor onAuthSucceed loginType:${task.loginType}")
            thirdAuthCallback.onSuccess(data)
            // getAuthArgs runs after the outer callback and before complete, so task.authArgs is
            // already set when process resumes.
            task.authArgs = getAuthArgs(data)
            // A missing email becomes an empty string.
            task.extraInfo = (data["email"] ?: "") as String
            deferred.complete(value = null)
        }
    }
}
