/*
 * Sets up login at app start and reacts to login outcomes. init installs the service provider,
 * starts the account manager, sets the third-party login ids, and registers LoginStateListener and
 * the login broadcast receiver. LoginStateListener follows the account. A loaded user account
 * starts the chats' IM services and refreshes the profile, and an account error releases them and
 * clears it. fetchPermission runs with a logged-in account and waits for the area check. It either
 * sends the user to NotAllowedUseActivity and clears saved accounts, or reports success to
 * listeners, a local broadcast and stored preferences.
 */
package com.lordaren.modular.component.login

import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.TIMContext
import app.context2.AppContextHolder
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import account.AccountManager
import activity.ActivityStack
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context2.AppContext
import app.callback3.AccountCallback
import com.tencent.component.utils.LogUtil
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.virtual.idol.android.R as CommonR
import app.config.LoginReportKeys
import app.env.EnvironmentDelegate
import login3.LoginManager2
import login.LoginResult
import app.ui2.AccountHistoryCleaner
import app.ui2.ListenerRegistry
import app.ui2.ServiceRegistry
import app.area.AreaChecker
import router.Router
import app.service.ServiceLocator
import app.service.service
import app.service2.ServiceManager

/**
 * 启动时初始化登录相关逻辑
 */
object WsLoginInitializer {
    private const val TAG = "WsLoginInitialize"

    /**
     * 初始化Service
     */
    fun init(context: Context) {
        LogUtil.i(TAG, "init")
        ServiceLocator.getInstance().setProvider(
            ServiceManager(
                context,
                ServiceRegistry.plusServices(HashMap())
            )
        )
        AccountManager.init()
        setAppIds()
        LoginManager2::class.service().setLoginMonitor(LoginStateListener())
        LoginBroadcastReceiver.getInstance().registerReceiver2()
    }

    /**
     * 初始化三方登陆的APP ID
     */
    private fun setAppIds() {
        LoginReportKeys.qqAppId = "YOUR_QQ_APP_ID"
        LoginReportKeys.wechatAppId = "YOUR_WECHAT_APP_ID"
        LoginReportKeys.googleClientId = "YOUR_GOOGLE_CLIENT_ID"
    }

    /**
     * Logs account load and account error; with the account, signs the chats' IM services in and
     * out and loads or clears the user's profile. It triggers no navigation.
     */
    class LoginStateListener : AccountCallback {
        override fun onAccountLoaded(account: Account?) {
            // A null account or an id that is not a number also returns here, so nothing starts.
            LogUtil.i(TAG, "onLogin account=" + account?.getId())
            // The chats' IM services sign in with a user's account (not a guest's, type 2): KIM
            // (one-to-one) and the group chat's
            val uid = account?.takeIf { it.getTypeInt() != 2 }?.getId()?.toLongOrNull() ?: return
            // The guard keeps the first uid until onAccountError calls release(), after which the
            // next load initializes with the new uid.
            if (!EdenContext.isInitialized()) EdenContext.init(AppContextHolder.getApplication(), uid)
            TIMContext.initSdk()
            IBasicUserInfoRepository.getService().refreshUserInfo()
        }

        override fun onAccountError(lastUid: String?, lastLoginType: Int) {
            LogUtil.i(TAG, "onLogout lastUid=$lastUid lastLoginType=$lastLoginType")
            if (EdenContext.isInitialized()) EdenContext.release()
            IBasicUserInfoRepository.getService().clearUserInfo()
            TIMContext.logout()
        }
    }

    /**
     * 跳转。用户不允许使用
     */
    fun jumpToNotAllowedUseActivity(id: String?) {
        LogUtil.i(TAG, "jumpNotAllowedUseActivity")
        // The top activity is read before navigating, because afterwards the new page would be on
        // top.
        val activity = ActivityStack.getInstance().getTopActivity()
        // CLEAR_TASK with NEW_TASK starts the page on a cleared task. The id becomes the uid extra
        // the page uses to load the vid, and a null id means no request is made.
        Router.getInstance().build(NotAllowedUseActivity.PATH_MODULE_EMPTY).withString("uid", id).withFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        activity?.finish()
    }

    /**
     * @param account 哪个账号登的
     * @param isAutoLogin 是否是自动登录
     */
    fun fetchPermission(account: Account?, isAutoLogin: Boolean = false) {
        //判断用户区域是否允许
        AreaChecker.checkUserArea { pass ->
            LogUtil.i(TAG, "fetchPermission $pass")
            // A failed check navigates away and clears saved accounts, then skips every success
            // step below: no toast, listener call, broadcast or stored login type.
            if (!pass) {
                jumpToNotAllowedUseActivity(account?.getId())
                AccountHistoryCleaner.clearHistoryAccounts()
                return@checkUserArea
            }
            val result = LoginResult()
            result.success = true
            result.uid = account?.getId()
            if (!isAutoLogin) {
                ToastUtils.showTextToast(AppContext.getResources().getString(CommonR.string.login_success))
            }
            for (listener in ListenerRegistry.getListeners()) {
                listener.onLoginSuccess(result)
            }
            LocalBroadcastManager.getInstance(AppContext.getApplication())
                .sendBroadcast(Intent("login_action_login_finished"))
            val prefs = EnvironmentDelegate.getPreferences().edit()
            // A null account stores -1. commit() writes synchronously, unlike the apply() used by
            // the debug settings.
            prefs.putInt("last_login_type", account?.getTypeInt() ?: -1)
            prefs.commit()
        }
    }
}
