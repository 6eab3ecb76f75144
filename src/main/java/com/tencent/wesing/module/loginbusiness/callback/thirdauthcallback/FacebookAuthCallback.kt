/*
 * Times one Facebook authorization attempt. On each outcome it logs, passes the outcome to the
 * optional login listener and reports the elapsed milliseconds through LoginReporter under code 9.
 * The constructor starts the clock through setStartTime, and calling setStartTime again restarts
 * it.
 */
package com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback

import app.callback2.DataCallback
import app.callback3.ThirdLoginListener
import app.login.report.LoginReporter
import com.tencent.component.utils.LogUtil

/**
 * Facebook 授权回调
 * 这里只负责上报，并且把结果传递给登录监听。
 */
class FacebookAuthCallback(
    private val mIThirdLoginResultListener: ThirdLoginListener?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : DataCallback {
    /**
     * Start time in epoch milliseconds. A value of zero or less makes getCostTime return 0.
     */
    var mBeginTime: Long = 0

    init {
        setStartTime()
    }

    /**
     * Returns the elapsed milliseconds, truncated from Long to Int. For example, a start of 1000
     * and a current time of 3500 give 2500.
     */
    private fun getCostTime(): Int {
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    /**
     * Logs appId and reports the success cost; appId may be null if the key is absent. onSuccess
     * notifies the listener after this returns.
     */
    private fun handleLogInResult(data: HashMap<String, Any>) {
        val costTime = getCostTime()
        val appId = data["appId"]
        LogUtil.i(TAG,
            "login onSuccess," + "appid = [" + appId + "], costTime = [" + costTime + "]")
        LoginReporter.reportSuccessCost(9, costTime, subSessionId)
    }

    override fun onCancel() {
        val costTime = getCostTime()
        LogUtil.i(TAG, "login onCancel $costTime")
        mIThirdLoginResultListener?.onThirdLoginSuccess(thirdLoginType)
        LoginReporter.reportCost(9, costTime, subSessionId)
    }

    /**
     * The listener hears about the error before it is logged and reported.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginError(thirdLoginType, errorCode, errorMsg)
        LogUtil.i(TAG, "login onError errorCode:$errorCode errorMsg:$errorMsg $costTime")
        LoginReporter.reportFailureCost(9, errorCode, errorMsg, costTime, subSessionId)
    }

    override fun onSuccess(data: HashMap<String, Any>) {
        handleLogInResult(data)
        mIThirdLoginResultListener?.onThirdLoginStart(thirdLoginType)
    }

    /**
     * Public, so a caller can reset the timer if authorization begins later than construction.
     */
    fun setStartTime() {
        mBeginTime = System.currentTimeMillis()
    }

    companion object {
        private const val TAG = "FacebookAuthCallback"
    }
}
