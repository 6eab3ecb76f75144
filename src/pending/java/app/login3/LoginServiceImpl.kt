/*
 * Implements the login service registered at /login/service, reading account state from
 * AccountManager and AccountProxy and keeping login listeners in ListenerRegistry. Logout goes
 * through LoginManager2, whose result reaches LogoutHandler. LogoutHandler runs the caller's
 * callback and then notifies every registered listener.
 */
package app.login3

import android.content.Context
import android.os.Handler
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.login.ui.GlobalLoginBottomDialog
import com.lordaren.modular.component.service.login.ILoginService
import com.lordaren.modular.component.service.login.LoginBasic.LogoutArgs
import com.lordaren.modular.component.service.login.LoginStatus
import app.callback3.LogoutParam
import app.global.GlobalContext
import app.login2.AccountProxy
import app.service.ServiceLookup
import app.ui2.ListenerRegistry
import app.toast.ToastUtil
import login2.LoginServiceHolder
import login3.LoginManager2
import app.account.AccountManager
import app.login.callback.LoginListener
import app.login.callback.LogoutCallback

@Route(path = "/login/service")
class LoginServiceImpl : ILoginService {

    override fun init(context: Context) {
    }

    override fun showLoginDialog(context: Context?) {
        if (context != null) {
            GlobalLoginBottomDialog(context).show()
        }
    }

    override fun getUserId(): Long {
        // Yields 0 without a global context, with no account, or when the uid is missing or not
        // numeric, e.g. "abc".
        return if (GlobalContext.getContext() == null) {
            0
        } else
            if (!AccountManager.getInstance().hasNoAccount()) {
                AccountProxy.instance.getUid()?.toLongOrNull() ?: 0
            } else {
                0
            }
    }

    override fun getPhone(): String {
        return ""
    }

    override fun getRefreshToken(): String {
        // Returns the current uid string, or an empty string under the same conditions that make
        // getUserId return 0.
        return if (GlobalContext.getContext() == null) "" else
            if (!AccountManager.getInstance().hasNoAccount()) AccountProxy.instance.getUid()
                ?: "" else ""
    }

    override fun getSessionKey(): ByteArray? {
        // Null when there is no Wns host or no A2 ticket for the current uid.
        return LoginServiceHolder.getServiceAdapter().getWnsHost()?.getA2Ticket(
            AccountProxy.instance.getUid()
        )?.a2
    }

    override fun logout(
        args: LogoutArgs,
        callback: LogoutCallback?,
        handler: Handler
    ) {
        LogUtil.i("LoginServiceImpl", "logout")
        // Only a fresh LogoutParam is passed on; the result is reported to a LogoutHandler
        // wrapping the caller's callback.
        ServiceLookup.lookup(LoginManager2::class).logoutWithParam(LogoutHandler(callback), LogoutParam())
    }

    override fun getAccount(): String {
        LogUtil.i("LoginServiceImpl", "getLoginType")
        return AccountManager.getInstance().getServerLoginType()
    }

    override fun getNickname(): String {
        val accountProxy = AccountProxy.instance
        val uid = accountProxy.getUid()
        if (uid != null) {
            val account = accountProxy.getAccountByUid(uid)
            // Reads the openId extra of the current account, or an empty string when there is no
            // uid, no account or no string value.
            return account?.extras?.get("openId") as? String ?: ""
        }
        return ""
    }

    override fun getAvatarUrl(): String {
        LogUtil.i("LoginServiceImpl", "getActiveAccountId")
        // Returns the active account id as text.
        return AccountManager.getInstance().getActiveAccountId().toString()
    }

    override fun getToken(): String {
        return AccountProxy.instance.getSessionId()
    }

    override fun getLoginStatus(): LoginStatus {
        // Uses AccountProxy.isLoggedIn, whereas isLoggedIn below checks AccountManager's session.
        return if (AccountProxy.instance.isLoggedIn) {
            LoginStatus.LOGIN_SUCCEED
        } else {
            LoginStatus.NOT_LOGIN
        }.also { LogUtil.i("LoginServiceImpl", "getLoginStatus $it") }
    }

    override fun addLogoutListener(listener: LoginListener) {
        LogUtil.i("LoginServiceImpl", "addLoginBusinessListener")
        // Logout listeners share ListenerRegistry with login listeners, so removeLoginListener
        // also removes them, and they too receive onLogoutSuccess.
        ListenerRegistry.getListeners().add(listener)
    }

    override fun getCountryCode(): String {
        val accountProxy = AccountProxy.instance
        val uid = accountProxy.getUid()
        if (uid != null) {
            val account = accountProxy.getAccountByUid(uid)
            // 取出 token
            return account?.extras?.get("token") as? String ?: ""
        }
        return ""
    }

    override fun isLoggedIn(): Boolean {
        // True only with a global context, at least one account and a valid session.
        return if (GlobalContext.getContext() == null) false else
            if (!AccountManager.getInstance().hasNoAccount()) AccountManager.getInstance().hasValidSession() else false
    }

    override fun removeLoginListener(loginBusinessInterface: LoginListener) {
        ListenerRegistry.getListeners().remove(loginBusinessInterface)
    }

    override fun getUid(): Long {
        // Always 0, unlike getUserId.
        return 0L
    }

    override fun addLoginListener(loginBusinessInterface: LoginListener) {
        ListenerRegistry.getListeners().add(loginBusinessInterface)
    }

    class LogoutHandler(private val callback: LogoutCallback?) : app.callback3.LogoutListener {
        /**
         * On failure only a toast is shown; the caller's callback is not invoked.
         */
        override fun onLogoutFailed(wesingLogoutParam: LogoutParam) {
            ToastUtil.show("登出登录失败，请重试")
        }

        override fun onLogoutSuccess(wesingLogoutParam: LogoutParam) {
            // The callback runs before the current account id is set again and before the
            // registered listeners are notified.
            callback?.onLogout()
            AccountManager.getInstance().setCurrentAccountId(AccountManager.getInstance().getCurrentAccountId().toString())
            for (listener in ListenerRegistry.getListeners()) {
                listener.onLogoutSuccess()
            }
        }

    }


    companion object {
        var loginStatus = LoginStatus.NOT_LOGIN
    }
}
