/*
 * Receives logout arguments with a result, or the result alone.
 */
package account.login

interface LogoutListener {
    /**
     * 登出回调
     */
    fun onLogout(logoutArgs: LogoutArgs?, result: LogoutResultArgs)

    /**
     * 登出结果回调
     */
    fun onLogoutResult(result: LogoutResultArgs)
}
