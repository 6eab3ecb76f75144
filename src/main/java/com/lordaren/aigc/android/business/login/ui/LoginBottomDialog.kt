/*
 * A login bottom sheet that offers WeChat and QQ sign-in behind a privacy checkbox and hands the
 * actual authorization to LoginDialogPresenter. onCreate attaches the presenter, wires throttled
 * button clicks that report an event, check consent and call jumpToAuth with a numeric type (201
 * WeChat, 200 QQ), then reveals a "last used" marker read from the "login" preferences.
 * onLoginSuccess closes the sheet, maps the presenter's loginType to a callback enum and stores
 * that type for the next opening. dismiss always unregisters the presenter's receiver first.
 */
package com.lordaren.aigc.android.business.login.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.service.webview.IWebViewService

import reporting.ReportManager

import kk.design.KKCheckBox
import kk.design.KKTextView
import kk.design.dialog.BottomSheetDialog2
import kk.design.dialog.DialogOption

import app.context2.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter

import com.lordaren.virtual.idol.android.R.style as CommonStyle
import loginres.LoginAnim
import loginres.LoginId
import loginres.LoginLayout
import loginres.LoginString
import throttle.ThrottleClickListener
import com.lordaren.virtual.idol.android.R.drawable as TownDrawable

class LoginBottomDialog(context: Context) :
    BottomSheetDialog(context, CommonStyle.dialog_transparent_background) {

    companion object {
        /**
         * Holds the int login type of the last success; reads default to -1 when nothing was
         * stored yet.
         */
        private const val KEY_LAST_LOGIN_TYPE = "last_login_type"
    }

    /**
     * Lazily opened on first use in onCreate or onLoginSuccess, from the application context
     * rather than the dialog's context.
     */
    private val mPref: SharedPreferences by lazy {
        AppContextHolder.getContext().getSharedPreferences("login", Context.MODE_PRIVATE)
    }

    internal val mPresenter = LoginDialogPresenter()

    var loginSuccessCallback: LoginSuccessCallback? = null

    init {
        setContentView(LoginLayout.dialog_login)
        ViewExtensions.run { makeBottomSheetTransparent() }
    }

    /**
     * Runs invoker only when the privacy box is ticked; otherwise it shakes the box and shows a
     * toast, and invoker is dropped, so no authorization starts.
     */
    private fun checkPrivacy(invoker: () -> Unit) {
        if (findViewById<KKCheckBox>(LoginId.cbPrivacy)!!.isChecked) {
            invoker()
        } else {
            val shakeAnimation = AnimationUtils.loadAnimation(
                AppContextHolder.getContext(),
                LoginAnim.shake
            )
            findViewById<KKCheckBox>(LoginId.cbPrivacy)!!.startAnimation(shakeAnimation)
            ToastUtil.showTextToast(AppContextHolder.getContext().getString(LoginString.select_check_box))
        }
    }

    /**
     * Both links open in the web view service and are bound at the end of onCreate.
     */
    private fun initPrivacy() {
        findViewById<KKTextView>(LoginId.service)!!.setOnClickListener {
            IWebViewService.getService().startUrl(
                "https://static.example/terms/index.html"
            )
        }
        findViewById<KKTextView>(LoginId.privacy)!!.setOnClickListener {
            IWebViewService.getService().startUrl(
                "https://privacy.example/document/preview"
            )
        }
    }


    /**
     * Unregistering before the base dismissal means every close path, including onLoginSuccess and
     * the cancel confirmation, clears the presenter's receiver.
     */
    override fun dismiss() {
        mPresenter.unregisterReceiver()
        super.dismiss()
    }

    /**
     * Switches both login buttons together, so neither can be tapped while the other is disabled.
     */
    fun enableLoginContainer(enable: Boolean) {
        findViewById<LinearLayout>(LoginId.btnWeXinLogin)!!.isEnabled = enable
        findViewById<LinearLayout>(LoginId.btnQQLogin)!!.isEnabled = enable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.attachDialog(this)

        findViewById<LinearLayout>(LoginId.btnWeXinLogin)!!.setOnClickListener(object : ThrottleClickListener() {
            override fun onThrottleClick(v: View) {
                ReportManager.getInstance().report("not_login_home#WeChat_login#null#click#113", null)
                checkPrivacy {
                    // 201: WeChat login
                    mPresenter.jumpToAuth(201)
                }
            }
        })
        findViewById<LinearLayout>(LoginId.btnQQLogin)!!.setOnClickListener(object : ThrottleClickListener() {
            override fun onThrottleClick(v: View) {
                ReportManager.getInstance().report("not_login_home#QQ_login#null#click#113", null)
                checkPrivacy {
                    // 200: QQ login
                    mPresenter.jumpToAuth(200)
                }
            }
        })

        // The default -1, and any value other than 201 or 200, matches no branch, so no marker is
        // shown.
        val lastLoginType = mPref.getInt(KEY_LAST_LOGIN_TYPE, -1)
        when (lastLoginType) {
            201 -> {
                ViewExtensions.run { findViewById<TextView>(LoginId.lastWxLoginView)!!.show() }
            }
            200 -> {
                ViewExtensions.run { findViewById<TextView>(LoginId.lastQQLoginView)!!.show() }
            }
        }
        initPrivacy()
    }

    /**
     * Dismisses first, then notifies, then persists; a loginType that is neither 201 nor 200 sends
     * no callback but is still stored, and the next opening then shows no marker.
     */
    fun onLoginSuccess() {
        dismiss()
        if (mPresenter.loginType == 201) {
            loginSuccessCallback?.onLoginSuccess(LoginSuccessCallback.LoginType.Weixin)
        } else if (mPresenter.loginType == 200) {
            loginSuccessCallback?.onLoginSuccess(LoginSuccessCallback.LoginType.QQ)
        }
        // For example a QQ success stores 200, so the next onCreate shows lastQQLoginView.
        mPref.edit().putInt(KEY_LAST_LOGIN_TYPE, mPresenter.loginType).apply()
    }

    fun showCancelSubmitLoginDialog() {
        // Builds a non-cancelable confirmation whose only option closes itself and calls
        // onLoginSuccess, so confirming is handled as a success for the presenter's current
        // loginType.
        BottomSheetDialog2.createBuilder(context, 12)
            .addMessage(AppContextHolder.getContext().getString(LoginString.cancel_submit_login_str))
            .addOptionListener(
                PrimaryStyledDialog(
                    AppContextHolder.getContext().getString(LoginString.cancel_submit_login_ok),
                    DialogOption.OptionClickListener { dialog, _, _ ->
                        dialog.dismiss()
                        onLoginSuccess()
                    })
            )
            .setCancelableWithListener(false) { }
            .setDismissListener { }
            .build()
            .show()
    }

    fun showFeedbackView() {
    }

    /**
     * 跳转填写邀请码
     */
    fun toInviteFragment(showAnim: Boolean = false, data: Bundle) {
        // The given bundle is passed unchanged as extras of the invite route.
        ARouter.getInstance().build("/business_login/invite").with(data).navigation()
    }

    /**
     * A text option with id -1 whose null text becomes an empty string, restyled as the primary
     * confirm button.
     */
    class PrimaryStyledDialog(
        text: String?,
        listener: DialogOption.OptionClickListener
    ) : DialogOption.TextOption(-1, text ?: "", listener) {
        /**
         * After the base class binds the views, replaces the primary text view's background with
         * the confirm drawable and sets a dark text color; a null primary view is left untouched.
         */
        override fun onViewsBound(primaryTextView: TextView?, secondaryTextView: TextView?) {
            super.onViewsBound(primaryTextView, secondaryTextView)
            primaryTextView?.let { textView ->
                textView.background =
                    ContextCompat.getDrawable(AppContextHolder.getContext(),
                        TownDrawable.town_common_confirm_bg)
                textView.setTextColor(Color.parseColor("#2A2A2A"))
            }
        }
    }
}
