/*
 * Implements the app's login service, which ARouter looks up by the route path, and gates work on
 * the current login state from LoginManager2. When logged out, it reports a click event and opens
 * the login dialog over the top activity. Account deletion and the beta status check run on IO
 * coroutines and return to Main for toasts and navigation. A successful deletion then reuses
 * logout(), which sets its logout flags before delegating to LoginManager2.
 */
package com.lordaren.aigc.android.business.login

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.service.login.LoginBasic
import activity.ActivityStack
import app.global.GlobalContext
import app.res3.StringIds
import login.LoginManager2
import aichat.AccountApi
import aichat.WnsCoroutineCaller
import com.alibaba.android.arouter.launcher.ARouter
import evtara.GetStatusReq
import evtara.GetStatusRsp
import reporting.ReportManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/business_login/vi_service")
class VILoginService : IVILoginService {
    override fun init(context: Context) {
    }

    /**
     * Returns true only when the user is logged in and block has already run; otherwise block is
     * dropped, the login dialog is shown and false is returned.
     */
    override fun runIfLoggedIn(block: () -> Unit): Boolean {
        val isLogin = LoginManager2.getInstance().isLogin
        LogUtil.i(TAG, "runIfLogin isLogin: $isLogin")
        if (isLogin) {
            block()
            return true
        }
        ReportManager.getInstance().report("not_login_home#login_now#null#click#113", null)
        val activity: Activity = ActivityStack.getInstance().topActivity
        showLogin(activity)
        return false
    }

    override fun logout() {
        LogUtil.i(TAG, "logout")
        // The reason is copied from the manager's current logoutReason, and the extras ask for a
        // fast logout with no automatic re-login and no kept token.
        val args = LoginBasic.LogoutArgs()
        args.reason = LoginManager2.getInstance().logoutReason
        args.extras.putBoolean("fast_logout", true)
        args.extras.putBoolean("auto_re_login", false)
        args.extras.putBoolean("remember_token", false)
        LoginManager2.getInstance().logout(args, Runnable { LogUtil.i(TAG, "logout finish") }, null)
    }

    override fun destoryAccount() {
        LogUtil.i(TAG, "destoryAccount")
        // Submit the cancellation off the main thread, then report the outcome on it
        GlobalScope.launch(Dispatchers.IO) {
            // Success is judged only by a non-null rsp, so a null result or a null rsp both lead
            // to the failure toast and no logout.
            val bnet = AccountApi.destroyAccount()
            withContext(Dispatchers.Main) {
                if (bnet?.rsp != null) {
                    ToastUtil.showTextToast(
                        GlobalContext.getResources2().getString(StringIds.destory_account_success)
                    )
                    logout()
                } else {
                    ToastUtil.showTextToast(
                        GlobalContext.getResources2().getString(StringIds.destory_account_failure)
                    )
                }
            }
        }
    }

    /**
     * A user let in (status 1) goes on to the main screen; any other answer keeps the waiting
     * screen.
     */
    override fun checkInternalTestStatus() {
        GlobalScope.launch(Dispatchers.IO) {
            val rsp = WnsCoroutineCaller.sendRequest<GetStatusReq, GetStatusRsp>("vi.beta.webapp.get_status", GetStatusReq())
            // A null response logs as null and is treated like any status other than 1.
            LogUtil.i(TAG, "checkInternalTestStatus: ${rsp?.status}")
            if (rsp?.status == 1) {
                withContext(Dispatchers.Main) {
                    ARouter.getInstance().build("/business_main/main").navigation()
                }
            }
        }
    }

    override fun showLogin(context: Context) {
        // Callable from any thread, since the dialog is always opened on the main thread.
        ThreadUtils2.runOnMainThread {
            LoginManager2.getInstance().showLoginDialog(context)
        }
    }

    companion object {
        private const val TAG = "VILoginService"
    }
}
