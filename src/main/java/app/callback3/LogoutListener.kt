package app.callback3

/**
 * 登出回调
 *
 */
interface LogoutListener {

    /**
     * 开始登出
     */
    fun onLogoutStart(param: LogoutParam)

    /**
     * 登出结束
     */
    fun onLogoutEnd(param: LogoutParam)
}
