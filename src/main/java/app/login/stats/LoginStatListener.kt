package app.login.stats

/**
 * 登录状态监听
 */
interface LoginStatListener {
    /**
     * 登录成功回调
     * @param wnsLoginType Wns登录方式
     * @param costTime 登录耗时
     */
    fun onLoginSuccess(wnsLoginType: Int, costTime: Long)

    /**
     * 登录失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     * @param costTime 登录耗时
     */
    fun onLoginFailure(errorCode: Int, errorMsg: String, costTime: Long)
}
