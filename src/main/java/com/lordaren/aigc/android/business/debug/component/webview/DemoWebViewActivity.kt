/*
 * Debug screen that opens web pages in three ways: a URL typed into an edit field, two fixed pages
 * sent through the "/webview/openPage" route, and a fixed page in a half-screen web view. onCreate
 * inflates the layout, restores the last typed text from WebviewDebugSharePreferencesManager, and
 * wires each button to a private handler in the companion object. The handlers take the activity
 * explicitly and read its urlEditText field, which onCreate assigns before any listener is set.
 * Each jump saves the raw text, but only a trimmed copy is opened.
 */
package com.lordaren.aigc.android.business.debug.component.webview

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.webview.KaraWebViewHelper
import com.lordaren.modular.component.webview.config.WebviewDebugSharePreferencesManager
import app.res5.LayoutIds
import app.res5.ViewIds
import kk.design.compose.KKTitleBar
import login.LoginManager2
import router.Router

@Route(path = DemoWebViewActivity.PATH)
class DemoWebViewActivity : BaseActivity() {


    private var urlEditText: EditText? = null
    private var titleBar: KKTitleBar? = null

    companion object {
        const val PATH = "/business_debug/webview"
        const val TAG = "DemoWebViewActivity"

        private fun onJumpClick(activity: DemoWebViewActivity, view: View) {
            WebviewDebugSharePreferencesManager.lastWebviewModule =
                activity.urlEditText?.text.toString()

            var path: String = activity.urlEditText?.text.toString()

            // Strip leading and trailing whitespace / control characters
            var startIndex = 0
            var endIndex = path.length - 1
            var startFlag = false
            // This is a two-phase scan. startIndex skips characters <= ' ' until the first visible
            // one sets startFlag, and then endIndex moves back from the end. For example, "  ab "
            // stops at startIndex 2 and endIndex 3, so substring(2, 4) is "ab". Empty or all-blank
            // input ends with startIndex = endIndex + 1, which gives an empty string.
            while (startIndex <= endIndex) {
                val c = path[if (startFlag) endIndex else startIndex]
                if (!startFlag) {
                    if (c>' ') {
                        startFlag = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (c<=' ') {
                        endIndex--
                    } else break
                }
            }
            path = path.substring((startIndex), (endIndex+1))

            // The cookie value is only logged and is not passed to the web view.
            LogUtil.i(TAG, "CookieManager: " + CookieManager.getInstance().getCookie("web.example"))
            KaraWebViewHelper.startWebView(path, activity)
        }

        private fun onJumpBridgeClick(view: View) {
            Router.getInstance().build("/webview/openPage").withString(
                "JUMP_BUNDLE_TAG_URL",
                "https://web.example/minigame/api/index.html?_tde_id=12309"
            )
                .withBoolean("tag_use_x5", true)
                .withBoolean("hide_title_bar", true)
                .withLong("web_view_opt_click_time", SystemClock.elapsedRealtime()).navigation()
        }

        private fun onX5UrlClick(view: View) {
            // Both fixed-URL handlers build the same route with tag_use_x5 and hide_title_bar set
            // to true, and stamp the click time with elapsedRealtime. This one also passes the
            // current uid as a Long under the key cookie.
            Router.getInstance().build("/webview/openPage").withString(
                "JUMP_BUNDLE_TAG_URL",
                "https://games.example/vi/photoAlbum/index.html?_wv=1&lAiId=143&uGender=1#/"
            )
                .withBoolean("tag_use_x5", true)
                        .withLong("cookie", LoginManager2.get().currentUid)
                        .withBoolean("hide_title_bar", true)
                .withLong("web_view_opt_click_time", SystemClock.elapsedRealtime())
                .navigation()
        }

        private fun onHalfScreenClick(activity: DemoWebViewActivity, view: View) {
            LoginManager2.get().currentUid
            KaraWebViewHelper.startHalfWebView(
                "https://web.example/vi/profile/index.html?_hwv=1&_wv=1&_hwvbg=transparent&_hwvhg=100&robotId=984037598#/voice",
                activity,
                null
            )
        }


        private fun onNavigationClick(activity: DemoWebViewActivity, view: View) {
            activity.finish()
        }
    }

    override fun pageStyle(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.demo_webview_layout)
        titleBar = findViewById(ViewIds.debug_title_bar)
        urlEditText = findViewById(ViewIds.url)
        titleBar?.setImmerseStatusBar(false)
        // Restores the untrimmed text saved by the last jump, so the field keeps its value across
        // visits to this screen.
        urlEditText?.setText(WebviewDebugSharePreferencesManager.lastWebviewModule)
        // Each !! throws if the inflated layout lacks that id.
        findViewById<View>(ViewIds.jump_btn)!!.setOnClickListener {
            onJumpClick(this, it)
        }
        findViewById<View>(ViewIds.jump_bridge_btn)!!.setOnClickListener {
            onJumpBridgeClick(it)
        }
        findViewById<View>(ViewIds.debug_x5_url)!!.setOnClickListener {
            onX5UrlClick(it)
        }
        findViewById<View>(ViewIds.debug_half_screen)!!.setOnClickListener {
            onHalfScreenClick(this, it)
        }
        titleBar?.setNavigationOnClickListener {
            onNavigationClick(this, it)
        }
    }

}
