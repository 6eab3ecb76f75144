/*
 * Routes this service so other modules can open pages and share cookies with the webview
 * component. startUrl hands the URL to KaraWebViewHelper, and setCookie writes into the
 * process-wide CookieManager under one fixed domain. sync flushes those cookies to persistent
 * storage, so callers set cookies first and sync after.
 */
package com.lordaren.modular.component.webview.provider

import android.content.Context
import android.webkit.CookieManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.webview.IWebViewService
import com.lordaren.modular.component.webview.KaraWebViewHelper

@Route(path = "/webview/service")
class WebViewServiceImpl : IWebViewService {
    companion object {
        private const val TAG = "WebViewServiceImpl"
    }

    override fun init(context: Context?) {

    }

    override fun startUrl(url: String) {
        KaraWebViewHelper.startWebView(url)
    }

    override fun setCookie(key: String, value: String?) {
        LogUtil.i(TAG, "key=$key")
        setCookie(".qq.com", key, value)
    }

    override fun sync() {
        CookieManager.getInstance().flush()
        LogUtil.i(TAG, "CookieManager: flushed")
    }

    private fun setCookie(url: String, key: String, value: String?) {
        val cookieManager = CookieManager.getInstance()
        // A null value yields an empty cookie value, so key "a" with null gives "a=".
        val oldCookie = "$key=${value ?: ""}"
        cookieManager.apply {
            setAcceptCookie(true)
            setCookie(url, oldCookie)
        }
    }
}
