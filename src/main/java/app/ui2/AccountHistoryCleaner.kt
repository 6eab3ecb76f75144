/*
 * Clears every account LoginManager2 reports and tells whether any exist; a null account list
 * counts as empty.
 */
package app.ui2

import account.AccountManager
import app.service.service
import login3.LoginManager2

object AccountHistoryCleaner {

    fun clearHistoryAccounts() {
        val accountList = LoginManager2::class.service().getAccounts().orEmpty()
        val size = accountList.size
        if (size > 0) {
            for (i in 0 until size) {
                val account = accountList[i]
                // Each account is first passed to setAccount, then removed from AccountManager by
                // its id.
                LoginManager2::class.service().setAccount(account)
                AccountManager.getInstance().removeAccount(account.id)
            }
        }
    }

    /**
     * if has history accounts, then return true,
     * else return false.
     */
    fun hasHistoryAccounts(): Boolean {
        return LoginManager2::class.service().getAccounts().orEmpty().size != 0
    }
}
