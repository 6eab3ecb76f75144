package login

import account.AccountManager
import account.login.LogoutArgs
import account.login.LogoutListener
import account.login.LogoutResultArgs
import account.logout.LogoutProcessor
import android.content.Context
import app.ui2.ListenerRegistry
import app.wns3.WnsClientHolder
import appinfo.AppInfo
import com.lordaren.modular.component.login.ui.GlobalLoginBottomDialog
import login2.LoginServiceHolder
import login3.WnsLoginService
import com.lordaren.modular.component.service.login.LoginBasic
import com.lordaren.modular.component.service.login.LoginStatus

/**
 * The signed-in user as the app's pages and requests read it, taken from the current account.
 * With no account every value is empty and the uid is 0.
 */
class LoginManager2 private constructor() {
    private val accounts: AccountManager
        get() = AccountManager.getInstance()

    val isLogin: Boolean
        get() = accounts.isLoggedIn

    val loginStatus: LoginStatus
        get() = if (isLogin) LoginStatus.LOGIN_SUCCEED else LoginStatus.NOT_LOGIN

    val uidString: String
        get() = accounts.uid ?: ""

    val currentUid: Long
        get() = uidString.toLongOrNull() ?: 0L

    val openId: String
        get() = accounts.currentAccount?.extras?.getString("openId") ?: ""

    val loginServiceToken: String
        get() = accounts.token ?: ""

    /**
     * The login key pages get as strKey; null without a login.
     */
    val loginKey: String?
        get() = accounts.token

    val loginUid: Long
        get() = currentUid

    val accessToken: String?
        get() = accounts.token

    /**
     * When the current login expires, in seconds since the epoch; 0 without a login.
     */
    val currentLoginExpireTime: Long
        get() = accounts.currentAccount?.extras?.getLong("expire_timestamp", 0L) ?: 0L

    /**
     * How the user signed in, as the account's type names it.
     */
    val loginType: String
        get() = accounts.currentAccount?.typeInt?.toString() ?: ""

    /**
     * The current account's type as a number (0 without a login), as the report page takes it.
     */
    val accountType: Int
        get() = accounts.currentAccount?.typeInt ?: 0

    val expireTime: Long
        get() = currentLoginExpireTime

    /**
     * The platform the user signed in with ("QQ", "微信", ...), as reports name it: the account's
     * type as the login sheet starts it (1 WeChat, 3 QQ, 9 Facebook, 11 Google), else the type.
     */
    val loginPlatform: String
        get() = when (accountType) {
            1 -> "微信"
            3 -> "QQ"
            9 -> "Facebook"
            11 -> "Google"
            else -> loginType
        }

    /**
     * The sign-in app key the current login was made with; empty without a login.
     */
    val appKey: String
        get() = if (isLogin) WnsClientHolder.wnsClient?.client?.appId?.toString() ?: "" else ""

    val isReleaseBuild: Boolean
        get() = !AppInfo.isDebug()

    val userId: Long
        get() = currentUid

    /**
     * The login's session key.
     */
    val key: String?
        get() = accounts.token

    /**
     * The reason a page-initiated logout reports: the user asked for it.
     */
    val logoutReason: String
        get() = LOGOUT_REASON_USER

    /**
     * Logs the current account out through the WNS logout flow, which leaves a guest account, then
     * tells the listeners and runs onSuccess; without an account, or when the flow fails, onFailure
     * runs instead.
     */
    fun logout(args: LoginBasic.LogoutArgs, onSuccess: Runnable?, onFailure: Runnable?) {
        val account = accounts.currentAccount
        if (account == null) {
            onFailure?.run()
            return
        }
        val logoutArgs = LogoutArgs(account).apply { extras.putAll(args.extras) }
        LogoutProcessor.startLogout(logoutArgs, object : LogoutListener {
            override fun onLogout(logoutArgs: LogoutArgs?, result: LogoutResultArgs) {
                for (listener in loginListeners) listener.onLogoutSuccess()
                onSuccess?.run()
            }

            override fun onLogoutResult(result: LogoutResultArgs) {
                onFailure?.run()
            }
        })
    }

    /**
     * Hands the login service the configuration it works with.
     */
    fun init(config: WnsLoginService) {
        LoginServiceHolder.serviceAdapter = config
    }

    /**
     * Offers the ways to sign in, in the global login sheet.
     */
    fun showLoginDialog(context: Context) {
        GlobalLoginBottomDialog(context).show()
    }

    private val loginListeners
        get() = ListenerRegistry.getListeners()

    /**
     * Listeners hear of the user's logins and logouts: they join the registry that a sign-in's
     * success is told to.
     */
    fun addLoginListener(listener: LoginListener) {
        if (!loginListeners.contains(listener)) loginListeners.add(listener)
    }

    fun removeLoginListener(listener: LoginListener) {
        loginListeners.remove(listener)
    }

    companion object {
        @JvmField
        val INSTANCE = LoginManager2()

        @JvmStatic
        fun get(): LoginManager2 = INSTANCE

        @JvmStatic
        fun getInstance(): LoginManager2 = INSTANCE

        const val LOGOUT_REASON_USER = "user"
    }
}
