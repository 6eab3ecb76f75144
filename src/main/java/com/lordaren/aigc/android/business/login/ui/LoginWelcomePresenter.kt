/*
 * Drives the login welcome screen: it starts an anonymous or third-party sign-in, turns the
 * platform result into auth arguments, and shows the outcome on the attached fragment. Control
 * goes from jumpToAuth through the LoginManager callback to startWechatLogin or startQqLogin on a
 * worker thread, then through authCallback into handleAuthResult. On success, checkTeenMode
 * registers this presenter as a listener, and onGetFinish closes the screen. The login type, the
 * last AuthResult, submitCancel and one loading dialog are shared across these steps.
 * attachFragment must run before any method that touches fragment, and unregisterReceiver3 removes
 * the receiver that attachFragment registers.
 */
package com.lordaren.aigc.android.business.login.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPools
import com.lordaren.aigc.android.component.service.teen.IVITeenService
import com.lordaren.modular.common.base.util.MainThreadUtil
import com.lordaren.modular.component.service.login.LoginBasic
import com.lordaren.modular.component.socialsdkcore.manager.LoginManager
import teencallback.TeenModeListener
import authcore.AuthManager.AuthCallback as ResultCallback
import app.context2.AppContextHolder
import ui.progress.ProgressDialogHolder
import authcore.AuthManager as AuthHelper
import com.lordaren.modular.component.socialsdkcore.manager.AuthResult
import logintoken.LoginTokenUtil as TokenUtil
import com.lordaren.modular.common.base.util.ToastUtil

class LoginWelcomePresenter : TeenModeListener {

    /**
     * This is lateinit, so reading it before attachFragment throws; the broadcast receiver checks
     * isInitialized first.
     */
    lateinit var fragment: LoginWelcomeFragment
    /**
     * Holds the code passed to jumpToAuth, where 200 takes the QQ path, 201 the WeChat path and
     * 204 the anonymous one. onGetInviteCode reads it to retry the same route.
     */
    private var loginType = 0
    /**
     * This is set only when a third-party login reaches state 2. While it is null, onGetInviteCode
     * just logs an error.
     */
    private var authResult: AuthResult? = null

    private var loadingDialog: ProgressDialogHolder = ProgressDialogHolder()
    /**
     * Copied from the auth extras on success, and read in onGetFinish to choose between the cancel
     * dialog and finishing.
     */
    private var submitCancel = false

    /**
     * A result of 0 is success. Any other result dismisses the dialog and branches on bizCode:
     * -16514 opens the invite-code view, -16513 reopens it in error mode, -16515 shows the limit
     * toast, and anything else shows a generic failure.
     */
    fun handleAuthResult(result: Int, data: Bundle?) {
        LogUtil.i(TAG, "handleAuth,result:$result")
        val errorCode = data?.getInt("fail_code")
        val bizCode = data?.getInt("bizCode")
        val msg = data?.getString("fail_msg")
        // Falls back to false when data is null or the key is absent.
        val isSubmitCancel = data?.getBoolean("iSubmitCancel", false) ?: false
        if (result == 0) {
            LogUtil.i(TAG, "handleAuth,success,biz code:$bizCode")
            submitCancel = isSubmitCancel
            // The loading dialog stays up here; onGetFinish dismisses it once the teen check
            // reports back.
            checkTeenMode()
        } else {
            loadingDialog.dismiss()
            LogUtil.i(TAG, "handleAuth,biz code:$bizCode")
            if (bizCode != null && bizCode == -16514) {
                fragment.showInviteCodeView()
            } else if (bizCode != null && bizCode == -16513) {
                ToastUtil.showTextToast("邀请码输入错误")
                fragment.showInviteCodeView(true)
            } else if (bizCode != null && bizCode == -16515) {
                //输入次数超过上限
                fragment.setLoginRootVisible(true)
                fragment.showFeedbackView()
                ToastUtil.showTextToast("输入达上限，24小时后重试")
            } else {
                fragment.setLoginRootVisible(true)
                fragment.showFeedbackView()
                LogUtil.e(TAG, "登录失败:errCOde:$errorCode,bizCode:$bizCode,msg:$msg")
                ToastUtil.showTextToast("登录失败:$msg")
            }
        }
    }

    fun attachFragment(fragment: LoginWelcomeFragment) {
        this.fragment = fragment
        LocalBroadcastManager.getInstance(AppContextHolder.getContext())
            .registerReceiver(mReceiver, IntentFilter().apply {
                addAction("login_action_auto_login_succeed")
                addAction("login_action_auto_login_failed")
            })
    }

    fun jumpToAuth(loginType: Int) {
        LogUtil.i(TAG, "jumpToAuth:$loginType")
        this.loginType = loginType
        if (loginType == 204) {
            loginAnonymous()
        } else {
            loadingDialog.show(fragment.activity, null)
            //清空旧的token
            TokenUtil.clearToken(fragment.activity, loginType)
            // Only states 4 (cancel), 3 (error) and 2 (success) are handled. Any other state
            // leaves the dialog showing.
            LoginManager.login(loginType) { _, authResult ->
                LogUtil.i(TAG, "login onState, state:${authResult.state}")
                when (authResult.state) {
                    4 -> {
                        ToastUtil.showTextToast("取消登录")
                        fragment.setLoginRootVisible(true)
                        fragment.showFeedbackView()
                        loadingDialog.dismiss()
                    }
                    3 -> {
                        LogUtil.e(TAG, "wxLogin error: ${authResult.error.message}")
                        ToastUtil.showTextToast(
                            "登录失败:" + if (TextUtils.isEmpty(
                                    authResult.error.errorMessage()
                                )
                            ) authResult.error.defaultMessage() else authResult.error.errorMessage()
                        )
                        fragment.setLoginRootVisible(true)
                        fragment.showFeedbackView()
                        loadingDialog.dismiss()
                    }
                    2 -> {
                        this.authResult = authResult
                        // The dialog is not dismissed here, because startWechatLogin and
                        // startQqLogin show it again and carry on with the auth.
                        MainThreadUtil.runOnMainThread({
                            fragment.setLoginRootVisible(true)
                            // A state-2 result for any type other than 200 or 201 starts no auth,
                            // and the dialog stays up.
                            if (loginType == 201) {
                                startWechatLogin(authResult)
                            } else if (loginType == 200) {
                                startQqLogin(authResult)
                            }
                        })
                    }
                }
            }
        }
    }

    fun loginAnonymous() {
        LogUtil.i(TAG, "loginAnonymous")
        loadingDialog.show(fragment.activity, null)
        val args = LoginBasic.AuthArgs().apply {
            openId = ""
            type = "anonymous"
        }
        ThreadPools.executor.execute {
            // auth returning false means no callback will follow, so the dialog is dismissed here.
            // Otherwise authCallback delivers the result.
            if (!AuthHelper.getInstance().auth(args, authCallback, null)) {
                LogUtil.i(TAG, "can not auth, show login button.")
                loadingDialog.dismiss()
            }
        }
    }

    fun startQqLogin(authResult: AuthResult, inviteCode: String? = null) {
        loadingDialog.show(fragment.activity, null)
        ThreadPools.executor.execute {
            val args = LoginBasic.AuthArgs().apply {
                openId = authResult.qqToken.openid
                token = authResult.qqToken.access_token
                expiresIn = authResult.qqToken.expires_in
                type = "qq"
                // inviteCode is null on the first attempt and set when onGetInviteCode retries.
                getExtras().putString("EXT_INVITE_CODE", inviteCode)
            }
            if (!AuthHelper.getInstance().auth(args, authCallback, null)) {
                loadingDialog.dismiss()
            }
        }
    }

    fun startWechatLogin(wxAuthResult: AuthResult, inviteCode: String?=null) {
        val args = LoginBasic.AuthArgs().apply {
            // WeChat sends its code as openId and no token. These args are built on the calling
            // thread, while the QQ args are built on the worker.
            openId = wxAuthResult.wxCode
            type = "wechat"
            getExtras().putString("EXT_INVITE_CODE", inviteCode)
        }
        loadingDialog.show(fragment.activity, null)
        ThreadPools.executor.execute {
            LogUtil.i(TAG, "after wechat succeed, try auth.")
            if (!AuthHelper.getInstance().auth(args, authCallback, null)) {
                LogUtil.i(TAG, "can not auth, show login button.")
                loadingDialog.dismiss()
            }
        }
    }

    fun onGetInviteCode(code: String) {
        authResult?.let {
            if (loginType == 200) {
                startQqLogin(it,code)
            } else if (loginType == 201) {
                startWechatLogin(it,code)
            }
            // Returning here skips the error log below, which is reached only when no AuthResult
            // was stored.
            return
        }
        LogUtil.e(TAG, "onGetInviteCode must occur error!")
    }

    /**
     * Called back after checkTeenMode added this listener. The UI work is posted to the main
     * thread.
     */
    override fun onGetFinish() {
        MainThreadUtil.runOnMainThread({
            ToastUtil.showTextToast("登录成功")
            loadingDialog.dismiss()
            if(submitCancel){
                fragment.showCancelLoginDialog()
            } else {
                fragment.finishWhenLoggedIn()
            }

        })
    }
    fun unregisterReceiver3() {
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).unregisterReceiver(mReceiver)
    }

    /**
     * 检测是否青少年登录模式
     */
    fun checkTeenMode(){
        IVITeenService.getService().addListener(this)
    }

    /**
     * One callback object serves the anonymous, QQ and WeChat auth calls alike.
     */
    private val authCallback = ResultCallback { result, extras ->
        handleAuthResult(result, extras)
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                LogUtil.i(TAG, "Receive null broadcast!")
                return
            }
            LogUtil.i(TAG, "Receive auto login broadcast")
            // A null action becomes an empty string, which matches neither action.
            val action = intent.action ?: ""
            if ("login_action_auto_login_succeed" == action) {
                LogUtil.i(TAG, "Receive broadcast:auto login success to Main")
                // A success broadcast finishes the screen, while a failure broadcast only reveals
                // the login root so the user can pick a method.
                if(::fragment.isInitialized) fragment.finishWhenLoggedIn()
            } else if ("login_action_auto_login_failed" == action) {
                LogUtil.e(TAG, "Receive broadcast:auto login fail show login container")
                if(::fragment.isInitialized) fragment.setLoginRootVisible(true)
            }
        }
    }


    companion object {
        private const val TAG = "LoginWelcomePresenter"
    }

}
