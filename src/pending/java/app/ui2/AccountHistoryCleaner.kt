package app.ui2

import accounts.AccountManager
import app.service.ServiceLookup
import login3.LoginManager2

object AccountHistoryCleaner {

    /**
     * Each account is made current before AccountManager removes it by id; an empty list does
     * nothing.
     */
    fun clearHistoryAccounts() {
        val accountList = (ServiceLookup.getService(LoginManager2::class) as LoginManager2).accounts
        // The size is read once, before the loop starts.
        val size = accountList.size
        if (size > 0) {
            for (i in 0 until size) {
                val account = accountList[i]
                (ServiceLookup.getService(LoginManager2::class) as LoginManager2).setAccount(account)
                AccountManager.getInstance().removeAccount(account.id)
            }
        }
    }

    /**
     * if has history accounts, then return true,
     * else return false.
     */
    fun hasHistoryAccounts(): Boolean {
        return (ServiceLookup.getService(LoginManager2::class) as LoginManager2).accounts.size != 0
    }
}
