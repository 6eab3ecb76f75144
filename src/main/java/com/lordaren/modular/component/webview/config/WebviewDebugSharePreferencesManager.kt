/*
 * Keeps the last web view module string in a private SharedPreferences file used for debug
 * settings.
 */
package com.lordaren.modular.component.webview.config

import android.content.Context
import android.content.SharedPreferences
import app.context2.AppContext

object WebviewDebugSharePreferencesManager {

    val webviewDebugConfigSP: SharedPreferences by lazy {
        AppContext.getSharedPreferences(DEBUG_CONFIG_SP, Context.MODE_PRIVATE)
    }

    const val WEBVIEW_MODULE_INFO = "webview_module_info"

    const val DEBUG_CONFIG_SP = "WEBVIEW_DEBUG_CONFIG_SP"

    /**
     * Loaded when the object initializes, which forces the lazy preferences; the setter updates
     * memory at once and writes with apply, which returns before the disk write finishes.
     */
    var lastWebviewModule: String = webviewDebugConfigSP.getString(WEBVIEW_MODULE_INFO, "http://www.baidu.com")!!
        set(value) {
            field = value
            webviewDebugConfigSP.edit().putString(WEBVIEW_MODULE_INFO, value).apply()
        }

}
