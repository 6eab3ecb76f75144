/*
 * Runs one login or logout flow as an ordered queue of processors built from a list of step
 * descriptions. The Builder turns each step into a processor and gathers the shared arguments,
 * such as login type, auth ticket and login/logout args, into the task. start() takes processors
 * off the queue one at a time on the main dispatcher and hands the task itself to each. When the
 * queue is empty, a non-null account means success and a null one means failure, while thrown
 * exceptions become a failure or a cancel. Every outcome is reported to LoginStatusManager and
 * then to the listener.
 */
package com.tencent.wesing.module.login.loginprocessor

import android.app.Activity
import auth2.AuthInfo
import app.callback2.DataCallback
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth.FacebookAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth.GmailAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth.LineAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth.QQAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth.TiktokAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth.TwitterAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth.WechatAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.wnslogin.WnsLoginInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.wnsswitch.WnsSwitchAuthInterceptor
import com.tencent.wesing.module.login.loginprocessor.interceptor.wnsswitch.WnsSwitchLoginInterceptor
import com.lordaren.base.login.account_login.Data.Account
import account.login.AuthTicket
import account.login.LoginArgs
import account.login.LoginListener
import account.login.LoginResultArgs
import account.login.LogoutArgs
import account.login.LogoutListener as LogoutResultCallback
import account.login.SwitchAuthCallback
import account.login.SwitchLoginCallback
import account.login.WnsLoginCallback
import login.flow.AuthStateHolder
import login.flow.LoginResultHolder
import login.flow.LoginStep
import login.flow.ThirdAuthStep
import login.flow.WnsLoginStep
import login.flow.WnsSwitchAuthStep
import login.flow.WnsSwitchLoginStep
import login5.LoginManager2
import login5.LoginStatusManager
import login4.LoginLogoutInterceptor
import app.login.processor.LoginProcessor
import app.task.ThreadPools

import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录任务类，每次登录或登出会有多步的执行流程，如果该流程是顺序执行的，则可以封装为一个登录任务
 * 该类用于执行登录的顺序执行流程
 */
class LoginTask {

    /**
     * Processors in chain order; start() removes each with poll, so a task's chain is used up by
     * one run.
     */
    private var nativeProcess = LinkedList<LoginProcessor>()

    /**
     * Stays -1 unless a step sets it; passed to LoginStatusManager and the listener whatever the
     * outcome.
     */
    var loginType: Int = -1

    var authArgs: AuthTicket? = null

    var loginArgs: LoginArgs? = null

    var logoutArgs: LogoutArgs? = null

    internal var dataBytes: ByteArray? = null

    internal var account: Account? = null

    internal var listener: LoginListener? = null

    internal var extraData: AuthInfo = AuthInfo()
    /**
     * Copied into LoginResultArgs.success on both the success and the failure path, so that flag
     * reports autoLogin, not the outcome.
     */
    internal var autoLogin: Boolean = false

    internal var extraInfo: String = ""

    /**
     * When true, onLoginSuccess skips LoginManager2.notifyAccountChanged, but still updates
     * LoginStatusManager and calls the listener.
     */
    private var nested = false

    /**
     * Caught in start(), which passes its errorCode and errorMsg unchanged into the failure
     * result.
     */
    class LoginFailException constructor(val errorCode: Int, val errorMsg: String) : Exception()
    /**
     * Caught in start(), which reports a cancel instead of a failure.
     */
    class LoginCancelException : Exception()

    companion object Factory {
        private const val TAG = "LoginTask"

        /**
         * Defaults to a non-nested task; the order of steps in the list becomes the run order of
         * the processors.
         */
        fun create2(
            loginProcessChain: ArrayList<LoginStep>,
            isNested: Boolean = false
        ): LoginTask {
            return Builder(loginProcessChain)
                .setNested(isNested)
                .build()
        }
    }

    class Builder(private val loginProcessChain: ArrayList<LoginStep>) {
        private var nativeProcesses: LinkedList<LoginProcessor> = LinkedList()
        private var loginType: Int = -1
        private var authArgs: AuthTicket? = null
        private var loginArgs: LoginArgs? = null
        private var logoutArgs: LogoutArgs? = null
        private var listener : LoginListener? = null
        private var nested = false //是否嵌套登录
        private var extraData = AuthInfo()

        fun addThirdAuth(
            loginType: Int,
            activity: Activity?,
            thirdAuthCallback: DataCallback,
            extraData: AuthInfo?
        ): Builder {
            // The type is stored even when no interceptor matches, and a later step in the chain
            // can overwrite it, so the last step that sets a type wins.
            this.loginType = loginType
            // A null extraData keeps the default or an earlier value.
            if (null != extraData) {
                this.extraData = extraData
            }
            // 按登录类型选择三方授权拦截器，未知类型时为 null
            val authInterceptor = when (loginType) {
                // Only these seven codes add a processor; any other code, for example 2, adds
                // nothing, yet loginType is still set to that code.
                3 -> QQAuthInterceptor(activity, thirdAuthCallback)
                1 -> WechatAuthInterceptor(activity, thirdAuthCallback)
                9 -> FacebookAuthInterceptor(activity, thirdAuthCallback)
                10 -> TwitterAuthInterceptor(activity, thirdAuthCallback)
                11 -> GmailAuthInterceptor(activity, thirdAuthCallback)
                16 -> LineAuthInterceptor(activity, thirdAuthCallback)
                17 -> TiktokAuthInterceptor(activity, thirdAuthCallback)
                else -> {
                    null
                }
            }
            authInterceptor?.let { nativeProcesses.add(it) }
            return this
        }

        fun addWnsLogin(
            wnsLoginCallback: WnsLoginCallback?,
            loginArgs: LoginArgs?
        ): Builder {
            // With null args the earlier args and type are kept, but the interceptor is still
            // queued.
            if (null != loginArgs) {
                this.loginArgs = loginArgs
                this.loginType = loginArgs.loginType
            }
            nativeProcesses.add(WnsLoginInterceptor(wnsLoginCallback))
            return this
        }

        fun addWnsLogout(
            logoutResultCallback: LogoutResultCallback?,
            logoutArgs: LogoutArgs?
        ): Builder {
            if (null != logoutArgs) {
                this.logoutArgs = logoutArgs
            }
            // build() fills this from AuthStateHolder, passing its authCallback as the callback
            // and its loginCallback as logoutArgs.
            nativeProcesses.add(LoginLogoutInterceptor(logoutResultCallback))
            return this
        }

        fun addWnsSwitchAuth(callback: SwitchAuthCallback?, authArgs: AuthTicket?): Builder {
            if (null != authArgs) {
                this.authArgs = authArgs
                // Here the login type comes from the ticket's status field.
                this.loginType = authArgs.status
            }
            nativeProcesses.add(WnsSwitchAuthInterceptor(callback))
            return this
        }

        fun addWnsSwitchLogin(
            wnsSwitchLoginCallback: SwitchLoginCallback?,
            loginArgs: LoginArgs?
        ): Builder {
            if (null != loginArgs) {
                this.loginArgs = loginArgs
                this.loginType = loginArgs.loginType
            }
            nativeProcesses.add(WnsSwitchLoginInterceptor(wnsSwitchLoginCallback))
            return this
        }

        fun setNested(isNested: Boolean): Builder {
            nested = isNested
            return this
        }

        fun build(): LoginTask {
            val task = LoginTask()
            // Resetting the list throws away processors added through add* calls before build(),
            // so only the chain defines the queue. Steps whose type isn't listed below are
            // skipped, and for LoginResultHolder the last one wins.
            nativeProcesses = LinkedList<LoginProcessor>()
            loginProcessChain.forEach {
                when (it) {
                    is ThirdAuthStep -> addThirdAuth(it.loginType, it.activity, it.thirdAuthCallback, it.extraData)
                    is WnsLoginStep -> addWnsLogin(it.wnsLoginCallback, it.loginArgs)
                    is AuthStateHolder -> addWnsLogout(it.authCallback, it.loginCallback)
                    is WnsSwitchAuthStep -> addWnsSwitchAuth(it.switchAuthCallback, it.authArgs)
                    is WnsSwitchLoginStep -> addWnsSwitchLogin(it.switchLoginCallback, it.loginArgs)
                    is LoginResultHolder -> {
                        listener = it.loginResultCallback
                    }
                }
            }
            // The task receives this list itself; dataBytes, account, autoLogin and extraInfo keep
            // their defaults and are not filled in here.
            task.nativeProcess = nativeProcesses
            task.loginType = loginType
            task.authArgs = authArgs
            task.loginArgs = loginArgs
            task.logoutArgs = logoutArgs
            task.nested = nested
            task.listener = listener
            task.extraData = extraData
            return task
        }
    }

    fun start() {
        LogUtil.i(TAG, "LoginTask{${this@LoginTask}} start: ${nativeProcess.size}")
        // Each call launches a new coroutine on the main dispatcher, and start() returns before
        // any processor has run.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Processors run strictly one after another; the next starts only after process()
                // returns.
                while (!nativeProcess.isEmpty()) {
                    LogUtil.i(TAG, "LoginTask{${this@LoginTask}} processNext")
                    // Cannot be null here, because the loop condition has just checked that the
                    // queue is not empty.
                    val item = nativeProcess.poll()!!
                    item.process(this@LoginTask)
                    LogUtil.i(TAG, "LoginTask{${this@LoginTask}} $item process done, remain:${nativeProcess.size}")
                }
                // Success depends only on account being set when the queue ends; for example, if
                // every processor returns normally but none sets account, the result is failure
                // -10000 "account is null".
                account?.let {
                    onLoginSuccess(it)
                } ?: notifyLoginFailed(LoginFailException(-10000, "account is null"))
            } catch (l: LoginFailException) {
                notifyLoginFailed(l)
            } catch (c: LoginCancelException) {
                notifyLoginCancel()
            } catch (e: Exception) {
                notifyLoginFailed(LoginFailException(-1, e.message ?: ""))
            }
        }
    }

    /**
     * Records the attempt as unsuccessful, as a failure does, before calling the listener.
     */
    private fun notifyLoginCancel() {
        LogUtil.i(TAG, "onLoginCancel: $loginType")
        LoginStatusManager.getInstance().onLoginResult(loginType, false)
        listener?.onLoginCancel(loginType)
    }

    private fun notifyLoginFailed(exception: LoginFailException) {
        LoginStatusManager.getInstance().onLoginResult(loginType, false)
        val errorCode = exception.errorCode
        val errorMsg = exception.errorMsg
        LogUtil.i(TAG, "onLoginFailed: errorCode: $errorCode, errorMsg: $errorMsg")
        // resultCode -1 marks failure, whereas the success path uses 0.
        val args = LoginResultArgs().apply {
            resultCode = -1
            this.errorCode = errorCode
            this.errorMsg = errorMsg
            this.loginType = this@LoginTask.loginType
            this.success = autoLogin
        }
        listener?.onLoginFailed(args)
    }

    private suspend fun onLoginSuccess(account: Account) {
        LogUtil.i(TAG, "onLoginSuccess: ${account.typeInt}")
        // 更新 LoginStatusManager 中缓存的登录状态
        LoginStatusManager.getInstance().onLoginResult(loginType, true)
        try {
            // notifyAccountChanged runs on the IO dispatcher, and this coroutine waits for it
            // before calling the listener.
            withContext(Dispatchers.IO) {
                if (!nested) {
                    LoginManager2.getInstance().notifyAccountChanged(account)
                    LogUtil.i(TAG, "onLoginSuccess: notifyLoginMonitor done")
                }
            }
        } catch (e: ExceptionInInitializerError) {
            // 协程切换失败时改由线程池通知，最多等待 2 秒
            val countDownLatch = CountDownLatch(1)
            ThreadPools.defaultThreadPool().submit {
                if (!nested) {
                    LoginManager2.getInstance().notifyAccountChanged(account)
                    LogUtil.i(TAG, "onLoginSuccess: notifyLoginMonitor done")
                }
                countDownLatch.countDown()
            }

            try {
                countDownLatch.await(2, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        LogUtil.i(TAG, "onLoginSuccess: continue")
        val args = LoginResultArgs().apply {
            this.account = account
            resultCode = 0
            // Uses the account's own type, not the task's loginType, which was what
            // LoginStatusManager got.
            loginType = account.typeInt
            success = autoLogin
            extraData = this@LoginTask.extraData
            extra = extraInfo
        }
        listener?.onLoginSuccess(args)
    }
}
