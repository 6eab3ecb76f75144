/*
 * Starts third-party and WNS logins by handing steps and listeners to LoginTaskHelper. thirdLogin
 * calls authThirdToken, which calls createCallback to pick the DataCallback for the login type. A
 * null from either means the type is unsupported, and this is reported with code -10001 through
 * the progress listener. The three wns methods pass their arguments straight to LoginTaskHelper
 * and differ only in which start method they call and what they pass as the second argument.
 */
package login.account.helper

import account.login.AuthTicket
import account.login.LoginArgs
import account.login.LoginListener
import app.login2.AccountProxy
import android.app.Activity
import auth2.AuthInfo
import app.callback2.DataCallback
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback.FacebookAuthCallback
import com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback.GmailAuthCallback
import com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback.LineAuthCallback
import com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback.QQAuthCallback
import com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback.TiktokAuthCallback
import com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback.TwitterAuthCallback
import com.tencent.wesing.module.loginbusiness.callback.thirdauthcallback.WechatAuthCallback
import login.flow.LoginTaskHelper
import login.flow.ThirdAuthStep
import java.lang.ref.WeakReference
import app.callback3.ProgressCallback
import app.callback3.ThirdLoginListener
import login.ThirdLoginResultCallback
import app.login.report.LoginReporter
import auth.wns.WnsSwitchAuthListener

class LoginBizHelper {
    companion object {
        /**
         * Maps the login type codes 1, 3, 9, 10, 11, 16 and 17 to their callback classes, giving
         * each the same listener, type and sub-session id. Any other code returns null.
         */
        fun createCallback(
            mThirdLoginResultListener: ThirdLoginListener?,
            loginType: Int,
            subSessionId: String
        ): DataCallback? {
            var dataCallback: DataCallback? =
                null
            when (loginType) {
                1 -> dataCallback = WechatAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId
                )
                3 -> dataCallback = QQAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId
                )
                11 -> dataCallback = GmailAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId
                )
                9 -> dataCallback = FacebookAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId
                )
                10 -> dataCallback = TwitterAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId
                )
                16 -> dataCallback = LineAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId
                )
                17 -> dataCallback = TiktokAuthCallback(
                    mThirdLoginResultListener,
                    loginType,
                    subSessionId
                )
                else -> {
                }
            }
            return dataCallback
        }

        fun authThirdToken(
            loginType: Int,
            subSessionId: String,
            activity: Activity?,
            extraData: AuthInfo,
            mThirdLoginResultListener: ThirdLoginListener?
        ): ThirdAuthStep? {
            // Returning here on null keeps an unknown type from reaching ThirdAuthStep.
            val dataCallback = createCallback(mThirdLoginResultListener, loginType, subSessionId)
                ?: return null
            var authStep: ThirdAuthStep? =
                null
            when (loginType) {
                // These are the same codes as in createCallback, so a step is built for every type
                // that got a callback. For example, type 9 yields a step that holds its callback,
                // the activity and extraData.
                1, 3, 11, 9, 10, 16, 17 -> authStep =
                    ThirdAuthStep(
                        loginType,
                        activity,
                        dataCallback,
                        extraData
                    )
                else -> LogUtil.e(
                    "LoginBizHelper",
                    "authThirdToken fail ,invalid logintype"
                )
            }
            return authStep
        }

        fun thirdLogin(
            loginType: Int,
            activity: Activity?,
            blockType: Int,
            subSessionId: String,
            extraData: AuthInfo,
            mThirdLoginResultListener: ThirdLoginListener?,
            mCompleteLoginResultListener: ProgressCallback?
        ) {
            val authStep = authThirdToken(
                loginType,
                subSessionId,
                activity,
                extraData,
                mThirdLoginResultListener
            )
            // For an unsupported type the caller hears back once through onProgress with -10001,
            // and nothing is started. A null progress listener means there is no report at all.
            if (authStep == null) {
                // Channel not supported
                mCompleteLoginResultListener?.onProgress(
                    loginType,
                    -10001,
                    "not support this channel"
                )
                return
            }
            // The reporter is reset only while the current account is not expired, before the new
            // auth begins.
            if (!AccountProxy.isExpired()) {
                LoginReporter.reset()
            }
            // The completion listener is passed in a WeakReference, so this reference alone does
            // not keep it reachable. A new WnsSwitchAuthListener is made for each call.
            LoginTaskHelper.startThirdAuth(
                authStep,
                WnsSwitchAuthListener(),
                ThirdLoginResultCallback(
                    blockType,
                    subSessionId,
                    WeakReference(mCompleteLoginResultListener)
                )
            )
        }

        /**
         * Starts a WNS switch with the given ticket and a new WnsSwitchAuthListener, and passes
         * the caller's listener through unchanged.
         */
        fun wnsAuthorize(wnsLoginResultCallback: LoginListener, authArgs: AuthTicket) {
            LoginTaskHelper.startWnsSwitch(
                authArgs,
                WnsSwitchAuthListener(),
                wnsLoginResultCallback
            )
        }

        /**
         * Unlike wnsAuthorize, this calls startWnsLogin with the login arguments and passes null
         * where wnsAuthorize passes a WnsSwitchAuthListener.
         */
        fun wnsLogin(wnsLoginResultCallback: LoginListener, loginArgs: LoginArgs) {
            LoginTaskHelper.startWnsLogin(loginArgs, null, wnsLoginResultCallback)
        }

        /**
         * Has the same shape as wnsLogin but calls startSwitchLogin, again with null as the second
         * argument.
         */
        fun wnsSilentLogin(wnsLoginResultCallback: LoginListener, loginArgs: LoginArgs) {
            LoginTaskHelper.startSwitchLogin(loginArgs, null, wnsLoginResultCallback)
        }
    }
}
