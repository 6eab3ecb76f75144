/*
 * Implements the login service interface by handing each call to a static manager: the history
 * accounts, the auth manager, the login window manager, third-party auth, or the logout processor.
 * It keeps only the context from init and the adapter from bind, and it also publishes that
 * adapter through LoginServiceHolder. logoutWithParam adds its own step: it resolves the current
 * account first, then bridges the processor's callbacks onto the caller's listener.
 */
package login2

import account.history.HistoryAccountManager
import account.login.LogoutArgs
import account.login.LogoutListener as LogoutObserver
import account.login.LogoutResultArgs
import account.logout.LogoutProcessor
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.callback3.AccountCallback
import app.callback3.LogoutListener
import app.callback3.LogoutParam
import app.callback3.ProgressCallback
import app.callback3.ThirdLoginListener
import app.config.ThirdAuthManager
import app.login.stats.LoginStatListener
import app.login2.AccountProxy
import auth.WesingAuthManager
import auth2.AuthInfo
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.loginbusiness.loginmanager.WesingLoginWindowManager
import com.lordaren.base.login.account_login.Data.Account
import java.lang.ref.WeakReference
import login.account.helper.LoginBizHelper
import login5.LoginManager2 as LoginMonitorManager
import login3.LoginManager2 as LoginService
import login3.WnsLoginService

class LoginServiceImpl : LoginService {
    var context: Context? = null

    private var adapter: WnsLoginService? = null

    override fun init(context: Context?) {
        this.context = context
    }


    override fun setAccount(account: Account) {
        HistoryAccountManager.deleteHistoryAccount(account)

    }

    override fun getAccounts(): ArrayList<Account>? {
        return HistoryAccountManager.getHistoryAccounts()
    }

    /**
     * Turns the logout processor's two callbacks into the caller's start and end events, passing
     * back the same LogoutParam each time; a null callback makes both do nothing.
     */
    private class LogoutCallbackAdapter(
        val callback: LogoutListener?,
        val wesingLogoutParam: LogoutParam
    ) :
        LogoutObserver {
        override fun onLogout(logoutArgs: LogoutArgs?, logoutResultArgs: LogoutResultArgs) {
            callback?.onLogoutStart(wesingLogoutParam)

        }

        override fun onLogoutResult(logoutResultArgs: LogoutResultArgs) {
            callback?.onLogoutEnd(wesingLogoutParam)
        }
    }


    override fun setLoginMonitor(loginMonitor: AccountCallback?) {

        LoginMonitorManager.getInstance().loginListener = loginMonitor
    }

    override fun addLoginCallback(callback: ProgressCallback?) {
        WesingAuthManager.addCallback(callback)
    }

    override fun isLoginInProgress(): Boolean {
        return WesingAuthManager.autoLogin()
    }

    override fun startLogin(
        loginType: Int,
        activity: Activity?,
        blockType: Int,
        subSessionId: String,
        extraData: AuthInfo,
        mThirdLoginResultListener: ThirdLoginListener?,
        mCompleteLoginResultListener: ProgressCallback?
    ) {

        // Forwards every argument unchanged, in the same order, to the helper that runs the
        // third-party login.
        LoginBizHelper.thirdLogin(
            loginType,
            activity,
            blockType,
            subSessionId,
            extraData,
            mThirdLoginResultListener,
            mCompleteLoginResultListener
        )
    }

    /**
     * Meant to be fed from the hosting Activity's onActivityResult, as the log text says. It logs
     * the codes, then hands the result to the third-party auth manager.
     */
    override fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.i(
            "LoginServiceImpl",
            "onActivityResult,requestCode:" + requestCode + " ,resultCode:" + resultCode
        )
        ThirdAuthManager.getInstance().dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun bindAccountListener(account: Account, listenerRef: WeakReference<LoginStatListener?>) {
        WesingAuthManager.login(account, listenerRef)
    }

    override fun logout() {
        WesingLoginWindowManager.cancelLogin()
    }

    override fun setWnsLoginType(wnsLoginType: Int) {
        WesingLoginWindowManager.notifySuccess(wnsLoginType)
    }

    override fun bind(adapter: WnsLoginService) {
        // Stores the adapter both here and in the global holder; the holder's lateinit field stays
        // unset until this runs.
        this.adapter = adapter
        LoginServiceHolder.serviceAdapter = adapter
    }


    override fun logoutWithParam(callback: LogoutListener?, wesingLogoutParam: LogoutParam) {
        val user = AccountProxy.getCurrentAccount()
        val logoutArgs = LogoutArgs(user)
        // With no current account, the listener gets onLogoutEnd at once and never receives
        // onLogoutStart. Otherwise the processor drives both events through LogoutCallbackAdapter.
        if (user == null) {

            callback?.onLogoutEnd(wesingLogoutParam)
            return
        }
        LogoutProcessor.startLogout(logoutArgs, LogoutCallbackAdapter(callback, wesingLogoutParam))
    }

}
