/*
 * Shows a bottom-sheet sign-in chooser that offers either a one-tap sign-in with the most recent
 * stored account or the full list of sign-in options. onCreate registers the dialog with
 * GlobalLoginPresenter as its dismiss listener, wires the option buttons, binds the three
 * LoginOptionHolder rows and then calls initView, which picks one of the two layouts based on
 * whether LoginManager2 reports any accounts. Tapping a provider routes to the sign-in page with a
 * loginType code, while the recent-account row binds a LoginStatListener that completes that
 * sign-in inside this dialog. dismiss clears the presenter link again, so the presenter can close
 * the dialog only between onCreate and dismiss.
 */
package com.lordaren.modular.component.login.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DensityUtil2
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.service.webview.IWebViewService
import account.AccountManager
import activity.ActivityStack
import app.area.AreaChecker
import app.context2.AppContext
import com.google.android.material.R as MaterialResIds
import app.env.EnvironmentDelegate
import app.global.GlobalContext
import java.lang.ref.WeakReference
import kk.design.KKImageView
import kk.design.KKTextView
import login3.LoginManager2
import app.login4.GlobalLoginPresenter
import login.LoginResult
import app.login.stats.LoginStatListener
import app.res3.StringIds
import router.Router
import app.service.service
import app.ui2.AccountHistoryCleaner
import app.ui2.DrawableRes2
import app.ui2.IdRes
import app.ui2.LayoutRes2
import app.ui2.ListenerRegistry
import app.ui2.StyleRes2

/**
 * Implements DismissDialogListener so GlobalLoginPresenter can close the sheet through
 * dismissDialog while it is registered.
 */
class GlobalLoginBottomDialog(context: Context) : BottomSheetDialog(context, StyleRes2.dialog_transparent_background), GlobalLoginPresenter.DismissDialogListener {
    /**
     * The three holders stay null until onCreate binds them, and the methods that use them go
     * through safe calls, so using them before onCreate silently does nothing.
     */
    private var facebookHolder:LoginOptionHolder? = null
    private var googleHolder:LoginOptionHolder? = null
    private var recentHolder:LoginOptionHolder? = null
    private var qqLoginTip: TextView? = null
    private var wechatLoginTip: TextView? = null
    private var qqLoginImg: ImageView? = null
    private var weChatLoginImg: ImageView? = null
    /**
     * Set from the listener's own init block: bindAccountListener gets only a WeakReference, so
     * this strong field keeps the listener from being collected while the dialog lives.
     */
    private var loginListener: LoginStatListener? = null // the sign-in holds it only weakly
    init {
        setContentView(LayoutRes2.dialog_login_global)
        // Clears the bottom-sheet container's background so that only the layout's own background
        // shows.
        val bottomSheet = window?.findViewById<View>(MaterialResIds.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }
    /**
     * The type codes passed in by onCreate are 11, 9, 3 and 1, matching the codes logWithOther and
     * initView read back from stored login types.
     */
    private fun authLogin(loginType:Int){
        LogUtil.i(TAG, "authLogin")
        val bundle = Bundle()
        bundle.putInt("loginType", loginType)
        Router.getInstance().build("/business_login_global/login").with(bundle).navigation()
    }

    /**
     * Needs the holders and the tip and image views bound first, which is why onCreate calls it
     * last.
     */
    private fun initView(){
        LogUtil.i(TAG, "initView")
        val accounts = LoginManager2::class.service().getAccounts().orEmpty()
        // Only the first record is offered for one-tap sign-in. The Google and Facebook rows are
        // hidden and the recent row is shown in their place.
        if(accounts.size > 0){
            val accountRecord = accounts[0]
            googleHolder?.rootView?.visibility = View.GONE
            facebookHolder?.rootView?.visibility = View.GONE
            recentHolder?.rootView?.visibility = View.VISIBLE
            LogUtil.i(TAG, "recent account=${accountRecord.id}")
            recentHolder?.recentView?.visibility = View.VISIBLE
            // Nickname and portrait are read from the "LOGIN" preferences under keys ending in the
            // account id, for example "nickname" plus an id of 42 gives "nickname42". A missing
            // nickname falls back to a fixed default.
            val nick = GlobalContext.getSharedPreferences2(
                "LOGIN",
                Context.MODE_PRIVATE
            ).getString("nickname"+accountRecord.id, "Ai Mate")
            val portrait = GlobalContext.getSharedPreferences2(
                "LOGIN",
                Context.MODE_PRIVATE
            ).getString("portrait"+accountRecord.id, "")
            // Only a non-empty stored portrait replaces the avatar image.
            if(!TextWidthUtil.isEmpty(portrait)){
                recentHolder?.avatarView?.setImageSource(portrait)
            }
            recentHolder?.nameView?.text = nick
            recentHolder?.rootView?.setOnClickListener {
                LoginManager2::class.service()
                    .bindAccountListener(accountRecord, WeakReference(object : LoginStatListener {
                    init { loginListener = this }
                    override fun onLoginSuccess(wnsLoginType: Int, costTime: Long) {
                        // Sign-in finishes only after the area check. dismiss below runs straight
                        // after checkUserArea is called, not inside its callback.
                        AreaChecker.checkUserArea { inArea->
                            if(!inArea){
                                // The top activity is captured before navigating so it can be
                                // finished once the new task has been launched.
                                val currentActivity = ActivityStack.getInstance().getTopActivity()
                                // CLEAR_TASK together with NEW_TASK replaces the whole task with
                                // the empty page, passing the signed-in uid along.
                                Router.getInstance().build("/business_empty/empty")
                                    .withString("uid", AccountManager.getInstance().getUid())
                                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation()
                                currentActivity.finish()
                                // 清除历史登录账号
                                AccountHistoryCleaner.clearHistoryAccounts()
                            }else {
                                // In-area path: every registered listener gets a successful
                                // LoginResult carrying this account's id, a local broadcast
                                // announces the finished sign-in, and the account's type is saved
                                // as last_login_type.
                                val result = LoginResult()
                                result.success = true
                                result.uid = accountRecord.id
                                ToastUtils.showTextToast(AppContext.get().getString(StringIds.login_success))
                                for (listener in ListenerRegistry.getListeners()) {
                                    listener.onLoginSuccess(result)
                                }
                                LocalBroadcastManager.getInstance(
                                    GlobalContext.getApplicationContext2())
                                    .sendBroadcast(Intent("login_action_login_finished")
                                    )
                                val editor = EnvironmentDelegate.getPreferences().edit()
                                editor.putInt("last_login_type", accountRecord.typeInt)
                                // commit writes synchronously, so last_login_type is stored before
                                // the callback returns.
                                editor.commit()
                            }
                        }
                        dismiss()
                    }

                    override fun onLoginFailure(errorCode: Int, errorMsg: String, costTime: Long) {
                        ToastUtils.showTextToast(AppContext.get().getString(StringIds.login_error))

                    }

                }))
            }
            // Marks which of the two app icons was used last: typeInt 1 shows the wechatLoginTip
            // badge and 3 shows the qqLoginTip badge. Other types show neither.
            when(accountRecord.typeInt){
                1 -> {
                    wechatLoginTip?.visibility = View.VISIBLE
                }
                3 -> {
                    qqLoginTip?.visibility = View.VISIBLE
                }
            }
            // In recent-account mode the "other" tip is shown and the other-method row is made
            // invisible but still takes up space. Tapping the tips area switches to the full list
            // through logWithOther.
            findViewById<View>(IdRes.tipsLogWithOther)?.visibility = View.VISIBLE
            findViewById<View>(IdRes.tipsContinue)?.visibility = View.GONE
            findViewById<View>(IdRes.other_login_method)?.visibility = View.INVISIBLE
            findViewById<LinearLayout>(IdRes.tips)!!.setOnClickListener {
                logWithOther()
            }
        }else{
            // With no stored accounts both last-used badges are cleared and the full option list
            // is shown at once.
            wechatLoginTip?.visibility = View.GONE
            qqLoginTip?.visibility = View.GONE
            logWithOther()
        }

        findViewById<KKTextView>(IdRes.privacy)?.setOnClickListener {
            IWebViewService.getService().startUrl(PRIVACY_POLICY_URL)
        }
        findViewById<KKTextView>(IdRes.service)?.setOnClickListener {
            IWebViewService.getService().startUrl(SERVICE_WEB_URL)
        }
        // Each app icon is shown only when its package is installed.
        val qqInstalled = isAppInstalled(context, "com.tencent.mobileqq")
        val weChatInstalled = isAppInstalled(context, "com.tencent.mm")
        if(!qqInstalled){
            qqLoginImg?.visibility = View.GONE
            // When qqLoginImg is gone, weChatLoginImg's left margin is set to zero so it takes the
            // empty slot. The safe cast skips this for non-ConstraintLayout params.
            val layoutParams = weChatLoginImg?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.let{
                it.leftMargin = DensityUtil2.dpToPx(context, 0f)
            }
            weChatLoginImg?.layoutParams = layoutParams
        }
        if(!weChatInstalled){
            weChatLoginImg?.visibility = View.GONE
        }

        // With neither app installed, the continue tip is hidden as well.
        if(!qqInstalled && !weChatInstalled){
            findViewById<View>(IdRes.tipsContinue)?.visibility = View.GONE
        }
    }
    /**
     * Switches to the full provider list. It shows the Google and Facebook rows and puts a
     * "recent" badge on whichever matches the stored last_login_type. A missing value reads as -1,
     * so no badge is shown.
     */
    private fun logWithOther(){
        LogUtil.i(TAG, "logWithOther")
        val lastLoginType =
            EnvironmentDelegate.getPreferences().getInt("last_login_type", -1)
        googleHolder?.rootView?.visibility = View.VISIBLE
        // 11: Google
        if(lastLoginType == 11){
            googleHolder?.recentView?.visibility = View.VISIBLE
        }
        facebookHolder?.rootView?.visibility = View.VISIBLE
        // 9: Facebook
        if(lastLoginType == 9){
            facebookHolder?.recentView?.visibility = View.VISIBLE
        }
        recentHolder?.rootView?.visibility = View.GONE
        findViewById<View>(IdRes.tipsLogWithOther)?.visibility = View.GONE
        findViewById<View>(IdRes.other_login_method)?.visibility = View.VISIBLE
        findViewById<View>(IdRes.tipsContinue)?.visibility = View.VISIBLE
    }

    /**
     * Unregisters from the presenter so it no longer reaches this dialog after it closes.
     */
    override fun dismiss() {
        super.dismiss()
        GlobalLoginPresenter.setDismissListener(null)
    }

    /**
     * Caches the avatar, name, badge and root views of one option row. bind must be called before
     * the fields are non-null.
     */
    class LoginOptionHolder{
        var avatarView:KKImageView? = null
        var nameView:TextView? = null
        var recentView:TextView? = null
        var rootView:View? = null
        fun bind(view:View, titleStr:String){
            avatarView = view.findViewById(IdRes.avatar)
            nameView = view.findViewById<TextView>(IdRes.userNames)
            nameView?.text = titleStr
            recentView = view.findViewById(IdRes.recent)
            rootView = view
        }
    }

    /**
     * Returns false for a blank name or when getPackageInfo throws, as it does for a package that
     * is not installed, since any exception leaves info null.
     */
    fun isAppInstalled(context: Context, pkgName: String): Boolean {
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        var info: PackageInfo? = null
        try {
            info = context.packageManager.getPackageInfo(
                pkgName.trim { it <= ' ' },
                0
            )
        } catch (e: Exception) {
            // 未安装或查询失败
        }
        return info != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and cleared in dismiss, so the presenter holds the dialog only while it
        // is created and not yet dismissed.
        GlobalLoginPresenter.setDismissListener(this)
        // 处理登录按钮
        findViewById<View>(IdRes.google)!!.setOnClickListener {
            checkPrivacy {
                authLogin(11)
            }
        }
        findViewById<View>(IdRes.facebook)!!.setOnClickListener {
            checkPrivacy {
                authLogin(9)
            }
        }

        findViewById<ImageView>(IdRes.qq)!!.setOnClickListener {
            checkPrivacy {
                authLogin(3)
            }
        }

        findViewById<ImageView>(IdRes.wechat)!!.setOnClickListener {
            checkPrivacy {
                authLogin(1)
            }
        }

        findViewById<TextView>(IdRes.title)!!.setText(context.getText(StringIds.login_chat_with_me))

        // 初始化各登录方式的条目
        googleHolder = LoginOptionHolder().apply {
            bind(findViewById<View>(IdRes.google)!!, context.getText(StringIds.login_with_google).toString())
        }
        // Each row's avatar is set from a fixed drawable after bind, since bind itself only caches
        // the views.
        googleHolder?.avatarView?.setImageSource(DrawableRes2.ic_google)
        facebookHolder = LoginOptionHolder().apply {
            bind(findViewById<View>(IdRes.facebook)!!, context.getText(StringIds.login_with_facebook).toString())
        }
        facebookHolder?.avatarView?.setImageSource(DrawableRes2.ic_facebook)
        recentHolder = LoginOptionHolder().apply {
            // The recent row's placeholder title is overwritten by the stored nickname in initView
            // when an account exists.
            bind(findViewById<View>(IdRes.recentLogin)!!, "facebook")
        }
        qqLoginTip = findViewById(IdRes.login_last_qq)
        wechatLoginTip = findViewById(IdRes.login_last_wechat)
        qqLoginImg = findViewById(IdRes.qq)
        weChatLoginImg = findViewById(IdRes.wechat)
        initView()
    }

    /**
     * Runs the block immediately and unconditionally.
     */
    private fun checkPrivacy(block: ()->Unit) {
        block()
    }

    /**
     * Called by GlobalLoginPresenter while this dialog is registered, and goes through dismiss so
     * the registration is cleared.
     */
    override fun dismissDialog() {
        dismiss()
    }

    companion object {
        const val PRIVACY_POLICY_URL =
            "https://legal.example/privacy/index.html"
        const val SERVICE_WEB_URL =
            "https://legal.example/service/index.html"
        const val TAG = "GlobalLoginBottomDialog"
    }

}
