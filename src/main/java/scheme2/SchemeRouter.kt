/*
 * Routes scheme URLs to named handlers registered from SchemeHandlerEnum on first use. handleUrl
 * filters the URL, defers it while login is required and missing, and derives an action from the
 * path, the query or the http(s) scheme. It hands other schemes to the system, then calls
 * dispatch, which tries the registered handler before UISchemeHandler. A deferred URL is replayed
 * on the next login success.
 */
package scheme2

import activity.ActivityStack
import android.content.Intent
import android.net.Uri
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.business.scheme.handler.base.SchemeHandlerEnum
import com.lordaren.aigc.android.component.service.report.IVIReportService
import com.lordaren.modular.component.webview.utils.ExternalSchemeCheckUtil
import java.util.concurrent.ConcurrentHashMap
import jsapi.JsApiHandler
import login.LoginListener
import login.LoginManager2
import login.LoginResult
import scheme.UISchemeHandler
import url.query.UrlQueryParser

/**
 * Value "0" skips the login check; any other value or no key requires login.
 */
private const val KEY_NEED_LOGIN = "needLogin"

object SchemeRouter {
    private const val TAG = "SchemeHandlerManager"

    private const val EVVIVO_ACTION_DEFAULT = "evvivo"
    /**
     * Checked only for the exampleapp scheme, never for http or https.
     */
    private val allowHosts =
        arrayListOf("mobileapp.example", "mobile.corp.example", "static.mobile.corp.example", "app.example")
    /**
     * Other schemes pass only if ExternalSchemeCheckUtil accepts the whole URL.
     */
    private val allowSchemes =
        arrayListOf("exampleapp", "https", "http")
    /**
     * Holds at most one deferred URL; a later deferral overwrites it.
     */
    private var pendingScheme: String? = null

    private val handlers = ConcurrentHashMap<String, JsApiHandler>()

    /**
     * An empty or duplicate handler name throws, failing the first access to this object.
     */
    init {
        // 注册
        SchemeHandlerEnum.values().toList().forEach {
            val action = it.handler.getHandlerName()
            if (action.isEmpty()) {
                throw RuntimeException("action is empty。handler = ${it}")
            }
            if (handlers.containsKey(action)) {
                throw RuntimeException("$action already register")
            }
            handlers[action] = it.handler
            LogUtil.i(TAG, "register action = $action")
        }
        LoginManager2.getInstance().addLoginListener(object : LoginListener {
            override fun onLoginSuccess(loginResult: LoginResult?) {
                // Cleared before replay so that a fresh deferral inside handleUrl is not wiped.
                pendingScheme?.let { pendingScheme = null; handleUrl(it) }
            }

            override fun onLogoutSuccess() {}
        })
    }

    /**
     *          * 分发action处理
     *          */
    fun dispatch(action: String, params: Map<String, String>) {
        // Null when no handler is registered; anything but true falls back to UISchemeHandler.
        val handled = handlers[action]?.handleRequest(action, params)
        val result = if (handled != true) UISchemeHandler.handle(action, params) else handled
        LogUtil.i(
            TAG, "handlePageScheme result = $result"
        )
    }

    fun handleUrl(schemeURL: String) {
        val schemeURI: Uri? = try {
            Uri.parse(schemeURL)
        } catch (throwable: Exception) {
            LogUtil.e(TAG, "parse url error", throwable)
            null
        }
        if (schemeURI == null) {
            LogUtil.e(TAG, "schemeURI is null")
            return
        }
        if (schemeURI.scheme !in allowSchemes
            && !ExternalSchemeCheckUtil.checkExternalSchema(schemeURL)
        ) {
            LogUtil.e(TAG, "not support scheme! scheme = ${schemeURI.scheme}")
            return
        }
        val path = schemeURI.path
        val query: MutableMap<String, String> = UrlQueryParser.parseQuery(schemeURI.encodedQuery).toMutableMap()

        val noLogin = query[KEY_NEED_LOGIN] == "0"
        // Runs before the authority check, so a disallowed exampleapp host is still stored as
        // pending.
        if (!noLogin
            && !IntentHandleActivity.checkLogin()
        ) {
            // 未登录，暂存 scheme
            LogUtil.e(TAG, "not login, need login first")
            pendingScheme = schemeURL
            return
        }
        var action: String? = null
        if (schemeURI.scheme == "exampleapp") {
            if (schemeURI.authority !in allowHosts) {
                LogUtil.e(
                    TAG, "not support authority! authority = ${schemeURI.authority}"
                )
                return
            }

            // pageName
            action = if (path != null && path.startsWith("/page/")) {
                // Drops the six-character "/page/" prefix: "/page/detail" gives "detail".
                path.substring(6)
            } else {
                null
            }

            // pageName
            if (query.containsKey("action")) {
                // A query action overrides the path one; an empty value ends at the empty-action
                // check.
                action = query["action"]
            }
        } else if (schemeURI.scheme == "http" || schemeURI.scheme == "https") {
            // Action stays evvivo only if the query has an evvivo key, else h5; url always holds
            // the full URL.
            action = EVVIVO_ACTION_DEFAULT
            if (!query.containsKey(EVVIVO_ACTION_DEFAULT)) {
                query["url"] = schemeURL
                action = "h5"
            } else {
                query["url"] = schemeURL
            }
        } else {
            // 内部不支持的scheme，使用调用手机安装的app解析URL
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeURL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With no top activity or a failed start, action stays null and the URL is dropped
            // below.
            val activity = ActivityStack.getInstance().getTopActivity()
            if (activity != null) {
                try {
                    activity.startActivity(intent)
                    LogUtil.e(TAG, "handle extern scheme ")
                    return
                } catch (e: Exception) {
                    LogUtil.e(TAG, e.toString())
                }
            }
        }

        if (action.isNullOrEmpty()) {
            LogUtil.e(TAG, "action = null ！！")
            return
        }
        // Substring match: for "?backurl=x&a=1", if the parsed query lacks url, url becomes the
        // raw "x&a=1".
        if (schemeURL.contains("url=") && !query.containsKey("url")) {
            query["url"] = schemeURL.substringAfter("url=")
        }
        if (query.containsKey("channel")) {
            IVIReportService.getService().reportChannel(query["channel"])
        }

        LogUtil.i(TAG, "action = $action")

        dispatch(action, query)
    }
}
