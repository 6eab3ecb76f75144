/*
 * Times a WeChat authorization from construction. For each outcome it logs a fixed message,
 * notifies the optional listener and reports the elapsed milliseconds with code 1. On every path
 * the listener is reached before the report.
 */
package com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback

import app.callback2.DataCallback
import app.callback3.ThirdLoginListener
import app.login.report.LoginReporter
import com.tencent.component.utils.LogUtil

/**
 * 微信登录回调接口
 */
class WechatAuthCallback(
    private val mIThirdLoginResultListener: ThirdLoginListener?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : DataCallback {
    /**
     * The zero default is replaced in init, so getCostTime measures from construction.
     */
    var mBeginTime: Long = 0

    init {
        mBeginTime = System.currentTimeMillis()
    }

    private fun getCostTime(): Int {
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    override fun onCancel() {
        LogUtil.i(TAG, "onCancel")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginSuccess(thirdLoginType)
        LoginReporter.reportCost(1, costTime, subSessionId)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        // errorCode and errorMsg are not logged, only forwarded to the listener and the failure
        // report.
        LogUtil.i(TAG, "onReceive wechat failed")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginError(thirdLoginType, errorCode, errorMsg)
        LoginReporter.reportFailureCost(
            1,
            errorCode,
            errorMsg,
            costTime,
            subSessionId
        )
    }

    /**
     * The result map is ignored; only the success cost is recorded.
     */
    override fun onSuccess(data: HashMap<String, Any>) {
        LogUtil.i(TAG, "onReceive wechat success")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginStart(thirdLoginType)
        LoginReporter.reportSuccessCost(1, costTime, subSessionId)
    }

    companion object {
        private const val TAG = "WechatAuthCallback"
    }
}
