/*
 * Keeps the WebView openid and openkey cookies in step with the current login. registerReceiver
 * registers one lazily built RefreshReceiver for the refresh-finished broadcast. When that
 * broadcast arrives, the receiver takes the open id and derives an open key from the WNS ticket,
 * falling back to the login token. It writes both as cookies and then asks the web view service to
 * sync. Nothing is written when either value is blank.
 */
package com.lordaren.aigc.android.config

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.webview.IWebViewService
import app.core.AppContextHolder
import login.LoginManager
import app.wns.WnsManager

object CookieHelper {

    private const val TAG = "CookieHelper"
    private const val RECEIVER_ACTION_REFRESH_WEKY_FINISH = "RECEIVER_ACTION_REFRESH_WEKY_FINISH"
    private const val KEY_WEKY = "KEY_WEKY"

    /**
     * Lazy, so every getReceiver call returns the same instance, built on first use.
     */
    private val receiver: Lazy<RefreshReceiver> = lazy { RefreshReceiver() }

    fun syncCookies() {
        IWebViewService.getService().sync()
    }

    class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Null intents and intents with any other action are ignored.
            if (intent == null || RECEIVER_ACTION_REFRESH_WEKY_FINISH != intent.action) {
                return
            }
            // The extra is only checked for blankness in the log; it never feeds the cookies.
            val weKey = intent.getStringExtra(KEY_WEKY)
            LogUtil.i(TAG, "[onReceive] weKey blank:${weKey.isNullOrBlank()}")
            val openId = LoginManager.get().openId
            val a2Ticket =
                WnsManager.wnsClient.getA2Ticket(LoginManager.get().getSmartStatToken())
            // A missing ticket or a2 array decodes to an empty string, which triggers the fallback
            // below.
            var openKey = String(a2Ticket?.a2 ?: byteArrayOf(), Charsets.UTF_8)
            LogUtil.i(
                TAG,
                "[onReceive] LoginService token blank:${LoginManager.get().currentLoginToken.isNullOrBlank()}," +
                    "wnsClient token blank:${openKey.isBlank()}"
            )
            // Fall back to the login service token when the WNS ticket is empty
            if (openKey.isBlank()) {
                openKey = LoginManager.get().currentLoginToken
            }
            // Both cookies are written together or neither is.
            if (openId == null || openId.isBlank() || openKey.isBlank()) {
                LogUtil.e(TAG, "[onReceive] openId or openKey is null, openId:$openId, openKey blank:${openKey.isBlank()}")
            } else {
                setCookie2("openid", openId)
                setCookie2("openkey", openKey)
                // Sync runs only after both cookie writes.
                syncCookies()
            }
        }
    }

    fun setCookie2(key: String, value: String?) {
        // Only the key is logged, not the value.
        LogUtil.i(TAG, "key=$key")
        IWebViewService.getService().setCookie(key, value)
    }

    fun getReceiver(): RefreshReceiver {
        return receiver.value
    }
    fun registerReceiver(context: Application) {
        LogUtil.i(TAG, "registBroadcast")
        val filter = IntentFilter().apply {
            addAction(RECEIVER_ACTION_REFRESH_WEKY_FINISH)
        }
        // Registering through AppContextHolder uses the same receiver instance that getReceiver
        // returns.
        AppContextHolder.registerReceiver(getReceiver(), filter)
    }
}
