package account.login

interface LoginListener {
    /**
     * 登录成功
     *
     * @param loginArg 参数
     */
    fun onLoginSuccess(loginArg: LoginResultArgs)

    /**
     * 登录失败
     *
     * @param loginArg 参数
     */
    fun onLoginFailed(loginArg: LoginResultArgs)

    /**
     * 登录结束
     *
     */
    fun onLoginComplete()

    /**
     * 取消登录
     *
     */
    fun onLoginCancel(loginType: Int) {
    }
}
