/*
 * Applies a WebViewContainerConfig: it keeps the bridge hook and the inspect flag in this
 * singleton, passes the other settings to WebViewInitializer2, then runs the X5 check.
 */
package com.lordaren.modular.component.webview

import webview3.WebViewInitializer2

object WebViewContainerInit {
    var mICustomWebBridge: ICustomWebBridge? = null

    var mSupportChromeInspect: Boolean = false

    fun init(config: WebViewContainerConfig) {
        mICustomWebBridge = config.mICustomWebBridge
        mSupportChromeInspect = config.mSupportChromeInspect
        // Mapping: mX5InstancePoolSize goes to level, mEnableH5Bundle to debug,
        // mEnableSystemWebView to enableCrashReport, and mSysWebViewInstancePoolSize to
        // processType.
        WebViewInitializer2.Builder(config.mContext)
                .enableX5(config.mEnableX5WebView)
                .level(config.mX5InstancePoolSize)
                .debug(config.mEnableH5Bundle)
                .enableCrashReport(config.mEnableSystemWebView)
                .processType(config.mSysWebViewInstancePoolSize)
                .apply {
                    WebViewInitializer2.init(this)
                }
        KaraWebViewHelper.checkAndInitX5()
    }

}
