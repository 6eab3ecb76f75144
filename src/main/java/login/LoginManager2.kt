package login

import account.AccountManager

/**
 * The signed-in user as the app's pages and requests read it, taken from the current account.
 * With no account every value is empty and the uid is 0.
 */
class LoginManager2 private constructor() {
    private val accounts: AccountManager
        get() = AccountManager.getInstance()

    val isLogin: Boolean
        get() = accounts.isLoggedIn

    val uidString: String
        get() = accounts.uid ?: ""

    val currentUid: Long
        get() = uidString.toLongOrNull() ?: 0L

    val openId: String
        get() = accounts.currentAccount?.extras?.getString("openid") ?: ""

    val loginServiceToken: String
        get() = accounts.token ?: ""

    private val loginListeners = java.util.concurrent.CopyOnWriteArrayList<LoginListener>()

    /**
     * Listeners hear of the user's logins and logouts.
     */
    fun addLoginListener(listener: LoginListener) {
        if (!loginListeners.contains(listener)) loginListeners.add(listener)
    }

    fun removeLoginListener(listener: LoginListener) {
        loginListeners.remove(listener)
    }

    companion object {
        private val INSTANCE = LoginManager2()

        @JvmStatic
        fun get(): LoginManager2 = INSTANCE

        @JvmStatic
        fun getInstance(): LoginManager2 = INSTANCE
    }
}
