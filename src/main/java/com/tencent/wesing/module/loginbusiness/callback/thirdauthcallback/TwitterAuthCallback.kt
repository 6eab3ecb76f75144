/*
 * Times a Twitter authorization from construction. On each outcome it notifies the optional
 * listener, then sends a LoginReporter cost report under code 10. Success is reported without
 * reading the result map or writing a log line.
 */
package com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback

import app.callback2.DataCallback
import app.callback3.ThirdLoginListener
import app.login.report.LoginReporter
import com.tencent.component.utils.LogUtil

/**
 * twitter 授权回调
 */
class TwitterAuthCallback(
    private val mIThirdLoginResultListener: ThirdLoginListener?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : DataCallback {
    /**
     * Public and mutable, so a caller can reset it. A value of zero or less makes every later cost
     * report 0.
     */
    var mBeginTime: Long

    init {
        mBeginTime = System.currentTimeMillis()
    }

    private fun getCostTime(): Int {
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    override fun onCancel() {
        LogUtil.e(TAG, "auth onCancel ")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginSuccess(thirdLoginType)
        LoginReporter.reportCost(
            10,
            costTime,
            subSessionId
        )
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        // Cancel and error are both logged at error level, and this line includes the code and
        // message.
        LogUtil.e(TAG, "failureInner errorCode:$errorCode ,errorMsg:$errorMsg")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginError(thirdLoginType, errorCode, errorMsg)
        LoginReporter.reportFailureCost(
            10,
            errorCode,
            errorMsg,
            costTime,
            subSessionId
        )
    }

    /**
     * The cost is read first, so the listener's own work is not counted.
     */
    override fun onSuccess(data: HashMap<String, Any>) {
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginStart(thirdLoginType)
        LoginReporter.reportSuccessCost(
            10,
            costTime,
            subSessionId
        )
    }

    companion object {
        private const val TAG = "TwitterAuthCallback"
    }
}
