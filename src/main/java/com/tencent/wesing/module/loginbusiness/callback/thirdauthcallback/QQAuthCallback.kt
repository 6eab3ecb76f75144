/*
 * Handles a QQ authorization result. The public callbacks notify the optional listener first, then
 * hand off to private onAuth helpers that log and report the elapsed time with code 3. On success,
 * the pay token from the result map goes to LoginServiceHolder's service adapter before the
 * listener is told.
 */
package com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback

import app.callback2.DataCallback
import app.callback3.ThirdLoginListener
import app.login.report.LoginReporter
import com.tencent.component.utils.LogUtil
import login2.LoginServiceHolder

/**
 * QQ 登录回调接口
 */
class QQAuthCallback(
    private val mIThirdLoginResultListener: ThirdLoginListener?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : DataCallback {
    var mBeginTime: Long = 0

    init {
        mBeginTime = System.currentTimeMillis()
    }

    private fun getCostTime(): Int {
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    /**
     * The cost is read after the listener was already notified by onCancel, so the listener's time
     * is included.
     */
    private fun onAuthCancel() {
        val costTime = getCostTime()
        LogUtil.i(TAG, "onAuthCancel")
        LoginReporter.reportCost(3, costTime, subSessionId)
    }

    private fun onAuthFailed(errorCode: Int, errorMsg: String) {
        LogUtil.e(TAG, "onAuthFailed")
        val costTime = getCostTime()
        LoginReporter.reportFailureCost(3, errorCode, errorMsg, costTime, subSessionId)
    }

    /**
     * openId, token and expireTime are received, but only the success cost is reported here.
     */
    private fun onAuthSucceed(openId: String, token: String, expireTime: Long) {
        LogUtil.i(TAG, "onAuthSucceed")
        val costTime = getCostTime()
        LoginReporter.reportSuccessCost(3, costTime, subSessionId)
        LogUtil.i(TAG, "onReceive qq success")
    }

    override fun onCancel() {
        LogUtil.w(TAG, "user cancel login in")
        mIThirdLoginResultListener?.onThirdLoginSuccess(thirdLoginType)
        onAuthCancel()
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        LogUtil.i(TAG, "error occurs when auth with QQ, errorCode:$errorCode errorMsg:$errorMsg")
        mIThirdLoginResultListener?.onThirdLoginError(thirdLoginType, errorCode, errorMsg)
        onAuthFailed(errorCode, errorMsg)
    }

    override fun onSuccess(data: HashMap<String, Any>) {
        LogUtil.i(TAG, "onSuccess")
        // Each cast throws if its key is missing or holds another type, and expireTime must be a
        // Long. A bad openId, openKey or payToken stops onSuccess before anything is set. A bad
        // expireTime fails after the access token is already set but before the listener runs.
        val openId = data["openId"] as String
        val openKey = data["openKey"] as String
        val payToken = data["payToken"] as String
        LoginServiceHolder.serviceAdapter.setAccessToken(payToken)
        val expireTime = data["expireTime"] as Long
        mIThirdLoginResultListener?.onThirdLoginStart(thirdLoginType)
        onAuthSucceed(openId, openKey, expireTime)
    }

    companion object {
        private const val TAG = "QQAuthCallback"
    }
}
