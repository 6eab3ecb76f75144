package com.lordaren.aigc.android.business.login.privacy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.webview.ui.widget.CommonTitleBar
import com.lordaren.aigc.android.component.service.app.IAppService
import com.lordaren.modular.common.base.util.DensityUtil2
import com.lordaren.modular.common.base.util.DimensionUtils
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.virtual.idol.android.R as CommonR
import config.WebUrlConfig
import app.global.GlobalContext
import app.install.InstallTag
import com.lordaren.virtual.idol.android.R
import java.net.MalformedURLException
import java.net.URL
import statusbar.StatusBarColorHelper
import com.lordaren.modular.common.base.util.ToastUtil

/**
 * 通用的webview，用于点击URL后跳转到内置浏览器
 *
 */
@Route(
    path = PrivacyWebViewActivity.PATH
)
/**
 * Routed by PATH and configured entirely by the intent extras named in the companion object.
 */
class PrivacyWebViewActivity : BaseActivity() {

    /**
     * 上次按返回键的时间
     */
    private var lastBackClickTime: Long = 0
    /**
     * Helpers take the activity as an explicit thiz argument because they live in the companion
     * object.
     */
    companion object {
        /**
         * These extra keys are read in onCreate, and KEY_URL is also the only extra set when a
         * link opens a new instance.
         */
        const val KEY_URL = "JUMP_BUNDLE_TAG_URL"
        const val KEY_HIDE_TITLE_BAR = "hide_title_bar"
        const val KEY_BACK_TO_DESKTOP = "back_to_desktop"
        const val KEY_ONLY_KEYWORD = "only_keyword"
        /**
         * Milliseconds, compared with differences of SystemClock.elapsedRealtime() in backTip.
         */
        const val BACK_PRESS_CLICK_INTERVAL = 2000
        const val PATH = "/business_login/privacy"

        /**
         * Used by the title bar back icon only, and it ignores backToDesktop, unlike the hardware
         * back key in onKeyDown.
         */
        private fun onBackClick(thiz: PrivacyWebViewActivity, v: View) {
            if (thiz.webView.canGoBack()) {
                thiz.webView.goBack()
            } else {
                thiz.finish()
            }
        }

        // 下载链接交给系统浏览器处理
        private fun openDownloadUrl(
            thiz: PrivacyWebViewActivity,
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ) {
            // A null or empty download URL is only logged, and nothing is opened.
            if (url != null && url.isNotEmpty()) {
                // The user agent, content disposition, MIME type and length are not forwarded;
                // only the URL becomes the intent data for an external browsable app.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val binaryDataAddr = Uri.parse(url)
                intent.data = binaryDataAddr
                try {
                    // When no installed app handles the URL, the ActivityNotFoundException is
                    // caught and logged instead of crashing.
                    thiz.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtil.i("PrivacyWebViewActivity", "no activity to handle download url")
                }
            } else {
                LogUtil.i("PrivacyWebViewActivity", "url is null")
            }
        }

        /**
         * Runs on every global layout pass. It acts only when the status bar view is the first
         * child of the content frame and the next child's top margin is still 0.
         */
        private fun updateLayoutPadding(thiz: PrivacyWebViewActivity) {
            val contentFrameLayout =
                thiz.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            // An empty content frame means nothing to adjust yet.
            contentFrameLayout.getChildAt(0) ?: return
            if (thiz.statusBarView != null && contentFrameLayout.getChildAt(0) == thiz.statusBarView
                && contentFrameLayout.getChildAt(1) != null
            ) {
                // The cast assumes the content child uses FrameLayout.LayoutParams, as children of
                // the content frame do.
                val flp = contentFrameLayout.getChildAt(1).layoutParams as FrameLayout.LayoutParams
                if (flp.topMargin == 0) {
                    // The padding follows the status bar view's current visibility.
                    thiz.setLayoutPaddingTop(thiz.statusBarView!!.visibility == View.VISIBLE)
                }
            }
        }

        /**
         * Picks the real content container, skipping the status bar view when it is the first
         * child, and returns without a layout request if there is none.
         */
        private fun requestLayoutRefresh(thiz: PrivacyWebViewActivity) {
            val contentFrameLayout =
                thiz.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            var contentContainer: View?
            contentContainer =
                if (thiz.statusBarView != null && contentFrameLayout.getChildAt(0) == thiz.statusBarView) contentFrameLayout.getChildAt(
                    1
                ) else contentFrameLayout.getChildAt(0)
            if (contentContainer == null) return
            val flp = contentContainer.layoutParams as FrameLayout.LayoutParams
            contentFrameLayout.requestLayout()
        }
    }

    /**
     * Both lateinit fields are assigned in onCreate, and onDestroy uses them unconditionally.
     */
    lateinit var mTitleBar: CommonTitleBar

    lateinit var webView: WebView

    /**
     * Cached, so repeated registration reuses the same listener object.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Created lazily by setStatusBackgroundResource and added on top of the content, then hidden
     * or shown rather than removed.
     */
    private var statusBarView: View? = null
    private var backToDesktop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContentView, so the first layout pass already runs
        // updateLayoutPadding.
        registerGlobalLayoutListener()
        // setDataDirectorySuffix works only before any WebView is created in the process;
        // otherwise it throws, and the catch keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix("com.example.app")
            } catch (e: Exception) {
                // 设置失败时沿用默认目录
            }
        }

        setContentView(R.layout.activity_privacy_webview)
        mTitleBar = findViewById<View>(R.id.title_bar) as CommonTitleBar
        mTitleBar.setPadding(0, 0, 0, 0)
        mTitleBar.setTitleColor(Color.BLACK)
        mTitleBar.getLeftBackIcon().setImageResource(R.drawable.back_selector)
        mTitleBar.getCloseBtn().setImageResource(R.drawable.web_close)
        mTitleBar.getLeftBackIcon().setVisibility(View.VISIBLE)
        mTitleBar.getLeftBackIcon().setOnClickListener { v -> onBackClick(this, v) }
        // The close button stays hidden until the first link click calls showTitleBarCloseButton.
        mTitleBar.showCloseBtn(false)

        // Stays null when the extra is absent, so every http link then loads in this same WebView.
        val onlyTag = intent?.extras?.getString(KEY_ONLY_KEYWORD, null)

        webView = findViewById<WebView>(R.id.webView)!!
        // JavaScript and DOM storage are enabled, and wide viewport with overview mode fits wide
        // pages to the screen width.
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Both the chrome client and the view client set the title from view.title, so the bar
        // updates when a title arrives and again when the page finishes.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (view != null) {
                    val pageTitle = view.title
                    if (pageTitle != null) {
                        this@PrivacyWebViewActivity.runOnUiThread {
                            setTitleOnUi(
                                this@PrivacyWebViewActivity,
                                pageTitle
                            )
                        }
                    }
                }
            }

            private fun setTitleOnUi(thiz: PrivacyWebViewActivity, title: String) {
                thiz.mTitleBar.setTitle(title)
            }
        }
        // Downloads are not handled in the WebView; they are passed to openDownloadUrl.
        webView.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long ->
            openDownloadUrl(
                this@PrivacyWebViewActivity, url, userAgent, contentDisposition, mimeType, contentLength
            )
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    val pageTitle = view.title
                    if (pageTitle != null) {
                        this@PrivacyWebViewActivity.runOnUiThread {
                            setTitleOnUi(
                                this@PrivacyWebViewActivity,
                                pageTitle
                            )
                        }
                    }
                }
            }

            private fun setTitleOnUi(thiz: PrivacyWebViewActivity, title: String) {
                thiz.mTitleBar.setTitle(title)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                Log.i("PrivacyWebViewActivity", "shouldOverrideUrlLoading: url = $url")
                // Any link click, whatever its outcome, reveals the close button.
                runOnUiThread {
                    showTitleBarCloseButton(this@PrivacyWebViewActivity)
                }

                // Returning false for a null URL leaves it to the WebView's default handling.
                if (url == null) return false
                // The "http" prefix also matches "https".
                if (url.startsWith("http")) {
                    if (onlyTag != null) {
                        if (url.contains(onlyTag)) {
                            webView.loadUrl(url)
                        } else {
                            val b = Bundle()
                            // 不含关键字的链接在新页面中打开
                            b.putString(KEY_URL, url)
                            // The new instance receives only KEY_URL, so it has no keyword filter,
                            // shows its title bar and uses normal back handling.
                            val intent = Intent(
                                this@PrivacyWebViewActivity,
                                PrivacyWebViewActivity::class.java
                            )
                            intent.putExtras(b)
                            startActivity(intent)
                        }
                    } else {
                        view.loadUrl(url)
                    }
                }
                // Checked independently of the http branch above.
                if (url.startsWith("useragree://")) {
                    // The global first-install flag is cleared before the application is
                    // initialized on the UI thread.
                    InstallTag.isFirstInstall = false
                    runOnUiThread { onUserAgreed(this@PrivacyWebViewActivity) }
                }
                return true
            }

            private fun showTitleBarCloseButton(thiz: PrivacyWebViewActivity) {
                thiz.mTitleBar.showCloseBtn(true)
            }

            private fun onUserAgreed(thiz: PrivacyWebViewActivity) {
                IAppService.getService().initApplication(thiz.application)
            }
        }
        StatusBarColorHelper(this).setLightStatusBar(true)
        val layoutRoot = findViewById<FrameLayout>(R.id.layout_root)
        // The root is pushed down by the status bar height so the page sits below the light status
        // bar.
        val rootParams = layoutRoot!!.layoutParams as FrameLayout.LayoutParams
        rootParams.topMargin = DimensionUtils.getStatusBarHeight(this)
        layoutRoot.layoutParams = rootParams
        var url = ""
        // Defaults to an empty string when the extra or the extras bundle is missing.
        intent?.extras?.getString(KEY_URL, "")?.let { url = it }
        val hideTitleBar = intent?.extras?.getBoolean(KEY_HIDE_TITLE_BAR, false)
        // hideTitleBar is a nullable Boolean, so only an explicit true hides the bar and clears
        // the WebView margins.
        if (hideTitleBar == true) {
            mTitleBar.setVisibility(View.GONE)
            val webViewParams = webView.layoutParams as FrameLayout.LayoutParams
            webViewParams.setMargins(0, 0, 0, 0)
            webView.layoutParams = webViewParams
        }
        backToDesktop = intent?.extras?.getBoolean(KEY_BACK_TO_DESKTOP, false) ?: false
        Log.i(
            "PrivacyWebViewActivity",
            "onCreate: url = $url, hideTitleBar = $hideTitleBar, backToDesktop = $backToDesktop"
        )
        // finish() only schedules closing, so the rest of onCreate still runs with the empty URL.
        if (url.isEmpty()) {
            finish()
        }
        webView.loadUrl(preprocessUrl(webView, url))
    }

    override fun onDestroy() {
        // Loading stops before the WebView is destroyed, and the title bar is released after
        // super.onDestroy.
        webView.stopLoading()
        webView.destroy()
        super.onDestroy()
        mTitleBar.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // backToDesktop takes precedence over WebView history, so such a page never steps back
            // with the key.
            if (backToDesktop) {
                backTip()
                return true
            } else if (webView.canGoBack()) {
                webView.goBack() // goBack()表示返回WebView的上一页面
                return true
            }
        }
        // Falls through to the default back behavior when there is no history left.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 在间隔内连续按两次返回键回到桌面，否则提示再按一次
     */
    fun backTip() {
        Log.i("PrivacyWebViewActivity", "backTip")
        // elapsedRealtime is monotonic, so wall clock changes cannot break the interval check. For
        // example, presses at 10000 and 11500 ms differ by 1500 ≤ 2000 and go home, while a second
        // press at 12500 only shows the tip again.
        val nowTime = SystemClock.elapsedRealtime()
        if (nowTime - lastBackClickTime <= BACK_PRESS_CLICK_INTERVAL) {
            // 2次按下，返回桌面，清空上次退出键的时间
            lastBackClickTime = 0
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_HOME)
                // The home intent only moves this task to the background; the activity finishes
                // only if starting home throws.
                startActivity(intent)
            } catch (e: Exception) {
                Log.i("PrivacyWebViewActivity", "exception occurred while back", e)
                finish()
            }
        } else {
            Log.i("PrivacyWebViewActivity", "tip ")
            ToastUtil.showTextToast(
                GlobalContext.getResources2().getString(CommonR.string.click_again_return_home)
            )
            lastBackClickTime = nowTime
        }
    }

    /**
     * Adds the listener to the decor view's observer on every call.
     */
    fun registerGlobalLayoutListener() {
        if (layoutListener == null) {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateLayoutPadding(this) }
        }
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * A resId of 0 hides an existing status bar view; any other value is resolved as a color
     * resource.
     */
    override fun setStatusBackgroundResource(resId: Int) {
        if (resId == 0) {
            if (statusBarView != null) {
                statusBarView!!.visibility = View.GONE
            }
            return
        }
        if (statusBarView == null) {
            statusBarView = View(this)
            statusBarView!!.setBackgroundColor(resources.getColor(resId))
            statusBarView!!.visibility = View.VISIBLE
            // Appended to the content frame with the status bar height and full width.
            window.addContentView(
                statusBarView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil2.getStatusBarHeight()
                )
            )
        } else {
            statusBarView!!.visibility = View.VISIBLE
            statusBarView!!.setBackgroundColor(resources.getColor(resId))
        }
    }

    /**
     * Returns false, turning off the base activity's automatic indicator handling.
     */
    override fun needAutoFixIndicator(): Boolean {
        return false
    }

    /**
     * With isOn true, a view is created with action_bar_bg only when none exists, and an existing
     * hidden view is not made visible again. The layout refresh is posted so it runs after the
     * current layout pass.
     */
    fun setLayoutPaddingTop(isOn: Boolean) {
        val window = window
        if (window != null && window.decorView != null
            && window.decorView.findViewById<View>(android.R.id.content) != null
        ) {
            if (isOn) {
                if (statusBarView == null) {
                    setStatusBackgroundResource(R.color.action_bar_bg)
                }
            } else if (statusBarView != null) {
                statusBarView!!.visibility = View.GONE
            }
            val contentFrameLayout = window.decorView
                .findViewById<ViewGroup>(android.R.id.content)!!
            contentFrameLayout.post { requestLayoutRefresh(this) }
        }
    }

    /**
     * 当链接与配置的地址一致时，把已知域名改写为代理路径并关闭缓存
     */
    fun preprocessUrl(webView: WebView?, url: String): String {
        var webUrl = url
        // The rewrite applies only when the URL exactly equals the configured rewrite URL; all
        // others are returned unchanged with the cache mode untouched.
        if (WebUrlConfig.getRewriteUrl() == url) {
            try {
                val host = URL(url).host
                var isModified = false
                if (host != null) {
                    when (host) {
                        "site.example" -> {
                            webUrl = url.replace("site.example", "site.example", false)
                            isModified = true
                        }
                        "pages.site.example" -> {
                            webUrl = url.replace("pages.site.example", "site.example/_tde_/pages_site_example/_tde_", false)
                            isModified = true
                        }
                        "data.site.example" -> {
                            webUrl = url.replace("data.site.example", "site.example/_tde_/data_site_example/_tde_", false)
                            isModified = true
                        }
                    }
                }
                // Any matched host turns caching off, including the first case, whose replacement
                // leaves the text as it is.
                if (isModified && webView != null) {
                    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                }
            } catch (e: MalformedURLException) {
                // A malformed URL is logged, and the original string is returned.
                e.printStackTrace()
            }
        }
        return webUrl
    }
}
