/*
 * Runs one app-wide login flow. checkAndShowLoginDialog checks the request and records the
 * activity and requested style. It then hands off to loginDialogListener and notifies the show
 * listeners. The flow ends through cancelLogin or notifySuccess. Each of these reports to
 * loginResultListener and to the callbacks, then calls closeLoginWindow, which clears listener,
 * activity and dialog state on the main thread. All state lives in this singleton's mutable
 * fields, so each accepted request replaces the previous activity, style and result listener.
 */
package com.tencent.wesing.module.loginbusiness.loginmanager

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.FlavorUtils
import activity.ActivityStack
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import app.login2.AccountProxy
import app.callback3.Action2
import app.callback3.CancelableCallback
import app.callback3.DialogConfig
import logindialog.DismissListener
import app.callback3.IntCallback
import login2.LoginServiceHolder
import login3.LoginCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object WesingLoginWindowManager : CoroutineScope {
    
    // 登录回调
    var loginCallback: CancelableCallback? = null
    /**
     * Callbacks in this list are told on cancel and on success but are never removed here, unlike
     * loginCallback, which is set to null after either.
     */
    val loginCallbacks: CopyOnWriteArrayList<CancelableCallback> = CopyOnWriteArrayList()

    /**
     * Style of the latest accepted request; it is echoed to loginResultListener through onTick on
     * cancel and as the second argument of onRange on success.
     */
    private var pendingLoginType = 0

    // 登录Result
    @JvmField var loginResultListener: IntCallback? = null

    // 正在显示的 LoginDialog
    @Volatile
    var loginDialog: Dialog? = null

    // 登录关闭通知回调
    var loginOutListener: LoginWindowCloseListener? = null

    // loginDialog监听
    var loginDialogListener: LoginCallback? = null

    // 只持有 Activity 的弱引用，避免内存泄漏
    private var activityRef: WeakReference<Activity> = WeakReference(null)

    // 回调通知
    val dialogShowListeners = ArrayList<Action2>()
    private val dismissListeners: CopyOnWriteArrayList<DismissListener> = CopyOnWriteArrayList<DismissListener>()

    /**
     * Block types of cancelable configs already accepted; entries are only added in this object,
     * so each cancelable block type gets through the check once.
     */
    private val blockedTypes = HashSet<Int>()

    /**
     * The getter reads scope on every access, so declaring scope below it does not matter at
     * initialisation.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return scope.coroutineContext
        }

    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Main
    )

    fun checkAndShowLoginDialog(
        activity: Activity?,
        param: DialogConfig?,
        loginResultListener: IntCallback?
    ): Boolean {
        if (activity == null || param == null) {
            LogUtil.w("WesingLoginWindowManager", " no need to show loginDialog , activity is null or param is null")
            return false
        }

        // The block type is recorded before the login-state check, so a call that then returns
        // false because the account is not expired still blocks that type.
        if (param.getCancelable()) {
            if (blockedTypes.contains(param.getBlockType())) {
                // 该类型已经启动过dialog，阻止本次调用
                return false
            }
            blockedTypes.add(param.getBlockType())
        }

        LogUtil.i("WesingLoginWindowManager",
            "checkAndShowLoginDialog, ,dialogType:" + param.getDialogType() + ", blockType:" + param.getBlockType() + ", "
        )

        // When dismissOnBack is set, the flow goes on even if the account is not expired.
        if (!needLogin() && !param.getDismissOnBack()) {
            LogUtil.w("WesingLoginWindowManager", " no need to show loginDialog , has already login")
            return false
        }

        val currentActivity: Activity? = ActivityStack.getInstance().getTopActivity()
        // If a different activity is on top, any earlier flow is cancelled first, which reports
        // onTick with the previous style before that style is overwritten below.
        if (currentActivity != null && currentActivity !== activity) {
            LogUtil.i("WesingLoginWindowManager", "already has activity")
            cancelLogin()
        }

        // In this flavor the close listener takes over and true is returned without recording the
        // activity, style or result listener.
        if (FlavorUtils.isInnerFlavor(FlavorAlienationPoint.LOGIN_OUT_INVOKE) && loginOutListener != null) {
            loginOutListener?.onClose()
            return true
        }

        activityRef = WeakReference(activity)
        pendingLoginType = param.getStyle()

        loginDialogListener?.tryLogin(activity, param)

        notifyShowListeners()
        // The result listener is installed only after tryLogin and the show listeners have run.
        setLoginResultListener(loginResultListener)
        return true
    }

    fun needLogin(): Boolean {
        return AccountProxy.isExpired()
    }

    fun setLoginResultListener(startLoginResultListener: IntCallback?) {
        loginResultListener = startLoginResultListener
    }

    /**
     * When called off the main thread, the lock covers only posting the work; the body then runs
     * later on the main thread without the lock.
     */
    @Synchronized
    fun closeLoginWindow() {
        runOnMainThread() {
            // While the account is refreshing, nothing is cleared, so listeners, activity and
            // dialog stay as they are.
            if (AccountProxy.isRefreshing()) {
                LogUtil.e("WesingLoginWindowManager", "closeLoginDialog fail, is not login any type")
                return@runOnMainThread
            }

            LogUtil.i("WesingLoginWindowManager", "closeLoginDialog")

            loginDialogListener?.onLoginFinished()

            clearLoginResultListener()
            notifyDismissListeners()
            activityRef = WeakReference(null)
            loginDialog?.dismiss()
            clearLoginDialog()
        }
    }

    fun cancelLogin() {
        LogUtil.i("WesingLoginWindowManager", "cancelLogin")
        loginResultListener?.onTick(pendingLoginType)

        loginCallback?.let {
            it.onCancel()
            loginCallback = null
        }

        // The list is iterated but not cleared, so the same callbacks are cancelled again on any
        // later cancel.
        for (callback in loginCallbacks) {
            callback.onCancel()
        }

        closeLoginWindow()
    }

    
    fun clearLoginDialog() {
        loginDialog = null
    }

    private fun notifyDismissListeners() {
        for (dismissListener in dismissListeners) {
            dismissListener.onDismiss()
        }
    }

    fun clearLoginResultListener() {
        loginResultListener = null
    }

    fun notifyShowListeners() {
        for (showListener in dialogShowListeners) {
            showListener.execute()
        }
    }

    /**
     * On the main thread the action runs inline before returning; otherwise it is posted and runs
     * after this call returns.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            Handler(Looper.getMainLooper()).post {
                action.invoke()
            }
        }
    }

    public interface LoginWindowCloseListener {
        fun onClose()
    }

    fun notifySuccess(wnsLoginType: Int) {
        val account = AccountProxy
        LogUtil.i("WesingLoginWindowManager", "notifySuccess loginType:$wnsLoginType uid:" + account.getUid())
        loginResultListener?.onRange(wnsLoginType, pendingLoginType)

        // A missing ticket for the current uid is reported as onResult(-1); otherwise each
        // callback gets onFailure(0, ...) carrying the ticket bytes decoded as UTF-8.
        run {
            val a2 = LoginServiceHolder.serviceAdapter.getWnsClient()?.getA2Ticket(account.getUid())?.a2
            if (a2 == null) {
                loginCallback?.onResult(-1)
                for (callback in loginCallbacks) {
                    callback.onResult(-1)
                }
            } else {
                loginCallback?.onFailure(0, String(a2, charset("UTF-8")))
                for (callback in loginCallbacks) {
                    callback.onFailure(0, String(a2, charset("UTF-8")))
                }
            }
            loginCallback = null
        }

        // Unless the account is refreshing, this then calls onLoginFinished and clears the result
        // listener, so onRange above is the last result this flow's listener receives.
        closeLoginWindow()
    }
}
