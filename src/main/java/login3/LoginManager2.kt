/*
 * Declares the login manager, bound through EffectBinder to a WnsLoginService. Callers query
 * progress and accounts, register monitors and callbacks, and log out with or without parameters.
 * They also start a typed login with third-party and completion listeners, and hand activity
 * results back through onLoginResult.
 */
package login3

import android.app.Activity
import android.content.Intent
import app.callback3.AccountCallback
import app.callback3.LogoutListener
import app.callback3.LogoutParam
import app.callback3.ProgressCallback
import app.callback3.ThirdLoginListener
import app.login.stats.LoginStatListener
import auth2.AuthInfo
import com.lordaren.base.login.account_login.Data.Account
import effect.EffectBinder
import java.lang.ref.WeakReference

interface LoginManager2 : EffectBinder<WnsLoginService> {
    fun isLoginInProgress(): Boolean

    /**
     * 获取当前的账号
     */
    fun getAccounts(): ArrayList<Account>?

    fun setLoginMonitor(loginMonitor: AccountCallback?)

    fun addLoginCallback(callback: ProgressCallback?)

    fun logout()

    fun logoutWithParam(callback: LogoutListener?, wesingLogoutParam: LogoutParam)

    /**
     * 启动登录
     */
    fun startLogin(
        loginType: Int, activity: Activity?,
        blockType: Int, subSessionId: String, extraData: AuthInfo,
        mThirdLoginResultListener: ThirdLoginListener?, mCompleteLoginResultListener: ProgressCallback?
    )

    fun setAccount(account: Account)

    /**
     * The listener arrives in a WeakReference, so registering it here does not by itself keep it
     * reachable.
     */
    fun bindAccountListener(account: Account, listenerRef: WeakReference<LoginStatListener?>)

    fun setWnsLoginType(wnsLoginType: Int)

    fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?)
}
