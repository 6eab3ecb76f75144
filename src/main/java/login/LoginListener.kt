package login

/**
 * Hears of the user's logins and logouts.
 */
interface LoginListener {
    fun onLoginSuccess(loginResult: LoginResult?)

    fun onLogoutSuccess()
}
