/*
 * Handles the outcome of a third-party login, carrying a block type and sub-session id into its
 * reports. A success records the account and any email in the history store and shows a reauth
 * toast when args.success is set. For type 9 it also starts an asynchronous Graph API request for
 * the email, while the listener's onError receives the type right away. A failure reports the
 * error, clears the Twitter session or shows an upgrade toast for specific codes, and calls
 * onProgress. A cancel forwards the type to onStateChanged.
 */
package login

import account.history.HistoryAccountManager
import account.login.LoginListener
import account.login.LoginResultArgs
import android.os.Bundle
import android.text.TextUtils
import app.callback3.ProgressCallback
import app.config.ThirdAuthManager
import app.global.GlobalContext
import app.login.report.LoginReporter
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.tencent.component.utils.LogUtil
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.base.util.FileUtil as ToastHelper
import com.lordaren.virtual.idol.android.R
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Handles the result of a third-party login.
 */
internal class ThirdLoginResultCallback(
    private val mBlockType: Int,
    private val subSessionId: String,
    private val mCompleteLoginResultListener: WeakReference<ProgressCallback>?
) : LoginListener {

    companion object {

        private const val TAG = "LoginTask_ThirdLoginResultCallback"
    }

    private var startTime = 0L


    /**
     * Runs on the Graph request's callback after onLoginSuccess has already returned. A missing or
     * null email field leaves the history unchanged, since getString throws JSONException for
     * absent keys and that exception is caught here.
     */
    private fun onFacebookEmailResult(
        account: Account, email: String, `object`: JSONObject?,
        response: GraphResponse?
    ) {
        try {
            var en = `object`?.getString("email")
            if (en == null) {
                en = ""
            }
            LogUtil.i(TAG, "fb responce email:$en")
            if (!TextUtils.isEmpty(en)) {
                HistoryAccountManager.updateHistoryEmail(account.id, en)
                // Reported with type 9, matching the only login type that issues this request.
                LoginReporter.reportEmail(9, en)
            }

        } catch (e: JSONException) {
        }

    }


    override fun onLoginSuccess(args: LoginResultArgs) {

        val account = args.account!!

        if (args.success) {
            ToastHelper.showText(GlobalContext.getContext().getString(R.string.reauth_success))
        }

        val costTime = System.currentTimeMillis() - startTime
        val loginType = account.typeInt
        LogUtil.i(TAG, "loginAccount:${account.id} loginType: $loginType  onLoginSuccess costTime:$costTime ms")
        LoginReporter.reportBlock(mBlockType, costTime, loginType, subSessionId)
        HistoryAccountManager.addHistoryAccount(account)
        // Email supplied with the login result; an empty value skips the history update.
        val email = args.extra

        if (!TextUtils.isEmpty(email)) {
            HistoryAccountManager.updateHistoryEmail(account.id, email)
        }

        // Facebook login: fetch the account's email from the Graph API
        if (loginType == 9) {
            val accessToken = AccessToken.Companion
            // Without an active token no request is made, and the email stays as the login result
            // supplied it.
            if (accessToken.isCurrentAccessTokenActive()) {
                val token = accessToken.getCurrentAccessToken()
                val request = GraphRequest.newMeRequest(token, GraphRequest.GraphJSONObjectCallback { `object`, response -> onFacebookEmailResult(account, email, `object`, response) })
                val parameters = Bundle()
                parameters.putString("fields", "email")
                request.parameters = parameters
                request.executeAsync()
            }
        }
        // Called without waiting for the Graph response, so the email may be stored after the
        // listener has been told.
        mCompleteLoginResultListener?.get()?.onError(loginType)
    }

    override fun onLoginFailed(args: LoginResultArgs) {
        // Same flag as on success, here selecting the reauth failure toast.
        if (args.success) {
            ToastHelper.showText(GlobalContext.getContext().getString(R.string.reauth_fail))
        }

        val errorCode = args.errorCode
        val errorMessage = args.errorMsg
        val loginType = args.loginType

        val costTime = System.currentTimeMillis() - startTime
        LogUtil.e(TAG, "onLoginFailed  loginType: ${args.loginType} errorCode:$errorCode " +
                "errorMessage:$errorMessage, costTime:$costTime ms")
        LoginReporter.reportFailure(errorCode, errorMessage, costTime, loginType, subSessionId)

        // Twitter login
        if (errorCode == 1950 && 10 == loginType) {
            ThirdAuthManager.getInstance().clearTwitterSession()
        }
        if (errorCode == -10001) {
            ToastHelper.showResource(R.string.need_upgrade_twitter)
        }
        mCompleteLoginResultListener?.get()?.onProgress(loginType, errorCode, errorMessage)
    }


    override fun onLoginComplete() {
        if (startTime <= 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    override fun onLoginCancel(type: Int) {
        mCompleteLoginResultListener?.get()?.onStateChanged(type)
    }
}
