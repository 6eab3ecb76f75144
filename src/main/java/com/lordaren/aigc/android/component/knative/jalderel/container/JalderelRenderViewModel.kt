/*
 * Backs a dynamically rendered page screen. initRouterInfo reads the route from the Bundle, then
 * picks an execution mode: it downloads a dex package when a server address is set, otherwise it
 * uses a locally loaded file, and it falls back to JVM mode. The chosen JalderelPageConfig is
 * published through pageConfigLiveData. The render delegator calls back into this class for the
 * execute mode, module and view registration, and lifecycle events. Those callbacks report timing
 * events that share eventTimes, containerUUID and the current config. The window helpers style the
 * host activity or dialog from routerInfo.
 */
package com.lordaren.aigc.android.component.knative.jalderel.container

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.log.KnLog
import app.page.DeviceInfo
import app.page.PageConfig
import app.page.PathInfo
import app.page.isHideStatus
import app.page.toAnimStyle as resolveAnimStyle
import app.page.getStatusStyle
import bridge.BridgeModule
import bridge.DownloadModule
import bridge.ReportModule
import display.DisplayParamsReporter
import hotreload.DownloadParams
import jalderel.bridge.JalderelNativeManager
import jalderel.loader.JalderelPageLoader
import jalderel.network.ApiServiceFactory
import jalderel.render.JalderelDynamicSource
import jalderel.render.JalderelPageConfig
import jalderel.render.executeModeName
import util.StatusBarUtil

import com.tencent.kuikly.core.render.android.IKuiklyRenderExport
import com.tencent.kuikly.core.render.android.context.KuiklyRenderCoreExecuteMode
import com.tencent.kuikly.core.render.android.css.ktx.toDpF
import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegator
import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegatorDelegate
import com.tencent.kuikly.core.render.android.expand.module.KRNetworkModule
import com.tencent.kuikly.core.render.android.expand.module.KRNotifyModule
import com.lordaren.aigc.android.component.knative.core.report.KNReporter
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.aigc.android.component.knative.extension.KKSnapShotView
import com.lordaren.aigc.android.component.knative.jalderel.module.KKNetworkModule
import com.lordaren.aigc.android.component.knative.view.KKLocationView
import com.lordaren.aigc.android.component.knative.view.KKVideoView
import com.lordaren.aigc.android.component.knative.view.KKWeatherView

import java.io.File

/**
 * 页面生命周期和路由信息的绑定
 * 动态库加载
 * 数据和View之间的关联绑定
 * 事件的分发
 * 埋点等数据的获取等
 *
 * @property pageName        页面名字
 * @property routerInfo      页面路由信息
 * @property routerParams    页面上报参数
 * @property eventTimes      事件发生时间
 * @property containerUUID   uuid
 * @property mutablePageConfig 页面配置生命周期
 * @property events          事件
 * @property renderViewDelegator 绑定视图
 */
class JalderelRenderViewModel : ViewModel(), KuiklyRenderViewDelegatorDelegate {
    /**
     * Set from the route's dataString in initRouterInfo and sent as the "p" report parameter; it
     * stays null until a route is parsed.
     */
    private var pageName: String? = null
    var routerInfo: PageConfig? = null
    /**
     * Filled only when the route comes from the URL extra. buildExtraParams writes into this same
     * map, so its added keys persist here.
     */
    var routerParams: MutableMap<String, String>? = null
    /**
     * Keeps the latest timestamp per event name, so repeating an event overwrites its earlier
     * time.
     */
    private val eventTimes = HashMap<String, Long>()
    /**
     * Generated once on first access, so every report and DeviceInfo from this view model carries
     * the same id.
     */
    val containerUUID: String by lazy { KNReporter.generateUuid() }
    /**
     * Stays empty until loadPageConfig sets it or a download posts it; readers treat empty as JVM
     * mode or an empty name.
     */
    private val mutablePageConfig = MutableLiveData<JalderelPageConfig>()
    val pageConfigLiveData: LiveData<JalderelPageConfig> = mutablePageConfig
    /**
     * Each value pairs an event name with a payload string; the content-view callback posts its
     * name with an empty payload.
     */
    private val mutableEvents = MutableLiveData<Pair<String, String>>()
    val events: LiveData<Pair<String, String>> = mutableEvents
    /**
     * The delegator gets this view model as its delegate, so the overrides below are how it asks
     * for the execute mode and registrations.
     */
    val renderViewDelegator = KuiklyRenderViewDelegator(this)


    /**
     *  从动态库目录中获取dex文件
     *
     *  @receiver JalderelRenderViewModel  Kuikly绑定的数据
     *  @param   context                 上下文相关
     *  @param   config                  Kuikly在目录下面的信息
     */
    fun fetchDexContextCode(context: Context, config: JalderelDynamicSource) {
        // The same source supplies both the download URL and the local path the file is saved to.
        val url = config.getDownloadUrl()
        // The callback may run off the main thread, which is why both branches use postValue
        // rather than setValue. Observers get the config asynchronously after loadPageConfig
        // returns.
        ApiServiceFactory.createService().execute(DownloadParams(url, config.getDynamicApkPath(context))) {
            KnLog.info("JalderelViewModel", "[fetchDexContextCode] success:${it.isSuccess} dex file: ${it.valueOrNull()}")
            if (it.isSuccess) {
                // On success the result value, converted to a string, becomes the dex path passed
                // to DEX mode.
                mutablePageConfig.postValue(JalderelPageConfig(KuiklyRenderCoreExecuteMode.DEX, it.valueOrNull().toString()))
            } else {
                // A failed download still publishes a config, so observers always get a value and
                // fall back to JVM mode.
                mutablePageConfig.postValue(JalderelPageConfig(KuiklyRenderCoreExecuteMode.JVM))
            }
        }
    }

    /**
     * 上报过程中，一些参数的传递
     *
     * @receiver JalderelRenderViewModel Kuikly绑定的数据
     * @param    activity        Activity页面
     * @return   Map<String, String>   上报参数
     */
    fun buildExtraParams(activity: Activity): Map<String, String> {
        // When routerParams exists this mutates it in place; otherwise a throwaway map is used.
        val params = (routerParams ?: mutableMapOf()).apply {
            put("p", pageName ?: "")
        }

        // Serialized as the "p_ext" value; exeMode is empty while no page config has been
        // published yet.
        val extra = DeviceInfo().apply {
            exeMode = mutablePageConfig.value?.executeModeName() ?: ""
            uuid = containerUUID
        }

        // A serialization failure is logged and downgrades "p_ext" to an empty string instead of
        // aborting the parameter build.
        val extraJson = try {
            GsonProvider.gsonNoSerializeNulls.toJson(extra)
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "toJson failed!", e)
            null
        }
        params["p_ext"] = extraJson ?: ""


        // The pixel height from getStatusBarHeight is converted by toDpF and sent as a string; it
        // is "0.0" when the height cannot be resolved.
        params["statusBarHeight"] = getStatusBarHeight(activity).toDpF().toString()

        // Map plus lets the common parameters win on key collisions, so they can override "p",
        // "p_ext" or route values.
        return params + JalderelNativeManager.getCommonParams()
    }

    /**
     * 当前的执行模式
     * JVM:      表示运行在JVM之上
     * DEX:      表示从动态包中获取dex文件直接在使用
     *
     * @receiver JalderelRenderViewModel kuikly绑定
     * @return   KuiklyRenderCoreExecuteMode
     */
    fun getExecuteMode(): KuiklyRenderCoreExecuteMode {
        // Read synchronously, so a call made before any config is published, such as during an
        // in-flight download, reports JVM.
        return (mutablePageConfig.value?.mode ?: KuiklyRenderCoreExecuteMode.JVM).also {
            KnLog.info("JalderelViewModel", "ExecuteCode: $it")
        }
    }

    /**
     * The render delegator calls this to decide how to run the page, so it depends on the config
     * already being set.
     */
    override fun coreExecuteMode(): KuiklyRenderCoreExecuteMode = getExecuteMode()

    /**
     * 当前的Kuikly页面配置
     *
     * @receiver JalderelRenderViewModel kuikly绑定
     * @param    pageName           页面名字
     * @param    dynamicInfo         本地的路径Path路径
     * @return   JalderelPageConfig    Kuikly页面配置
     */
    private fun resolvePageConfig(pageName: String?, dynamicInfo: PathInfo?): JalderelPageConfig {
        KnLog.info("JalderelViewModel", "[getPageConfig] $pageName with $dynamicInfo")
        val dynamicFilePath = dynamicInfo?.path
        // A missing page name or an empty path gives JVM mode with an empty path.
        if (pageName == null || dynamicFilePath.isNullOrEmpty()) {
            KnLog.info("JalderelViewModel", "[getPageConfig] invalid params.")
            return JalderelPageConfig(KuiklyRenderCoreExecuteMode.JVM, "")
        }

        // 检测文件是否存在
        val dynamicFile = File(dynamicFilePath)
        // DEX mode and the source's config are used only when the path points to an existing
        // regular file. For example, a directory or a deleted file falls to JVM mode but keeps its
        // path.
        return if (dynamicFile.isFile && dynamicFile.exists()) {
            JalderelPageConfig(KuiklyRenderCoreExecuteMode.DEX, dynamicFile.path, dynamicInfo?.config)
        } else {
            KnLog.info("JalderelViewModel", "[getPageConfig] [$pageName] dynamic file not exists")
            JalderelPageConfig(KuiklyRenderCoreExecuteMode.JVM, dynamicFile.path)
        }
    }

    /**
     * 获取状态栏的高度
     *
     * @receiver JalderelRenderViewModel kuikly绑定
     * @param    activity Activity页面
     * @return   Int 状态栏的高度
     */
    @SuppressLint("InternalInsetResource")
    private fun getStatusBarHeight(activity: Activity?): Int {
        try {
            // A null activity makes resourceId null, and the elvis below returns 0.
            val resourceId = activity?.resources?.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 for an unknown name, and asking for the size of id 0 throws
            // NotFoundException, which the catch turns into 0.
            return resourceId?.let { activity?.resources?.getDimensionPixelSize(resourceId) } ?: 0
        } catch (e: Resources.NotFoundException) {
            return 0
        }
    }


    /**
     * 初始化Kuikly的路由信息，路由信息的来源
     * 1。 bundle的构建
     * 2。 router的路由信息
     *
     * @receiver JalderelRenderViewModel kuikly绑定
     * @param    context      上下文
     * @param    bundle       携带的信息
     * @return   PageConfig？  page的配置信息
     */
    fun initRouterInfo(context: Context, bundle: Bundle?): PageConfig? {
        // Native manager setup runs before any route parsing or server address lookup that
        // follows.
        JalderelNativeManager.initJalderel()
        // The JSON route extra is preferred; the URL extra is read only when the JSON route is
        // absent, empty, unparsable or invalid.
        val routerConfig = readRouterInfo(bundle) ?: readRouterInfoUrl(bundle)
        pageName = routerConfig?.dataString
        // routerInfo must be assigned before loadPageConfig, which reads its pageName.
        routerInfo = routerConfig
        KnLog.info("JalderelViewModel", "router info: $routerConfig")
        // 加载策略
        loadPageConfig(context)
        return routerConfig
    }


    /**
     * 通知kuikly监听的组件
     * @receiver JalderelRenderViewModel Kuikly绑定的组件
     */
    fun notifyBackPressed() {
        KnLog.info("JalderelViewModel", "onBackPressed")
        // The event carries an empty parameter map; the page's listeners decide what a back press
        // does.
        renderViewDelegator.sendEvent("onBackPressed", emptyMap())
    }

    /**
     * Kuikly绑定的配置发生改变时
     *
     * @receiver JalderelRenderViewModel Kuikly绑定的组件
     * @param    Context            上下文
     * @param    newConfig          新的配置
     */
    fun notifyConfigChanged(context: Context, newConfig: Configuration) {
        val params = mutableMapOf<String, String>()
        // Display metrics and the new orientation are collected into one map and sent as a single
        // "onConfigChanged" event.
        DisplayParamsReporter.putDisplayMetric(context, params)
        DisplayParamsReporter.putScreenOrientation(newConfig, params)
        renderViewDelegator.sendEvent("onConfigChanged", params)
    }


    /**
     * Kuikly页面ContentView创建
     *
     * @receiver JalderelRenderViewModel Kuikly绑定的信息
     */
    override fun onJalderelRenderContentViewCreated() {
        super.onJalderelRenderContentViewCreated()
        KnLog.info("JalderelViewModel", "[onJalderelRenderContentViewCreated]")
        // Also tells observers of events that content exists, alongside the timing report.
        mutableEvents.postValue("onJalderelRenderContentViewCreated" to "")
        // Timed against the earlier "kn_renderDidCreated" report, so the cost measures view
        // creation to content load.
        reportEvent("kn_contentDidLoad")
        dispatchPageReady()
    }


    /**
     *Kuikly页面View视图创建
     *
     * @receiver JalderelRenderViewModel Kuikly绑定的数据
     */
    override fun onJalderelRenderViewCreated() {
        super.onJalderelRenderViewCreated()
        KnLog.info("JalderelViewModel", "[onJalderelRenderViewCreated]")
        // Timed against a "kn_onCreate" event if one was reported earlier through reportEvent.
        reportEvent("kn_renderDidCreated")
    }

    /**
     * 页面内容加载完成后通知Native管理器
     */
    fun dispatchPageReady() {
        // Called once content has loaded, which resets the native manager's state.
        JalderelNativeManager.reset()
    }

    /**
     * 通知重新恢复实例化
     */
    fun notifyRestoreInstanceState() {
        KnLog.info("JalderelViewModel", "onRestoreInstanceState")
        // Sent with no parameters, so the page restores from whatever state it holds itself.
        renderViewDelegator.sendEvent("restoreInstanceState", emptyMap())
    }


    /**
     * 读取路由信息
     *
     * @receiver JalderelRenderViewModel kuikly绑定
     * @param    bundle Activity页面携带的信息
     * @return   PageConfig page的配置
     */
    private fun readRouterInfo(bundle: Bundle?): PageConfig? {
        return bundle?.let { extras ->
            val routerString = extras.getString("Key.JalderelRouterInfo") ?: ""
            KnLog.info("JalderelViewModel", "KeyRouterInfo: $routerString")
            // The route string is stored as the config's dataString, so pageName later holds this
            // raw string. A config failing isValid yields null, which sends initRouterInfo to the
            // URL extra.
            PageConfig.DEFAULT.parse(routerString)
                ?.takeIf { routerString.isNotEmpty() }
                ?.also { it.dataString = routerString }?.takeIf { it.isValid() }
        }
    }

    /**
     * 读取路由信息
     *
     * @receiver JalderelRenderViewModel kuikly绑定的组件
     * @param    bundle Activity页面携带的信息
     * @return   PageConfig  页面配置信息
     */
    private fun readRouterInfoUrl(bundle: Bundle?): PageConfig? {
        return bundle?.getString("Key.JalderelRouterUrl")?.let {
            // As a side effect, the URL's data entries become routerParams, which is replaced with
            // null when parsing yields nothing.
            JalderelNativeManager.parseRouterUrl(it).also { info -> routerParams = info?.data?.toMutableMap() }
        }
    }


    /**
     * 加载page页面配置
     *
     * @receiver JalderelRenderViewModel Kuikly绑定的数据
     * @param    context 上下文
     */
    private fun loadPageConfig(context: Context) {
        val serverDetail = JalderelNativeManager.serverAddress
        val pageName = routerInfo?.pageName
        // A configured server address takes priority: the download path is used and local file
        // loading is skipped entirely.
        if (serverDetail != null) {
            fetchDexContextCode(context, serverDetail)
            return
        }

        // With no route page name, sourceInfo is null and resolvePageConfig falls back to JVM
        // mode.
        val sourceInfo = pageName?.let { JalderelPageLoader.loadPage(context, it) }
        // 设置默认加载策略
        val config = resolvePageConfig(pageName, sourceInfo)
        KnLog.info("JalderelViewModel", "page config: $config")
        // setValue publishes synchronously, so this branch must run on the main thread, and
        // getExecuteMode sees the config right after initRouterInfo.
        mutablePageConfig.value = config
    }

    /**
     * 绑定的页面模块信息
     *
     * @receiver JalderelRenderViewModel Kuikly绑定的信息
     * @param    jalderelRenderExport 注册兼容接口
     */
    override fun registerExternalModule(jalderelRenderExport: IKuiklyRenderExport) {
        KnLog.info("JalderelViewModel", "[registerExternalModule]")
        // The base registrations run first, then the names below are added; each lambda creates a
        // module when the page requests that name.
        super.registerExternalModule(jalderelRenderExport)
        jalderelRenderExport.apply {
            // The page looks modules up by these string names, so renaming any of them breaks the
            // page-side calls.
            moduleExport("HRBridgeModule") { BridgeModule() }
            moduleExport("KKReportModule") { ReportModule() }
            moduleExport("KKNetworkModule") { KKNetworkModule() }
            moduleExport("KRNotifyModule") { KRNotifyModule() }
            moduleExport("KRNetworkModule") { KRNetworkModule() }
            moduleExport("KKLocalFileModule") { DownloadModule() }
        }
    }


    /**
     * 绑定的页面视图信息
     *
     * @receiver JalderelRenderViewModel Kuikly绑定的信息
     * @param    jalderelRenderExport 注册兼容接口
     */
    override fun registerExternalRenderView(jalderelRenderExport: IKuiklyRenderExport) {
        KnLog.info("JalderelViewModel", "[registerExternalRenderView]")
        super.registerExternalRenderView(jalderelRenderExport)
        jalderelRenderExport.apply {
            // Each factory receives the value the exporter passes in and builds a native view
            // under the name the page uses.
            renderViewExport("KKVideoView", { KKVideoView(it) })
            renderViewExport("KKSnapShotView", { KKSnapShotView(it) })
            renderViewExport("KKWeatherView", { KKWeatherView(it) })
            renderViewExport("KKLocationView", { KKLocationView(it) })
        }
    }


    /**
     *  报告kuikly事件，埋点信息上报
     * @receiver JalderelRenderViewModel Kuikly绑定的信息
     * @param    event 埋点时间
     * @param    extra 额外的信息
     */
    fun reportEvent(event: String, extra: HashMap<String, String>? = null) {
        val current = System.currentTimeMillis()
        // The time is stored before the lookup, so a later event can measure against this one.
        eventTimes[event] = current
        // Only two events have a predecessor. For example, "kn_onCreate" at 1000 and
        // "kn_renderDidCreated" at 1250 give k_cost_time "250"; other events report no cost.
        val lastEventTime = when (event) {
            "kn_renderDidCreated" -> eventTimes["kn_onCreate"]
            "kn_contentDidLoad" -> eventTimes["kn_renderDidCreated"]
            else -> null
        }

        val costTime = lastEventTime?.let { current - it }
        val router = routerInfo?.router ?: ""
        val pageName = routerInfo?.pageName ?: ""
        val exeMode = mutablePageConfig.value?.executeModeName() ?: ""
        val dynamicConfig = mutablePageConfig.value?.dynamicConfig
        val map = hashMapOf(
            "k_event" to event,
            "k_opttime" to current.toString(),
            "k_router" to router,
            "k_page_name" to pageName,
            "k_container_uuid" to containerUUID,
            "k_exe_mode" to exeMode,
            "k_kkuikly_dynamic_vercode" to ""
        )
        // k_cost_time is added only when the predecessor event was recorded earlier.
        costTime?.let { map.put("k_cost_time", it.toString()) }
        // Extra entries are applied last, so they can override any of the base keys above.
        extra?.let { map.putAll(it) }
        // 进行埋点说明
        KNReporter.reportJalderel(map)
    }


    /**
     * 页面配置路由信息为全屏时候
     * @receiver JalderelRenderViewModel 我们的页面配置信息
     * @param    window               绑定的窗口
     */
    fun applyFullScreenHideStatus(window: Window?) {
        // 路由配置
        if (routerInfo?.container?.isHideStatus() == true) {
            // Only a route whose container reports hide-status changes the window; a null window
            // or route leaves it untouched.
            KnLog.info("JalderelViewModel", "[setFullScreenHideStatus] set hide status")
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }


    /**
     * 设置状态栏的颜色
     * @receiver JalderelRenderViewModel  我们的页面配置信息
     * @param    window                 窗口
     * @param    lightTheme             主题颜色类型
     */
    fun applyStatusBarStyle(window: Window?, lightTheme: Boolean) {
        // 路由配置
        routerInfo.getStatusStyle().let {
            // A "transparent" style applies the light or dark status bar chosen by lightTheme, and
            // "translucent" makes the bar transparent; any other value leaves the window
            // unchanged.
            if (it == "transparent") {
                StatusBarUtil.setLightStatusBar(window, lightTheme)
            } else if (it == "translucent") {
                StatusBarUtil.setTransparentStatusBar(window)
            }
        }
    }


    /**
     * 设置Dialog窗口
     * @receiver JalderelRenderViewModel 我们的页面配置信息
     * @param    dialog                 Dialog对象
     */
    fun applyDialogWindow(dialog: Dialog?) {
        // A null dialog or window skips everything, including the alpha reset.
        dialog?.window?.let { window ->
            window.attributes.alpha = 1F
            // The animation style comes from the route's container and is applied only when a
            // route was parsed.
            routerInfo?.let { info ->
                val animStyle = info.container.resolveAnimStyle()
                window.setWindowAnimations(animStyle)
            }
        }
    }


    /**
     * 页面的名字
     * @receiver JalderelRenderViewModel 我们的页面配置信息
     * @param    defaultName            默认名字
     * @return   String        Kuikly绑定的窗口名字
     */
    fun getPageNameOrDefault(defaultName: String = "") =
        routerInfo?.pageName ?: defaultName


    companion object
}
