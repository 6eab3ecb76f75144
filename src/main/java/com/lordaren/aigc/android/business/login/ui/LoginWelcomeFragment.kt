/*
 * Runs the login welcome screen. It picks a random background and wires each login button to
 * jumpToAuth, which checks the privacy policy and a click throttle, reports the click and passes
 * the button's type code to LoginWelcomePresenter. Every onResume reads LoginManager2's status and
 * then finishes the page, waits, or reveals loginRoot. The presenter is attached in onCreate and
 * released in onDestroy. A feedback entry appears after a delayed post, and the public view
 * methods switch to the main thread when called from elsewhere.
 */
package com.lordaren.aigc.android.business.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.context2.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.login.widget.AuthPrivacyPolicyView
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.modular.common.base.util.ClickThrottle
import com.lordaren.modular.common.base.util.MainThreadUtil
import com.lordaren.modular.common.base.util.DensityUtil2
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.service.login.LoginStatus
import com.lordaren.modular.component.service.webview.IWebViewService
import kk.design.dialog.BottomSheetDialog2
import login.LoginManager2
import loginpage.LoginPageState
import com.lordaren.virtual.idol.android.R
import reporting.ReportManager
import com.lordaren.modular.common.base.util.ToastUtil
import urlconfig.getAnonymousUrl
import java.util.Random

@Route(path = "/business_login/welcome")
class LoginWelcomeFragment : BaseFragment(){

    private var activity: Activity? = null

    /**
     * Set in onCreateView. A null view skips the policy check in jumpToAuth, because a null result
     * is not equal to false.
     */
    private var privacyPolicyView: AuthPrivacyPolicyView? = null

    /**
     * Its visibility is changed only through setLoginRootVisible, which checkLoginStatus calls
     * with true when the user is neither logged in nor logging in.
     */
    private var loginRoot: View? = null

    private var cachedViews: MutableMap<Int, View> = mutableMapOf()
    private val presenter = LoginWelcomePresenter()
    /**
     * Constructed with 5000 and asked through canClick before each auth request.
     */
    private val countdownTimer = ClickThrottle(5000)
    private var feedbackView: View? = null
    /**
     * Kept in a field so that onCreateView and onDestroy can remove the same instance that was
     * posted.
     */
    private val showFeedbackRunnable = Runnable { showFeedbackView() }

    companion object {
        /**
         * Candidate images for setRandomBackground. Index 0 is never applied there, so that case
         * keeps the layout's own image.
         */
        private val loginBackgrounds = arrayListOf(
                R.drawable.login_bg1,
                R.drawable.login_bg2,
                R.drawable.login_bg3,
                R.drawable.login_bg4,
                R.drawable.login_bg5,
                R.drawable.login_bg6
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i("LoginWelcomeFragment", "onCreate")
        // Attached here and released in onDestroy, so the presenter follows the fragment's
        // lifetime rather than the view's.
        presenter.attachFragment(this)
    }

    private fun jumpToAuth(type: Int) {
        LogUtil.i("LoginWelcomeFragment", "jumpToAuth:$type")
        // Code 204 comes from btn_login_anonymous and skips the policy check. The other buttons
        // return early while the policy is not accepted.
        if (type != 204 && privacyPolicyView?.checkPolicyAllowed() == false) {
            LogUtil.i("LoginWelcomeFragment", "checkPolicyAllowed false")
            return
        }

        if (!countdownTimer.canClick()) {
            LogUtil.i("LoginWelcomeFragment", "点击过于频繁")
            ToastUtil.showTextToast("点击过于频繁")
            return
        }

        // 上报登录点击
        val t = ReportManager.getInstance()
        // Turns the button code into the reported int1 value. For example, btn_login_wx passes
        // 201, so params become int1 = "2", and an unknown code reports "-1".
        val reportType = when (type) {
            200 -> 1
            201 -> 2
            204 -> 3
            else -> -1
        }
        val params = hashMapOf("int1" to reportType.toString())
        t.report("login_page#qq_login#null#click#109",params)

        // Reached only after both checks and the report, so a rejected click sends no report and
        // starts no auth.
        presenter.jumpToAuth(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_auth_welcome, null)
        privacyPolicyView = view.findViewById(R.id.auth_privacy_policy_view)

        setRandomBackground(view)

        loginRoot = view.findViewById(R.id.login_root)
        view.findViewById<View>(R.id.btn_login_qq)!!.setOnClickListener {
            jumpToAuth(200)
        }

        view.findViewById<View>(R.id.btn_login_wx)!!.setOnClickListener {
            jumpToAuth(201)
        }

        view.findViewById<View>(R.id.btn_login_anonymous)!!.setOnClickListener {
            jumpToAuth(204)
        }

        view.findViewById<View>(R.id.wns_debug)!!.setOnClickListener {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/business_wns_debug/wnsDebugAct").navigation()
        }

        val feedback = view.findViewById<View>(R.id.feedback)!!
        // Moves the feedback entry below the status bar by setting its top margin to the status
        // bar height.
        val params = feedback.layoutParams as FrameLayout.LayoutParams
        params.topMargin = DensityUtil2.getStatusBarHeightFor(AppContextHolder.getContext())
        feedback.layoutParams = params
        feedback.setOnClickListener {
            IVIFeedBackService.getService().openAppealPage()
        }

        feedbackView = feedback
        // Removing before posting leaves only this post pending when the view is recreated. The
        // entry then shows after a delay of 10000 unless onDestroy removes it first.
        MainThreadUtil.removeCallbacks(showFeedbackRunnable)
        MainThreadUtil.postDelayed(showFeedbackRunnable, 10000)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unregisterReceiver3()
        // Stops a pending reveal from running after the fragment is destroyed.
        MainThreadUtil.removeCallbacks(showFeedbackRunnable)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        LogUtil.i("LoginWelcomeFragment", "onFragmentResult")
        when (requestCode) {
            // 501 is the request code that showInviteCodeView uses. Results for other request
            // codes are ignored here.
            501 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A missing extra becomes an empty string, and the isEmpty check then
                        // drops it.
                        val inviteCode = data?.getStringExtra("KEY_INVITE_CODE") ?: ""
                        LogUtil.i("LoginWelcomeFragment", "invite code:$inviteCode")
                        if (!TextUtils.isEmpty(inviteCode)) {
                            presenter.onGetInviteCode(inviteCode)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        LogUtil.i("LoginWelcomeFragment", "REQUEST_INVITE_CODE cancel!")
                    }
                    else -> {
                        LogUtil.e("LoginWelcomeFragment", "REQUEST_INVITE_CODE must occur error!")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val start = System.currentTimeMillis()
        // Runs on every resume, so coming back from an auth screen checks the status again and can
        // finish the page.
        checkLoginStatus()
        LogUtil.i("LoginWelcomeFragment", "checkLoginStatus cost ${System.currentTimeMillis() - start}ms")

        ReportManager.getInstance().report("login_page#reads_all_module#null#exposure#109", null)
    }

    /**
     * 检查登录状态。
     */
    private fun checkLoginStatus() {
        val status = LoginManager2.get().loginStatus
        LogUtil.i("LoginWelcomeFragment", "checkLoginStatus status:$status")
        // LOGIN_SUCCEED closes the page, LOGIN_PENDING leaves loginRoot as it is, and any other
        // status reveals the login UI and marks LoginPageState as showing.
        when (status) {
            LoginStatus.LOGIN_SUCCEED -> finishWhenLoggedIn()
            LoginStatus.LOGIN_PENDING -> LogUtil.i("LoginWelcomeFragment", "is logging!!!")
            else -> {
                // 设置登录页面可见
                setLoginRootVisible(true)
                LoginPageState.setShowing(true)
            }
        }
    }

    /**
     * 登录完成需要处理的事情。
     */
    fun finishWhenLoggedIn() {
        // Ignores calls that arrive after the fragment is gone; the cancel dialog's confirm button
        // also calls this method.
        if (isAlive()) {
            // For an account whose type is 2, the page from getAnonymousUrl opens before the
            // fragment finishes.
            if (app.login2.AccountProxy.getCurrentAccount()?.getTypeInt() == 2) {
                openUrl(getAnonymousUrl())
            }

            finish()
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 获取界面对应名称
     */
    override fun pageId(): String? {
        return "LoginWelcomeFragment"
    }


    private fun clearViewCache() {
        cachedViews.clear()
    }

    private fun openUrl(url: String) {
        IWebViewService.getService().startUrl(url)
    }

    /**
     * 动态背景
     */
    private fun setRandomBackground(view: View) {
        // nextInt(size) returns 0 to 5 for the six drawables. A result of 3 shows login_bg4, while
        // 0 leaves login_bg unchanged.
        val size = loginBackgrounds.size
        val extra = Random().nextInt(size)
        if (extra != 0) {
            val background = view.findViewById<ImageView>(R.id.login_bg)!!
            background.setImageResource(loginBackgrounds[extra])
        }
    }

    /**
     * 取消登录的弹框提示
     */
    fun showCancelLoginDialog() {
        // Nothing is shown when the fragment has no context.
        context?.apply {
            // Built with setCancelableWithListener(false). Confirming dismisses the dialog and
            // calls finishWhenLoggedIn, which finishes the fragment whenever it is alive, whatever
            // the login status.
            BottomSheetDialog2.createBuilder(this, 12)
                    .addMessage(AppContextHolder.getContext().resources.getString(R.string.cancel_submit_login_str))
                    .addOptionListener(
                            ConfirmButtonStyle(
                                    text = AppContextHolder.getContext().resources.getString(R.string.cancel_submit_login_ok),
                                    listener = { di, _, _ ->
                                        di.dismiss()
                                        finishWhenLoggedIn()
                                    }
                            )
                    )
                    .setCancelableWithListener(false) { }
                    .setDismissListener { }
                    .build()
                    .show()
        }
    }

    /**
     * 展示反馈入口
     */
    fun showFeedbackView() {
        // The isAlive check runs when the block executes, so a reveal posted before the fragment
        // died does nothing.
        val showInner = {
            if (this@LoginWelcomeFragment.isAlive()) {
                feedbackView?.visibility = View.VISIBLE
            }
        }

        // On the main thread the change happens at once; any other thread hands it to
        // runOnUiThread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            showInner()
        } else {
            runOnUiThread(showInner)
        }

    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden root takes no layout space. The thread
     * handling is the same as in showFeedbackView.
     */
    fun setLoginRootVisible(visible: Boolean) {
        val showInner = { loginRoot?.visibility = if (visible) View.VISIBLE else View.GONE }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            showInner()
        } else {
            runOnUiThread(showInner)
        }
    }

    fun showInviteCodeView(showAnim: Boolean = false) {
        val bundle = Bundle().apply {
            putBoolean("KEY_SHOW_ANIM", showAnim)
        }
        // The result comes back through onFragmentResult with request code 501, where an OK result
        // carrying KEY_INVITE_CODE goes to presenter.onGetInviteCode.
        startFragmentForResult("/business_login/invite/fragment", bundle, 501)
    }

}
