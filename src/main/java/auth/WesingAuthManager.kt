/*
 * Starts logins through LoginBizHelper: an automatic login, a guest authorization, and a quick or
 * silent login of a given account. autoLogin may swap a guest account for the first history
 * account, then routes its result through the shared loginCallback, which passes each progress or
 * error result to every ProgressCallback registered with addCallback and then empties the list. A
 * registration therefore covers one result. usedHistoryAccount is set when the swap happens and
 * reset on each result.
 */
package auth

import com.tencent.component.utils.LogUtil
import com.lordaren.base.login.account_login.Data.Account
import java.lang.ref.WeakReference
import app.callback3.ProgressCallback
import app.login.stats.LoginStatListener
import account.login.AuthTicket
import account.login.LoginArgs
import app.login2.AccountProxy
import account.history.HistoryAccountManager
import login2.LoginServiceHolder
import login.account.helper.LoginBizHelper
import login.AutoLoginResultCallback
import login.GuestLoginResultCallback
import login.QuickLoginResultCallback

object WesingAuthManager {

    private var usedHistoryAccount = false
    /**
     * Callbacks waiting for the next autoLogin result. Null entries are allowed and skipped, and
     * addCallback, onProgress and onError all lock on the list itself.
     */
    private val loginCallbacks: MutableList<ProgressCallback?> = mutableListOf()

    private val loginCallback: ProgressCallback = object : ProgressCallback {
        override fun onProgress(wnsLoginType: Int, errorCode: Int, errorMsg: String?) {
            setUsedHistoryAccount(false)

            // Notifying and clearing under one lock means a callback added during dispatch is kept
            // for the next result rather than being lost by the clear.
            synchronized(loginCallbacks) {
                for (callback in loginCallbacks) {
                    callback?.onProgress(wnsLoginType, errorCode, errorMsg)
                }
                loginCallbacks.clear()
            }
        }

        override fun onError(wnsLoginType: Int) {
            setUsedHistoryAccount(false)
            synchronized(loginCallbacks) {
                for (callback in loginCallbacks) {
                    callback?.onError(wnsLoginType)
                }
                loginCallbacks.clear()
            }
        }

        // State changes are not passed on to registered callbacks.
        override fun onStateChanged(wnsLoginType: Int) {
        }
    }

    /**
     * 自动登录
     *
     * @return true 如果账号信息存在，即调用登录接口。
     */
    fun autoLogin(): Boolean {
        var account: Account? = AccountProxy.getCurrentAccount()

        if (account!=null && account.getTypeInt() == 2) { //游客登陆
            // Only the first history entry is tried. If the WNS client is null or has no account
            // info for it, the guest account is kept.
            val historyAccounts = HistoryAccountManager.getHistoryAccounts()
            if (historyAccounts.size > 0) { //有历史登录账号
                val wnsServiceHost = LoginServiceHolder.serviceAdapter.getWnsClient()
                val accountInfo = wnsServiceHost?.getAccountInfo(historyAccounts[0].getId())
                if (accountInfo != null) { //存在授权信息，使用历史账号登录
                    account = historyAccounts[0]
                    LogUtil.i(
                        "WesingAuthManager",
                        "get a history account, uid:" + account!!.getId() + " type:" + account.getTypeInt()
                    )
                    setUsedHistoryAccount(true)
                }
            }
        }
        // Null here means AccountProxy had no current account, so no login starts and the caller
        // gets false.
        if (account == null) {
            LogUtil.e("WesingAuthManager", "autoLogin failed, account is null")
            return false
        }
        val args = LoginArgs()
        args.setId(account.getId())
        args.setType(account.getTypeInt())
        LogUtil.i("WesingAuthManager", "autoLogin")
        // loginCallback is held by this object, so this WeakReference is not cleared while the
        // object exists.
        LoginBizHelper.wnsLogin(AutoLoginResultCallback(WeakReference(loginCallback)), args)

        return true
    }

    /**
     * 登录
     *
     * @param listener
     */
    fun loginGuest(listener: WeakReference<ProgressCallback>?) {
        LogUtil.i("WesingAuthManager", "loginGuest")
        val ticket = AuthTicket()
        // With no token, the open id is an empty string.
        ticket.openId = AccountProxy.getToken() ?: ""
        ticket.status = 2
        LoginBizHelper.wnsAuthorize(GuestLoginResultCallback(listener), ticket)
    }

    /**
     * A logged-in session takes the silent path through authenticate; otherwise a full wnsLogin
     * runs. Both report to the caller's listener, not to the callbacks registered with
     * addCallback.
     */
    fun login(account: Account, listener: WeakReference<LoginStatListener?>?) {
        if (AccountProxy.isLoggedIn()) {
            authenticate(account, listener)
        } else {
            val args = LoginArgs()
            args.setId(account.getId())
            args.setType(account.getTypeInt())
            LoginBizHelper.wnsLogin(QuickLoginResultCallback(listener), args)
        }
    }

    fun addCallback(callback: ProgressCallback?) {
        synchronized(loginCallbacks) {
            loginCallbacks.add(callback)
        }
    }

    fun authenticate(account: Account, listener: WeakReference<LoginStatListener?>?) {
        val args = LoginArgs()
        args.setId(account.getId())
        args.setType(account.getTypeInt())
        LoginBizHelper.wnsSilentLogin(QuickLoginResultCallback(listener), args)
    }

    fun setUsedHistoryAccount(value: Boolean) {
        usedHistoryAccount = value
    }


}
