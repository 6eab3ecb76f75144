/*
 * Drives a debug screen for trying the login flows: QQ or WeChat social login, anonymous login,
 * logout, and opening another login route. A social login first clears the cached token, then asks
 * the social login manager to log in. On success, onLoginState saves the result and its type, then
 * hands off to the QQ or WeChat path. Those paths build AuthArgs and call the login SDK's auth on
 * the thread pool. The SDK replies through authCallback into handleAuth, which shows a toast,
 * refreshes the status text, and, for one business code, retries with the saved result and a fixed
 * invite code.
 */
package com.lordaren.aigc.android.business.debug.component.login

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPools
import com.lordaren.virtual.idol.android.R
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.login.LoginBasic
import com.lordaren.modular.component.socialsdkcore.manager.LoginManager as SocialLoginManager
import authcore.AuthManager.AuthCallback
import login.LoginResult
import login.LoginManager2
import login.LoginListener
import loginsdk.LoginSdk
import com.lordaren.modular.component.socialsdkcore.manager.AuthResult
import logintoken.LoginTokenUtil as TokenHelper
import toast.ToastUtil

/**
 * 登录Demo
 */
@Route(path = DemoLoginActivity.PATH)
class DemoLoginActivity : BaseActivity() {
    // 第三方登录结果，使用邀请码重新授权时复用
    private var loginResult: AuthResult? = null

    // 第三方登录类型，200: QQ, 201: 微信
    private var loginResultType = 0

    // 授权回调
    private val authCallback = AuthCallback { result, data ->
        handleAuth(
            result,
            data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo_login_layout)

        // 监听登录事件
        if (!listenerRegistered) {
            // The flag lives in the companion object, so the listener is added once per process
            // even when the activity is recreated; the listener only logs.
            listenerRegistered = true
            LoginManager2.getInstance().addLoginListener(LoginStateListener())
        }

        // 显示当前登录状态
        refreshLoginStatus()

        // 测试QQ登录
        findViewById<Button>(R.id.login_qq).setOnClickListener {
            onQqLoginClick(this)
        }

        // 测试微信登录
        findViewById<Button>(R.id.login_wx).setOnClickListener {
            onWxLoginClick(this)
        }

        // 游客登录
        findViewById<Button>(R.id.login_visitor).setOnClickListener {
            onVisitorLoginClick(this)
        }

        // 清除登录态
        findViewById<Button>(R.id.logout).setOnClickListener {
            onLogoutClick(this)
        }

        findViewById<Button>(R.id.demo_login_act).setOnClickListener {
            onDemoLoginClick(this)
        }
    }

    /**
     * 刷新登录状态
     */
    private fun refreshLoginStatus() {
        val loginStatus = LoginSdk.getLoginManager().getLoginStatus()
        val linkedUid = LoginSdk.getLoginManager().getCurrentUid()
        val resultView = findViewById<TextView>(R.id.result_tv)
        // Shows the SDK's login status and current uid as two lines; it is refreshed after a
        // successful auth and after logout.
        resultView.text = StringBuilder()
            .append("当前登录状态:")
            .append(loginStatus)
            .append("\n当前uid:")
            .append(linkedUid)
    }

    /**
     * 处理授权结果
     */
    private fun handleAuth(
        result: Int,
        data: Bundle?
    ) {
        // A result of 0 means success. Any other value is sorted by the business code read from
        // the bundle below.
        LogUtil.i(TAG, "handleAuth,result:$result")
        //错误信息
        val failMsg = data?.getString("fail_msg")
        //错误码
        val errCode = data?.getInt("fail_code")
        //业务错误码
        val bizCode = data?.getInt("bizCode")
        val isSubmitCancel = data?.getBoolean("iSubmitCancel", false)
        if (result == 0) {
            LogUtil.i(TAG, "handleAuth,success,biz code:$bizCode")
            ToastUtil.show("登录成功")
            refreshLoginStatus()
        } else {
            LogUtil.i(TAG, "handleAuth,biz code:$bizCode")
            // When data is null, bizCode is null, matches none of the numeric branches and ends in
            // the generic failure branch.
            when (bizCode) {
                -16515 -> {
                    ToastUtil.show("输入达上限，24小时后重试")
                }
                -16513 -> {
                    ToastUtil.show("邀请码输入错误")
                }
                -16514 -> {
                    ToastUtil.show("使用邀请码111111登录")
                    //使用邀请码登录
                    val savedResult = loginResult
                    // Retries through the path of the saved login type with a fixed invite code.
                    if (savedResult == null) {
                        // The saved result is null when no social login has succeeded yet or when
                        // anonymous login has cleared it.
                        LogUtil.e(TAG, "no saved login result, bizCode:$bizCode")
                        ToastUtil.show("登录失败:$failMsg")
                    } else if (loginResultType == 201) {
                        // Only type 201 takes the WeChat path. Any other saved type, including
                        // 200, retries through the QQ path.
                        authWithWechat(savedResult, "111111")
                    } else {
                        authWithInviteCode(savedResult, "111111")
                    }
                }
                else -> {
                    LogUtil.e(TAG, "登录失败:errCOde:$errCode,bizCode:$bizCode,msg:$failMsg")
                    ToastUtil.show("登录失败:$failMsg")
                }
            }
        }
    }

    class LoginStateListener : LoginListener {
        override fun onLoginSuccess(resultBean: LoginResult?) {
            LogUtil.i(TAG, "onLoginSuccess")
        }

        override fun onLogoutSuccess() {
            LogUtil.i(TAG, "onLogoutSuccess")
        }
    }

    companion object {
        const val TAG = "DemoLoginActivity"
        const val PATH = "/business_debug/login"

        /**
         * Static, so it survives activity recreation and goes back to false only when the process
         * restarts.
         */
        private var listenerRegistered = false

        private fun onQqLoginClick(activity: DemoLoginActivity) {
            // 200: QQ登录
            activity.startLogin(200)
        }

        private fun onWxLoginClick(activity: DemoLoginActivity) {
            // 201: 微信登录
            activity.startLogin(201)
        }

        private fun onVisitorLoginClick(activity: DemoLoginActivity) {
            activity.loginAnonymous()
        }

        private fun onLogoutClick(activity: DemoLoginActivity) {
            activity.logout()
        }

        private fun onDemoLoginClick(activity: DemoLoginActivity) {
            // Only navigates to the other login route and leaves this screen's saved result and
            // status untouched.
            ARouter.getInstance().build("/business_login/login").navigation()
        }

        private fun handleLoginResult(
            loginType: Int,
            activity: DemoLoginActivity,
            result: AuthResult
        ) {
            // Types other than 200 and 201 are dropped without starting auth.
            when (loginType) {
                200 -> {
                    activity.authWithInviteCode(result)
                }
                201 -> {
                    activity.authWithWechat(result)
                }
                else -> {
                }
            }
        }

        private fun onLoginState(
            activity: DemoLoginActivity,
            loginType: Int,
            act: Activity?,
            result: AuthResult
        ) {
            LogUtil.i(TAG, "login onState, state:${result.state}")
            // Any state other than 2, 3 or 4 matches no branch and is ignored.
            val state = result.state
            // 2: 成功, 3: 失败, 4: 取消
            if (state == 4) {
                ToastUtil.show("取消登录")
            } else if (state == 3) {
                LogUtil.e(TAG, "wxLogin error: ${result.error.message}")
                // Uses the display message, falling back to the detail message when the display
                // message is null or empty.
                ToastUtil.show("登录失败:" + (if (TextUtils.isEmpty(result.error.getDisplayMessage())) result.error.getDetailMessage() else result.error.getDisplayMessage()))
            } else if (state == 2) {
                // Saved before auth starts, so a later -16514 reply can replay the same social
                // result with an invite code.
                activity.loginResult = result
                activity.loginResultType = loginType
                // The dispatch is posted to the UI thread, but the auth helpers then move the
                // network call onto the thread pool.
                activity.runOnUiThread {
                    handleLoginResult(loginType, activity, result)
                }
            }
        }

        private fun authAnonymously(
            args: LoginBasic.AuthArgs,
            activity: DemoLoginActivity
        ) {
            // auth returns false when it cannot start, and that case is only logged. The anonymous
            // args carry an empty id.
            val begin = LoginSdk.getLoginManager().auth(args, activity.authCallback, null)
            if (!begin) {
                LogUtil.i(TAG, "can not auth, show login button.")
            }
        }

        private fun authWithQqResult(
            result: AuthResult,
            inviteCode: String?,
            activity: DemoLoginActivity
        ) {
            val args = LoginBasic.AuthArgs()
            // The QQ openid, access token and expiry come straight from the social login's
            // tokenInfo.
            args.id = result.tokenInfo.openid
            args.token = result.tokenInfo.access_token
            args.expireTime = result.tokenInfo.expires_in
            args.type = "qq"
            // The invite code is null on the first attempt and "111111" on the retry from
            // handleAuth.
            args.getExtras().putString("EXT_INVITE_CODE", inviteCode)
            val begin = LoginSdk.getLoginManager().auth(args, activity.authCallback, null)
            if (!begin) {
                LogUtil.i(TAG, "can not auth, show login button.")
            }
        }

        private fun authAfterWechat(
            args: LoginBasic.AuthArgs,
            activity: DemoLoginActivity
        ) {
            LogUtil.i(TAG, "after wechat succeed, try auth.")
            val begin = LoginSdk.getLoginManager().auth(args, activity.authCallback, null)
            if (!begin) {
                LogUtil.i(TAG, "can not auth, show login button.")
            }
        }

        /**
         * Runs as the logout success callback and redraws the status text, which should now show
         * the logged-out state.
         */
        private fun onLogoutSuccess(activity: DemoLoginActivity) {
            ToastUtil.show("退出登录成功")
            activity.refreshLoginStatus()
        }
    }

    /**
     * 使用QQ登录结果授权，可附带邀请码
     */
    private fun authWithInviteCode(
        result: AuthResult,
        inviteCode: String? = null
    ) {
        // Moves the QQ auth call off the calling thread.
        ThreadPools.executor.execute { authWithQqResult(result, inviteCode, this) }
    }

    /**
     * 使用微信登录结果授权
     */
    private fun authWithWechat(
        result: AuthResult,
        inviteCode: String? = null
    ) {
        val args = LoginBasic.AuthArgs()
        // WeChat auth sends only the authorization code as the id, with no token or expiry, unlike
        // the QQ path.
        args.id = result.code
        args.type = "wechat"
        args.getExtras().putString("EXT_INVITE_CODE", inviteCode)
        ThreadPools.executor.execute { authAfterWechat(args, this) }
    }

    /**
     * 匿名登录
     */
    fun loginAnonymous() {
        LogUtil.i(TAG, "loginAnonymous")
        // Clearing the saved result means a -16514 reply to anonymous auth shows a failure instead
        // of retrying an older social login.
        loginResult = null
        val args = LoginBasic.AuthArgs()
        args.id = ""
        args.type = "anonymous"
        ThreadPools.executor.execute {
            authAnonymously(
                args,
                this
            )
        }
    }

    /**
     * 开始登录
     */
    private fun startLogin(loginType: Int) {
        // 测试之前强制清空缓存的登录态
        TokenHelper.clearToken(this, loginType)

        // The callback receives the launching activity and the result; only the result and the
        // captured loginType reach onLoginState.
        SocialLoginManager.login(
            loginType
        ) { act, result -> onLoginState(this, loginType, act, result) }
    }

    /**
     * 退出登录
     */
    private fun logout() {
        val args = LoginBasic.LogoutArgs()
        // Logs out the active account without automatic re-login and without keeping the token.
        args.id = LoginSdk.getAccountManager().getActiveAccountId()
        args.getExtras().putBoolean("fast_logout", true)
        args.getExtras().putBoolean("auto_re_login", false)
        args.getExtras().putBoolean("remember_token", false)
        // The success lambda shows a toast and refreshes the status; the last argument is passed
        // as null.
        LoginSdk.getLoginManager().logout(args, { onLogoutSuccess(this) }, null)
    }
}
