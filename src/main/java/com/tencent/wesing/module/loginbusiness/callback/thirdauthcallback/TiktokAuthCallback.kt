/*
 * Times a TikTok authorization from construction. On each outcome it logs, passes the outcome to
 * the optional listener and reports the elapsed milliseconds with code 17.
 */
package com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback

import app.callback2.DataCallback
import app.callback3.ThirdLoginListener
import app.login.report.LoginReporter
import com.tencent.component.utils.LogUtil

/**
 * tiktok 授权回调 这里只负责上报，并且把结果传递给登录监听。
 */
class TiktokAuthCallback(
    private val mIThirdLoginResultListener: ThirdLoginListener?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : DataCallback {
    var mBeginTime: Long = 0

    init {
        mBeginTime = System.currentTimeMillis()
    }

    /**
     * Falls back to 0 for a non-positive start time. Otherwise 40000 ms elapsed reports 40000, and
     * spans beyond the Int range wrap when truncated.
     */
    private fun getCostTime(): Int {
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    override fun onCancel() {
        LogUtil.i(TAG, "onCancel")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginSuccess(thirdLoginType)
        LoginReporter.reportCost(17, costTime, subSessionId)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        // Only a fixed message is logged here. errorCode and errorMsg go to the listener and the
        // failure report.
        LogUtil.i(TAG, "onReceive tiktok failed")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginError(thirdLoginType, errorCode, errorMsg)
        LoginReporter.reportFailureCost(
            17,
            errorCode,
            errorMsg,
            costTime,
            subSessionId
        )
    }

    override fun onSuccess(data: HashMap<String, Any>) {
        // The result map is not read; only timing is reported.
        LogUtil.i(TAG, "onReceive tiktok success")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginStart(thirdLoginType)
        LoginReporter.reportSuccessCost(17, costTime, subSessionId)
    }

    companion object {
        private const val TAG = "TiktokAuthCallback"
    }
}
