package loginsdk

import account.AccountManager
import authcore.AuthManager
import android.os.Bundle
import com.lordaren.modular.component.service.login.LoginBasic
import login.LoginManager2

/**
 * The login SDK's entry as the debug login demo calls it: its login manager signs in through
 * [AuthManager] and reads and ends the sign-in through [LoginManager2]; its account manager is the
 * app's [AccountManager].
 */
object LoginSdk {
    @JvmStatic
    fun getLoginManager(): LoginManager = LoginManager

    @JvmStatic
    fun getAccountManager(): Accounts = Accounts

    object LoginManager {
        fun getLoginStatus() = LoginManager2.get().loginStatus

        fun getCurrentUid() = LoginManager2.get().currentUid

        fun auth(args: LoginBasic.AuthArgs, callback: AuthManager.AuthCallback, extras: Bundle?) =
            AuthManager.getInstance().auth(args, callback, extras)

        fun logout(args: LoginBasic.LogoutArgs, onSuccess: Runnable?, onFailure: Runnable?) =
            LoginManager2.get().logout(args, onSuccess, onFailure)
    }

    object Accounts {
        fun getActiveAccountId(): String? = AccountManager.getInstance().uid
    }
}
