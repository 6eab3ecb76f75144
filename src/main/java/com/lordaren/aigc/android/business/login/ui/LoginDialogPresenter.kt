/*
 * Drives the login bottom dialog through a QQ, WeChat or anonymous sign-in and then the app's own
 * auth step. jumpToAuth records the login type and either starts anonymous auth or asks
 * LoginManager for a third-party result. On success that result is kept in lastResult and passed
 * to onQqAuthSuccess or onWechatAuthSuccess, which build AuthArgs on a pool thread and call
 * AuthManager. AuthManager reports through authCallback into handleAuth, which shows a toast and
 * moves the dialog to its success, cancel-submit, invite or feedback state. attachDialog must run
 * first, since it sets loginDialog and registers the auto-login broadcast receiver that
 * unregisterReceiver removes.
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
import com.lordaren.modular.common.base.util.MainThreadUtil as ThreadUtil
import com.lordaren.modular.component.service.login.LoginBasic.AuthArgs
import com.lordaren.modular.component.socialsdkcore.manager.LoginManager
import app.context2.AppContextHolder
import ui.progress.ProgressDialogHolder
import com.lordaren.modular.component.socialsdkcore.manager.AuthResult
import authcore.AuthManager.AuthCallback
import authcore.AuthManager
import logintoken.LoginTokenUtil
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.virtual.idol.android.R

class LoginDialogPresenter {
    /**
     * Handles local auto-login broadcasts. On success it tells the dialog that login finished, and
     * on failure it re-enables the login buttons; both cases hide the progress view, and other
     * actions are ignored.
     */
    private val mReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent?,
            ) {
                if (intent == null) {
                    LogUtil.i(TAG, "Receive null broadcast!")
                    return
                }
                LogUtil.i(TAG, "Receive auto login broadcast")
                // A null action matches no branch below and is ignored.
                val action = intent.action ?: ""

                when (action) {
                    "login_action_auto_login_succeed" -> {
                        LogUtil.i(TAG, "Receive broadcast:auto login success to Main")
                        // The broadcast can arrive before attachDialog assigns loginDialog, so the
                        // lateinit property is checked first to avoid an
                        // UninitializedPropertyAccessException.
                        if (::loginDialog.isInitialized) {
                            loginDialog.onLoginSuccess()
                        }
                        loginView.hide()
                    }

                    "login_action_auto_login_failed" -> {
                        LogUtil.e(TAG, "Receive broadcast:auto login fail show login container")
                        if (::loginDialog.isInitialized) {
                            loginDialog.enableLoginContainer(true)
                        }
                        loginView.hide()
                    }

                    else -> {}
                }
            }
        }

    /**
     * Assigned in attachDialog. handleAuth, jumpToAuth and the auth helpers read it without
     * checking, so they must only run after attachDialog.
     */
    lateinit var loginDialog: LoginBottomDialog
    /**
     * Holds the last type passed to jumpToAuth. handleAuth uses it to choose which credentials go
     * into the invite bundle.
     */
    var loginType: Int = 0
        private set
    /**
     * Holds the latest successful LoginManager result, so an invite-code response can resend its
     * QQ token or WeChat code.
     */
    private var lastResult: AuthResult? = null
    private var submitCancel = false
    private val loginView: ProgressDialogHolder = ProgressDialogHolder()

    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).unregisterReceiver(mReceiver)
    }

    /**
     * This one callback is passed to every AuthManager.auth call, so all three auth paths end in
     * handleAuth.
     */
    private val authCallback: AuthCallback =
        AuthCallback { result, data ->
            handleAuth(result, data)
        }

    /**
     * Each value read from data stays null or false when data is null. Bundle.getInt returns 0 for
     * a missing key, so an absent bizCode behaves like an unknown code.
     */
    fun handleAuth(
        result: Int,
        data: Bundle?,
    ) {
        LogUtil.i(TAG, "handleAuth,result:$result")
        var errCode: Int? = null
        if (data != null) {
            errCode = data.getInt("fail_code")
        }

        var bizCode: Int? = null
        if (data != null) {
            bizCode = data.getInt("bizCode")
        }

        var errMsg: String? = null
        if (data != null) {
            errMsg = data.getString("fail_msg")
        }

        var iSubmitCancel = false
        if (data != null) {
            iSubmitCancel = data.getBoolean("iSubmitCancel", false)
        }

        // 0 means the auth succeeded
        if (result == 0) {
            LogUtil.i(TAG, "handleAuth,success,biz code:$bizCode")

            // Stored in the field because the UI-thread block below runs later and reads it from
            // there.
            submitCancel = iSubmitCancel

            ThreadUtil.runOnUiThread {
                ToastUtil.showTextToast(loginDialog.context.getString(R.string.login_success))
                loginView.hide()
                // When the result data set iSubmitCancel, the cancel-submit dialog is shown
                // instead of finishing login.
                if (submitCancel) {
                    loginDialog.showCancelSubmitLoginDialog()
                } else {
                    loginDialog.onLoginSuccess()
                }
            }
        } else {
            loginView.hide()
            LogUtil.i(TAG, "handleAuth,biz code:$bizCode")
            // an invite code is required
            if (bizCode != null && bizCode == -11520) {
                // The invite bundle is built only when a third-party result was kept; with no
                // lastResult, no toast or invite page appears. For QQ the bundle carries the
                // openid, access token and expiry, and for WeChat only the code, each tagged with
                // its server type string. Any other loginType produces an empty bundle that is
                // still sent to the invite page.
                var inviteData: Bundle? = null
                lastResult?.let {
                    inviteData = Bundle()
                    if (loginType == LOGIN_TYPE_QQ) {
                        val args = AuthArgs()
                        inviteData!!.putString("id", it.qqAuthInfo.openid)
                        inviteData!!.putString("token", it.qqAuthInfo.access_token)
                        inviteData!!.putLong("expireTime", it.qqAuthInfo.expires_in)
                        inviteData!!.putString("type", SEVER_TYPE_QQ)
                    } else if (loginType == LOGIN_TYPE_WECHAT) {
                        val args = AuthArgs()
                        inviteData!!.putString("id", it.wechatCode)
                        inviteData!!.putString("type", SEVER_TYPE_WECHAT)
                    }
                    ToastUtil.showTextToast(errMsg)
                    loginDialog.toInviteFragment(false, inviteData)
                }
            } else if (bizCode != null && bizCode == -16515) {
                // too many attempts
                loginDialog.enableLoginContainer(true)
                loginDialog.showFeedbackView()
                ToastUtil.showTextToast("输入达上限，24小时后重试")
                LogUtil.e(TAG, "${loginDialog.context.getString(R.string.login_error)}:$errMsg")
            } else if (bizCode != null && bizCode == -11522) {
                // -11522 re-enables the container and shows the feedback view as -16515 does, but
                // its toast shows the server message with the localized error prefix.
                loginDialog.enableLoginContainer(true)
                loginDialog.showFeedbackView()
                LogUtil.e(
                    TAG,
                    "${loginDialog.context.getString(R.string.login_error)}:$errMsg",
                )
                ToastUtil.showTextToast("${loginDialog.context.getString(R.string.login_error)}:$errMsg")
            } else {
                // Any other code, including a missing bizCode read as 0, only shows the prefixed
                // error toast and leaves the dialog as it is.
                ToastUtil.showTextToast("${loginDialog.context.getString(R.string.login_error)}:$errMsg")
            }
        }
    }

    /**
     * Must be called before any login method. The receiver registered here listens only for the
     * two auto-login actions.
     */
    fun attachDialog(dialog: LoginBottomDialog) {
        this.loginDialog = dialog
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).registerReceiver(
            mReceiver,
            IntentFilter().apply {
                addAction("login_action_auto_login_succeed")
                addAction("login_action_auto_login_failed")
            },
        )
    }

    /**
     * Anonymous login skips the third-party step and does not clear any stored token. For other
     * types, the saved token for that type is cleared before LoginManager runs. Its callback acts
     * on states 2, 3 and 4, and any other state is only logged.
     */
    fun jumpToAuth(loginType: Int) {
        LogUtil.i(TAG, "jumpToAuth:$loginType")
        this.loginType = loginType

        if (loginType == LOGIN_TYPE_ANONYMOUS) {
            loginAnonymous()
            return
        }

        LoginTokenUtil.clearToken(loginDialog.context, loginType);

        LoginManager.login(loginType) { activity, loginResult ->
            LogUtil.i(TAG, "login onState, state:${loginResult.state} ")

            when (loginResult.state) {
                // success
                2 -> {
                    LogUtil.i(TAG, "login success")
                    // Kept for the invite-code path in handleAuth.
                    lastResult = loginResult
                    ThreadUtil.runOnUiThread {
                        loginDialog.enableLoginContainer(true)
                        // Only WeChat and QQ continue to server auth; for any other type,
                        // processing stops after the container is re-enabled.
                        if (loginType == LOGIN_TYPE_WECHAT) {
                            onWechatAuthSuccess(loginResult)
                        } else if (loginType == LOGIN_TYPE_QQ) {
                            LogUtil.i(TAG, "onQQAuthSuccess")
                            onQqAuthSuccess(loginResult)
                        }
                    }
                }

                // cancelled
                4 -> {
                    ToastUtil.showTextToast("取消登录")
                    loginDialog.enableLoginContainer(true)
                    loginDialog.showFeedbackView()
                    loginView.hide()
                }

                // failed
                3 -> {
                    LogUtil.e(TAG, "wxLogin error: ${loginResult.error.message}")
                    // The toast uses errorText when it is non-empty, and otherwise falls back to
                    // errorDetail.
                    val error =
                        "登录失败:${if (TextUtils.isEmpty(loginResult.error.errorText())) loginResult.error.errorDetail() else loginResult.error.errorText()}"
                    ToastUtil.showTextToast(error)
                    loginDialog.enableLoginContainer(true)
                    loginDialog.showFeedbackView()
                    loginView.hide()
                }
            }
        }
    }

    /**
     * Shows progress, then calls AuthManager on a pool thread with type "anonymous". On a false
     * return the progress view is hidden here; otherwise handleAuth deals with the outcome through
     * authCallback.
     */
    fun loginAnonymous() {
        LogUtil.i(TAG, "loginAnonymous")
        loginView.show(loginDialog.context, null)
        val args = AuthArgs()
        args.id = ""
        args.type = "anonymous"
        ThreadPools.executor.execute {
            if (!AuthManager.getInstance()
                    .auth(args, authCallback, null)
            ) {
                LogUtil.i(TAG, "can not auth, show login button.")
                loginView.hide()
            }
        }
    }

    /**
     * code is an optional invite code forwarded in extras under EXT_INVITE_CODE; it is null in the
     * normal login flow. The login type is saved to the LOGIN preferences before auth is called.
     */
    fun onQqAuthSuccess(
        loginResult: AuthResult,
        code: String? = null,
    ) {
        loginView.show(loginDialog.context, null)
        LogUtil.i(
            TAG,
            "onQQAuthSuccess, openid:" + loginResult.qqAuthInfo.openid + "  expire_in: " + loginResult.qqAuthInfo.expires_in + " ",
        )
        ThreadPools.executor.execute {
            val args = AuthArgs()
            args.id = loginResult.qqAuthInfo.openid
            args.token = loginResult.qqAuthInfo.access_token
            args.expireTime = loginResult.qqAuthInfo.expires_in
            args.type = SEVER_TYPE_QQ
            args.extras.putString("EXT_INVITE_CODE", code)
            AppContextHolder.getContext().getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit()
                .putInt(SP_KEY_LOGIN_TYPE, LOGIN_TYPE_QQ)
                .apply()
            if (!AuthManager.getInstance().auth(args, authCallback, null)) {
                loginView.hide()
            }
        }
    }

    /**
     * Follows the same flow as onQqAuthSuccess, but sends only the WeChat code as the id and
     * builds the args on the calling thread.
     */
    fun onWechatAuthSuccess(
        loginResult: AuthResult,
        code: String? = null,
    ) {
        val args = AuthArgs()
        args.id = loginResult.wechatCode
        args.type = SEVER_TYPE_WECHAT
        args.extras.putString("EXT_INVITE_CODE", code)

        loginView.show(loginDialog.context, null)

        ThreadPools.executor.execute {
            LogUtil.i(TAG, "after wechat succeed, try auth.")
            AppContextHolder.getContext().getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit()
                .putInt(SP_KEY_LOGIN_TYPE, LOGIN_TYPE_WECHAT)
                .apply()
            if (!AuthManager.getInstance()
                    .auth(args, authCallback, null)
            ) {
                LogUtil.i(TAG, "can not auth, show login button.")
                loginView.hide()
            }
        }
    }

    /**
     * The LOGIN_TYPE values are what jumpToAuth receives and what is stored under
     * SP_KEY_LOGIN_TYPE. The SEVER_TYPE strings are sent as AuthArgs.type and in invite bundles.
     */
    companion object {
        private const val TAG = "LoginDialogPresenter"
        private const val LOGIN_TYPE_QQ = 200
        private const val LOGIN_TYPE_WECHAT = 201
        private const val LOGIN_TYPE_ANONYMOUS = 204
        private const val SEVER_TYPE_QQ = "qq"
        private const val SEVER_TYPE_WECHAT = "wechat"
        private const val SP_KEY_LOGIN_TYPE = "login_type"
    }
}
