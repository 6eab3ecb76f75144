/*
 * Times a Gmail authorization from construction. On each outcome it logs, passes the outcome to
 * the optional listener and reports the elapsed milliseconds to LoginReporter with code 11. On
 * success it also reports the account email when one is present.
 */
package com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback

import android.text.TextUtils
import app.callback2.DataCallback
import app.callback3.ThirdLoginListener
import app.login.report.LoginReporter
import com.tencent.component.utils.LogUtil

/**
 * gmail 授权回调
 */
class GmailAuthCallback(
    private val mIThirdLoginResultListener: ThirdLoginListener?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : DataCallback {
    /**
     * Set once in init to the creation time, so the measured cost starts at construction.
     */
    var mBeginTime: Long

    init {
        mBeginTime = System.currentTimeMillis()
    }

    private fun getCostTime(): Int {
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    override fun onCancel() {
        LogUtil.i(TAG, "onAuthCancel")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginSuccess(thirdLoginType)
        LoginReporter.reportCost(11, costTime, subSessionId)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        LogUtil.i(TAG, "onAuthFail errorCode:$errorCode")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginError(thirdLoginType, errorCode, errorMsg)
        LoginReporter.reportFailureCost(
            11,
            errorCode,
            errorMsg,
            costTime,
            subSessionId
        )
    }

    override fun onSuccess(data: HashMap<String, Any>) {
        LogUtil.i(TAG, "onAuthSuccess")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onThirdLoginStart(thirdLoginType)
        LoginReporter.reportSuccessCost(11, costTime, subSessionId)
        // The cast throws if "email" is missing or is not a String. By then the listener and the
        // success report have already run. An empty string passes the cast and is skipped below.
        val openKey = data["email"] as String
        if (!TextUtils.isEmpty(openKey)) {
            LoginReporter.reportEmail(11, openKey)
        }
    }

    companion object {
        private const val TAG = "GmailAuthCallback"
    }
}
