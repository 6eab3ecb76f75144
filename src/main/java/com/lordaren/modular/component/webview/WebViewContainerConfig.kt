/*
 * Mutable settings that WebViewContainerInit.init reads; the private constructor means instances
 * are made through the nested Builder subclass.
 */
package com.lordaren.modular.component.webview

import android.content.Context

open class WebViewContainerConfig private constructor() {

    var mContext: Context? = null
    var mICustomWebBridge: ICustomWebBridge? = null
    var mEnableX5WebView = false
    var mX5InstancePoolSize = 0
    var mEnableSystemWebView = false
    var mSysWebViewInstancePoolSize = 0
    var mEnableH5Bundle = false
    var mSupportChromeInspect = false

    class Builder : WebViewContainerConfig() {
        /**
         * Returns this same instance, so later field changes still affect the result.
         */
        fun build(): WebViewContainerConfig {
            return this
        }
    }

}
