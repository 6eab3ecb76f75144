/*
 * Supplies SystemCustomWebView instances to the WebViewInstancePool base, which gets its size,
 * name and X5 switch from the overrides here. Each new view gets a RenderProcessClient, so a lost
 * renderer is reported to the pool instead of bringing down the app.
 */
package app.webview

import android.content.MutableContextWrapper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import config.UrlParamParser
import com.tencent.system.webview.SystemCustomWebView
import webview.WebViewInstancePool

/**
 * 系统 WebView 实例池
 */
object SystemWebViewFactory : WebViewInstancePool<SystemCustomWebView>() {

    override fun createInstance(context: MutableContextWrapper): SystemCustomWebView {
        val webView = SystemCustomWebView(context)
        // Attached at creation, so every pooled view reports renderer loss the same way.
        webView.setWebViewClient(RenderProcessClient())
        return webView
    }

    /**
     * These are getters, not stored values, so each read asks UrlParamParser again.
     */
    override val isX5Forbidden: Boolean get() = UrlParamParser.isX5webviewForbidden
    override val poolSize: Int get() = UrlParamParser.webViewPoolSize
    override val poolName: String get() = "WebView"

    /**
     * 监听 Renderer 进程崩溃事件（Android 26+）。
     */
    class RenderProcessClient : WebViewClient() {
        @RequiresApi(26)
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            // Only a render process that did not crash is ignored
            if (detail != null && !detail.didCrash()) {
                // Returning true tells Android the app has dealt with the loss, so the app process
                // is not killed.
                return true
            }
            // Runs when detail is null or reports a crash. The pool is told before true is
            // returned.
            reportPoolEvent(0)
            return true
        }
    }
}
