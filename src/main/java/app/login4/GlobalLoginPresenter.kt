/*
 * Singleton that starts third-party logins through the LoginManager2 service and relays their
 * progress to the dialog registered with setCurrentDialog. authThirdToken refuses re-entry using
 * inLoginProcess, shows loading, sets the flag and hands two listeners to startLogin. The
 * listeners' result callbacks reset the flag and forward success, failure or cancel to the current
 * dialog. Register the dialog before starting, because every dialog call here is null-safe and is
 * skipped when none is set.
 */
package app.login4

import account.AccountManager
import android.os.Bundle
import app.callback3.ProgressCallback
import app.callback3.ThirdLoginListener
import app.service.service
import auth2.AuthInfo
import com.tencent.component.utils.LogUtil
import app.task.ThreadPools
import com.lordaren.modular.component.login.WsLoginInitializer
import login3.LoginManager2
import login7.LoginUiCallback

object GlobalLoginPresenter {
    private val guestLoginListener: ProgressCallback = object : ProgressCallback {
        override fun onError(wnsLoginType: Int) {
            LogUtil.i("GlobalLoginPresenter", "onGuestLoginSuccess")
            getCurrentDialog()?.dismissLoading()
            cancelLogin()
            getCurrentDialog()?.onLoginSuccess(wnsLoginType)
        }

        override fun onProgress(wnsLoginType: Int, errorCode: Int, errorMsg: String) {
            LogUtil.i("GlobalLoginPresenter", "onGuestLoginFailed");
            getCurrentDialog()?.dismissLoading();
            getCurrentDialog()?.onLoginFailed(wnsLoginType, errorCode, errorMsg)
        }

        override fun onStateChanged(wnsLoginType: Int) {
            getCurrentDialog()?.onLoginCancel(wnsLoginType);
        }


    }
    /**
     * Volatile because listener callbacks write it and authThirdToken reads it, possibly on
     * different threads. JvmField exposes it to Java as a static field.
     */
    @JvmField
    @Volatile
    var inLoginProcess = false;
    /**
     * Target of every UI update here; when it is null, loading, results and the activity lookup
     * are all skipped.
     */
    private var currentDialog: LoginUiCallback? = null

    fun getCurrentDialog(): LoginUiCallback? {
        return currentDialog
    }

    @JvmStatic
    fun setInLoginProcess(flag:Boolean) {
        inLoginProcess = flag;
    }
    var launchArgs: Bundle? = null

    interface DismissDialogListener {
        fun dismissDialog();
    }

    private var dismissListener: DismissDialogListener? = null

    /**
     * Type 9 gets its loading indicator here, after authorisation, because authThirdToken skips it
     * for that type. Success and error only reset inLoginProcess, so dialog results come from
     * completeLoginListener.
     */
    private val thirdLoginListener: ThirdLoginListener = object : ThirdLoginListener {
        override fun onThirdLoginStart(thirdLoginType: Int) {
            LogUtil.i("GlobalLoginPresenter", "third login auth success，thirdLoginType：$thirdLoginType")
            if (thirdLoginType == 9) {
                // 类型 9 授权成功后在此显示加载
                getCurrentDialog()?.showLoading()
            }
        }

        override fun onThirdLoginSuccess(thirdLoginType: Int) {
            setInLoginProcess(false);
            LogUtil.i("GlobalLoginPresenter", "third login thirdLoginType：$thirdLoginType")
        }

        override fun onThirdLoginError(thirdLoginType: Int, errorCode: Int, errorMsg: String?) {
            setInLoginProcess(false);
            LogUtil.i("GlobalLoginPresenter", "third login thirdLoginType：$thirdLoginType; thirdLoginType:$errorCode; errorMsg:$errorMsg")
        }
    }

    @JvmStatic
    private fun loginOnThread(loginType: Int) {
        LoginManager2::class.service().setWnsLoginType(loginType)
    }

    @JvmStatic
    private fun cancelOnThread() {
        LoginManager2::class.service().logout()
    }


    /**
     * Final result listener for startLogin; every callback resets inLoginProcess. onError is the
     * callback that reports success, submits the type through loginAsync and fetches permissions
     * for the current account.
     */
    private val completeLoginListener: ProgressCallback = object : ProgressCallback {
        override fun onError(wnsLoginType: Int) {

            LogUtil.i("GlobalLoginPresenter", "mCompleteLoginResultListener onSuccess $wnsLoginType")
            getCurrentDialog()?.dismissLoading();
            getCurrentDialog()?.onLoginSuccess(wnsLoginType)
            setInLoginProcess(false);
            loginAsync(wnsLoginType)
            WsLoginInitializer.fetchPermission(AccountManager.getInstance().getCurrentAccount())
        }

        override fun onProgress(wnsLoginType: Int, errorCode: Int, errorMsg: String) {
            LogUtil.i("GlobalLoginPresenter", "mCompleteLoginResultListener onFailed wnsLoginType=" + wnsLoginType + " errorCode=" + errorCode)
            setInLoginProcess(false);
            getCurrentDialog()?.dismissLoading();
            getCurrentDialog()?.onLoginFailed(wnsLoginType, errorCode, errorMsg)
        }

        override fun onStateChanged(wnsLoginType: Int) {
            setInLoginProcess(false);
            getCurrentDialog()?.dismissLoading()
            getCurrentDialog()?.onLoginCancel(wnsLoginType)
        }

    }

    /**
     * Returns at once, and the service call runs later on the default pool, so the type may not be
     * set yet when this returns.
     */
    fun loginAsync(wnsLoginType: Int) {
        ThreadPools.defaultThreadPool().submit {
            loginOnThread(wnsLoginType)
        }
    }


    fun setDismissListener(listener: DismissDialogListener?) {
        this.dismissListener = listener;
    }

    fun getDismissListener(): DismissDialogListener? {
        return this.dismissListener;
    }

    fun setCurrentDialog(dialog: LoginUiCallback) {
        currentDialog = dialog
    }

    fun clearCurrentDialog() {
        currentDialog = null
    }

    /**
     * Logs out through the service on the default pool, asynchronously like loginAsync.
     */
    fun cancelLogin() {
        ThreadPools.defaultThreadPool().submit {
            cancelOnThread()
        }
    }

    /**
     * The null extras are replaced by a fresh AuthInfo inside authThirdToken.
     */
    fun authThirdTokenWithoutExtra(wnsLoginType: Int, subSessionId: String) {
        authThirdToken(wnsLoginType, subSessionId, null)
    }

    fun authThirdToken(wnsLoginType: Int, subSessionId: String, extraData: AuthInfo?) {
        LogUtil.i("GlobalLoginPresenter", "authThirdToken loginType:" + wnsLoginType)
        // Type 13 returns before any flag or loading change.
        if (wnsLoginType == 13) {
            // 该类型不在此处处理
            return
        }
        // Type 1 bypasses this guard. For example, while a login is in progress, type 1 still
        // starts a login, but type 5 only logs and returns without loading.
        if (inLoginProcess && 1 != wnsLoginType) {
            LogUtil.i("GlobalLoginPresenter", "inLoginProcess : true")
            return;
        }
        // 类型 9 的加载框由第三方登录回调显示
        if (wnsLoginType != 9) {
            getCurrentDialog()?.showLoading();
        }
        // Set before startLogin so that a second call is refused until a listener result resets
        // it.
        setInLoginProcess(true);
        // The activity is null when no dialog is registered. The block type is 0 when launchArgs
        // is null.
        LoginManager2::class.service().startLogin(
            wnsLoginType,
            getCurrentDialog()?.getCurrentActivity(),
            launchArgs?.getInt("bundle_dialog_block_type") ?: 0,
            subSessionId,
            extraData ?: AuthInfo(),
            thirdLoginListener,
            completeLoginListener)
    }
}
