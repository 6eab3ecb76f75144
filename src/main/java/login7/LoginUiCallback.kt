package login7

import android.app.Activity

/**
 * UI hooks for a login flow: the current activity, a loading indicator, and result callbacks keyed
 * by wnsLoginType.
 */
interface LoginUiCallback {

    /**
     * 获取当前Activity
     *
     * @return Activity
     */
    fun getCurrentActivity(): Activity?

    /**
     * 弹出加载中
     */
    fun showLoading()

    /**
     * 关闭加载中
     */
    fun dismissLoading()

    /**
     * 登录成功回调
     *
     * @param wnsLoginType wnsLoginType
     */
    fun onLoginSuccess(wnsLoginType: Int)

    /**
     * 登录失败回调
     *
     * @param wnsLoginType wnsLoginType
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onLoginFailed(wnsLoginType: Int, errorCode: Int, errorMsg: String)

    /**
     * 登录取消回调
     *
     * @param wnsLoginType wnsLoginType
     */
    fun onLoginCancel(wnsLoginType: Int)
}
