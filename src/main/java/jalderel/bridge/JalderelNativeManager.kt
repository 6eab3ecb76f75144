/*
 * Bridges rendered pages and native Android code in one process-wide object. Pages call native
 * features by name through callNative, which looks the name up in a concurrent map of plugin
 * instances created once. initJalderel fills any empty render-adapter and service slots with
 * defaults, so hosts that set their own first keep them. Pages are opened from JSON or a URL: both
 * are turned into a PageConfig, then routeToPage shows either a dialog fragment or a full
 * activity. Lifecycle events go to one listener, and the debug server address is only exposed
 * while isDebugMode is true.
 */
package jalderel.bridge

import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.tencent.kuikly.core.render.android.adapter.KuiklyRenderAdapterManager
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.aigc.android.component.knative.jalderel.adapter.KRLocationViewAdapter
import com.lordaren.aigc.android.component.knative.jalderel.adapter.KRPAGViewAdapter
import com.lordaren.aigc.android.component.knative.jalderel.adapter.KRWeatherViewAdapter
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderDialogFragment
import com.lordaren.aigc.android.component.knative.jalderel.plugin.AddGroupMemberPlugin
import com.lordaren.aigc.android.component.knative.jalderel.plugin.CreateGroupPlugin
import com.lordaren.aigc.android.component.knative.jalderel.plugin.DeleteGroupMemberPlugin
import com.lordaren.aigc.android.component.knative.jalderel.plugin.DisbandGroupPlugin
import com.lordaren.aigc.android.component.knative.jalderel.plugin.ExitGroupPlugin
import com.lordaren.aigc.android.component.knative.jalderel.plugin.JoinGroupPlugin
import com.lordaren.aigc.android.component.knative.jalderel.plugin.ShareGroupPlugin
import com.lordaren.mlive.mui.hostingdialog.BaseDialogFragment
import java.util.concurrent.ConcurrentHashMap
import jalderel.adapter.GlideImageAdapter
import jalderel.adapter.JalderelLogAdapter
import jalderel.adapter.RouterAdapter
import jalderel.adapter.UncaughtExceptionHandler
import jalderel.adapter.VideoViewFactory
import jalderel.host.AnalyticsReporter
import jalderel.host.PackageDownloader
import jalderel.host.ReportClient
import jalderel.host.RequestClient
import jalderel.render.JalderelDynamicSource
import brilarex.JalderelLogger
import app.log.KnLog
import app.page.PageConfig
import app.services.ServiceRegistry
import plugin.JsPlugin
import plugin.ClosePagePlugin
import plugin.CurrentTimestampPlugin
import plugin.DecodeUrlPlugin
import plugin.EncodeUrlPlugin
import plugin.GetLanguagePlugin
import plugin.GetRecentlyChatPlugin
import plugin.GetUidPlugin
import plugin.GetWnsConfigPlugin
import plugin.OpenAlbumPlugin
import plugin.OpenChatPlugin
import plugin.OpenHalfPlugin
import plugin.OpenJalderelPlugin
import plugin.OpenPagePlugin
import plugin.OpenSchemePlugin
import plugin.ReadGlobalDataPlugin
import plugin.SetLanguagePlugin
import plugin.ToastPlugin
import plugin.WriteGlobalDataPlugin
import cyrelin.FloatInfoListener

/**
 * jalderel 页面管理类
 */
object JalderelNativeManager {
    /**
     * pageInfo 生命周期监听器类
     */
    private var lifecycleListener: FloatInfoListener? = null

    /**
     * 调试模式下服务器地址
     */
    private var serverAddressSource: JalderelDynamicSource? = null

    /**
     * Host-supplied clients with public setters; nothing in this object reads these five
     * properties.
     */
    var messageHandler: RequestClient? = null

    var eventHandler: ReportClient? = null

    var urlInterceptor: PackageDownloader? = null

    var analyticsReporter: AnalyticsReporter? = null

    var throwExceptions: Boolean = false

    /**
     * 是否开发模式
     */
    var isDebugMode: Boolean = false

    /**
     * 方法调用注册池
     */
    private val pluginMap = ConcurrentHashMap<String, JsPlugin>().apply {
        // Keys are the method names that pages pass to callNative, and any other name gets the
        // NoSuchNativeMethod reply. Each instance is shared by every page and call.
        put("openHalf", OpenHalfPlugin())
        put("openScheme", OpenSchemePlugin())
        put("openPage", OpenPagePlugin())
        put("openJalderel", OpenJalderelPlugin())
        put("closePage", ClosePagePlugin())
        put("shareGroup", ShareGroupPlugin())
        put("readGlobalData", ReadGlobalDataPlugin())
        put("writeGlobalData", WriteGlobalDataPlugin())
        put("toast", ToastPlugin())
        put("setLanguage", SetLanguagePlugin())
        put("getLanguage", GetLanguagePlugin())
        put("getRecentlyChats", GetRecentlyChatPlugin())
        put("getUid", GetUidPlugin())
        put("currentTimestamp", CurrentTimestampPlugin())
        put("addGroupMember", AddGroupMemberPlugin())
        put("disbandGroup", DisbandGroupPlugin())
        put("deleteGroupMember", DeleteGroupMemberPlugin())
        put("getWnsConfig", GetWnsConfigPlugin())
        put("createGroup", CreateGroupPlugin())
        put("joinGroup", JoinGroupPlugin())
        put("exitGroup", ExitGroupPlugin())
        put("urlDecode", DecodeUrlPlugin())
        put("urlEncode", EncodeUrlPlugin())
        put("openAlbum", OpenAlbumPlugin())
        put("openChat", OpenChatPlugin())
    }

    /**
     * 图片加载器
     */
    private val imageAdapter = GlideImageAdapter()

    /**
     * PAG 动画视图适配器
     */
    private val pagViewAdapter = KRPAGViewAdapter()

    /**
     * 启动标记，reset 后置为 false
     */
    var isReady: Boolean = true
        /**
         * Starts true and only reset changes it, to false; nothing in this object sets it back.
         */
        private set

    /**
     * 公共参数
     */
    private val commonParams = mutableMapOf<String, String>().apply {
        // A plain mutable map, not concurrent like pluginMap, and getCommonParams hands out this
        // same instance, so a caller's edits are seen by every later caller.
        put("appId", "1")
        put("platform", "android")
        // The integer API level becomes text, for example 33 becomes "33".
        put("osVersion", Build.VERSION.SDK_INT.toString())
    }


    /**
     * Returns null whenever debug mode is off, even after setServerAddress, so the two can be set
     * in either order.
     */
    val serverAddress get() = if (isDebugMode) serverAddressSource else null

    /**
     * Replaces any earlier address; there is only one.
     */
    fun setServerAddress(host: String, port: Int) {
        this.serverAddressSource = JalderelDynamicSource(host, port)
    }

    fun getCommonParams() = commonParams

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setPageInfoListener(lifecycle: FloatInfoListener) {
        lifecycleListener = lifecycle
    }

    /**
     * JvmStatic lets Java call this on the class without going through INSTANCE. The result is two
     * lines, each ending in a newline.
     */
    @JvmStatic
    fun buildVersionInfo(): String = StringBuilder().run {
        append("----- jalderel -----").append('\n')
        append("jalderel  version:").append("").append('\n')
    }.toString()

    /**
     * 调用原生插件
     *
     * @param context 插件上下文
     * @param method  plugin name，插件名称
     * @param params  插件参数
     * @param cb      插件回调
     */
    fun callNative(
        context: PluginContext,
        method: String,
        params: Any?,
        cb: ((Any?) -> Unit)?
    ): Any? = pluginMap[method].let { plugin ->
        if (plugin != null) {
            // The plugin's own return value becomes callNative's result.
            plugin.invokeAny(context, method, params, cb)
        } else {
            // The callback gets code -1. callNative then returns Unit when cb is present and null
            // when cb is null.
            cb?.invoke(mapOf("code" to -1, "message" to "NoSuchNativeMethod"))
        }
    }

    fun onLifecycleEvent(event: Lifecycle.Event, info: PageConfig) {
        // Only these four events are forwarded. ON_START, ON_STOP and ON_ANY are dropped, and with
        // no listener every event is a no-op.
        when (event) {
            Lifecycle.Event.ON_CREATE -> lifecycleListener?.onRenderCreate(info)
            Lifecycle.Event.ON_RESUME -> lifecycleListener?.onRenderResume(info)
            Lifecycle.Event.ON_PAUSE -> lifecycleListener?.onRenderPause(info)
            Lifecycle.Event.ON_DESTROY -> lifecycleListener?.onRenderDestroy(info)
            else -> Unit
        }
    }

    fun findDialogFragment(context: Activity, pageName: String): BaseDialogFragment? {
        val tag = JalderelRenderDialogFragment.buildTag(pageName)
        // A non-FragmentActivity gives null. A fragment that has the tag but is not a
        // BaseDialogFragment makes the cast throw ClassCastException.
        val fragment = (context as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tag) as BaseDialogFragment?
        KnLog.info("KKNativeMgr", "find fragment: $fragment")
        return fragment
    }

    fun initJalderel() {
        // This line is logged before setLogger, so it goes to whatever logger KnLog held before.
        KnLog.info("KKNativeMgr", "init. ${buildVersionInfo()}")
        KnLog.setLogger(JalderelLogger.create())
        KuiklyRenderAdapterManager.apply {
            // Each slot is filled only when null, so a second call leaves every adapter and
            // service as it was.
            if (krLogAdapter == null) krLogAdapter = JalderelLogAdapter
            if (krUncaughtExceptionHandlerAdapter == null) krUncaughtExceptionHandlerAdapter = UncaughtExceptionHandler
            if (krRouterAdapter == null) krRouterAdapter = RouterAdapter
            if (krImageAdapter == null) krImageAdapter = imageAdapter
            if (krPagViewAdapter == null) krPagViewAdapter = pagViewAdapter
        }
        ServiceRegistry.apply {
            if (videoPlayerFactory == null) videoPlayerFactory = VideoViewFactory()
            if (weatherServiceFactory == null) weatherServiceFactory = KRWeatherViewAdapter()
            if (cityInfoServiceFactory == null) cityInfoServiceFactory = KRLocationViewAdapter()
        }
    }

    /**
     * 通知所有插件销毁
     */
    fun destroyPlugins() {
        // Plugins are only notified. They stay in the map, and the same instances keep serving
        // later callNative calls.
        pluginMap.forEach { (_, plugin) -> plugin.onDestroy() }
    }

    /**
     * 解析 JSON 路由信息并跳转页面
     *
     * @param context Activity 上下文
     * @param params  路由参数
     * @return 是否成功加载页面
     */
    fun routeFromJson(context: Activity, params: String?): Boolean {
        // Both a null params and a Gson failure leave info null. The failure is logged here with
        // its exception.
        val info = params?.let {
            try {
                GsonProvider.gson.fromJson(it, PageConfig::class.java)
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                null
            }
        }

        if (info == null) {
            KnLog.warn("KKNativeMgr", "Invalid jalderel router info: $params")
            return false
        }

        // Gets here only with a parsed config. Because context is non-null, the result is always
        // true.
        return routeToPage(context, info)
    }

    /**
     * 根据路由进入页面
     *
     * @param context
     * @param info
     */
    fun routeToPage(context: Activity?, info: PageConfig): Boolean = if (context != null) {
        // Only the exact router "openHalf" shows a dialog fragment. Any other value, null
        // included, starts JalderelRenderActivity. The method returns true once one of these is
        // called and false only when context is null.
        if (info.router == "openHalf") {
            JalderelRenderDialogFragment.showWithInfo(context, info)
        } else {
            JalderelRenderActivity.startWithRouterInfo(context, info)
        }
        true
    } else false

    /**
     * 路由解析，将 url 转化成 PageConfig.
     *
     * @param url 路由
     * @return 路由信息
     */
    fun parseRouterUrl(url: String): PageConfig? {
        val uri = Uri.parse(url)
        val path = uri.pathSegments
        // Holds one value per name. A parameter with no value maps to "".
        val query = uri.queryParameterNames.associateWithTo(mutableMapOf()) { key ->
            uri.getQueryParameter(key) ?: ""
        }.toMutableMap()
        // "p" is taken out, so in the example param is "X" and query keeps {page_name: home, k:
        // v}.
        val param = query.remove("p") ?: ""
        KnLog.info("KKNativeMgr", "params: $param")
        // If parsing param yields null, an empty PageConfig is used. Either way the raw p string
        // and the remaining query are attached.
        return PageConfig.DEFAULT.parse(param).let {
            (it ?: PageConfig()).apply {
                this.dataString = param
                this.data = query
            }
        }.apply {
            // Falls back only when router is an empty string, not when it is null. In the example,
            // router "" becomes "detail"; with no path segments it becomes null.
            if (router?.isEmpty() == true) {
                router = path.lastOrNull()
            }
            if (pageName.isNullOrEmpty()) {
                // Falls back to the page_name query value, "home" in the example, or to "" when
                // that is absent.
                pageName = query["page_name"] ?: ""
            }
        }.takeIf { it.isValid() }
    }

    /**
     * 重置启动标记
     */
    fun reset() {
        // Only clears the ready flag. Plugins, adapters, listener and parameters are left as they
        // are.
        KnLog.info("KKNativeMgr", "[reset] boot")
        isReady = false
    }

}
