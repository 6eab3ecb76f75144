/*
 * Provides a base page that reads routing and app-environment parameters when created, and keeps
 * reactive width/height scale coefficients, night-mode state and a loading-overlay flag. It also
 * registers the bridge, report, network, notify and local-file modules the page uses. Lifecycle
 * callbacks send timing events through reportEvent, which builds the common parameters, adds the
 * event name and any extras, and passes the map to the report module. Host pager events drive the
 * rest: back and restore close the page unless a subclass intercepts, size changes recompute the
 * coefficients, and config changes go to DeviceConfigManager. routerRequest and appEnvInfo stay
 * null until created runs.
 */
package com.lordaren.vikuikly.pages

import app.bridge.HrBridgeModule
import app.bridge.LocalFileModule
import app.bridge.ReportModule
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.ActivityIndicator
import com.tencent.kuikly.core.views.Modal
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.base.NetworkModule
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2
import com.lordaren.vikuikly.common.ScaleSizeHelper
import device.DeviceConfigManager
import app.display2.ScreenSize as DisplayMetrics
import app.display2.Orientation
import extension.UICoefficient
import app.jalderel.model.AppEnvInfo
import app.jalderel.model.RouterRequest
import app.report.ClockProvider
import report.EventParamsBuilder
import report.ReportConfig
import layout.ScreenSize
import app.text.LanguageTranslator

abstract class BasePager : Pager() {
    var routerRequest: RouterRequest? = null
        private set
    private var uiDebug = false
    var appEnvInfo: AppEnvInfo? = null
        private set

    var cW by observable(UICoefficient(1f)) // 横向放大系数
    var cH by observable(UICoefficient(1f)) // 竖向放大系数

    var designWidth = 750f
        private set
    var showLoadingModal by observable(false)
        protected set
    var rootViewSizeChanged by observable(0)
        protected set
    /**
     * Built once, on the first scaleUtil call, from designWidth and the page width at that moment;
     * later size changes recompute cW and cH but not this helper.
     */
    private val defaultScaleUtil: Lazy<ScaleSizeHelper> = lazy {
        ScaleSizeHelper.fromSizes(designWidth, pageData.pageViewWidth)
    }

    /**
     * 按设计稿宽度计算的缩放工具
     */
    fun scaleUtil(): ScaleSizeHelper {
        return defaultScaleUtil.value
    }

    var nightModel by observable<Boolean?>(null)

    // 非负的页面实例标识
    val pagerHashId: Int = hashCode() and 0x7fffffff

    open fun updateRootViewSize() {
        // 非 iOS 平台通过递增计数通知根视图尺寸变化
        if (!pageData.isIOS) {
            // The counter's value carries no meaning; observers react only to the change.
            rootViewSizeChanged += 1
        }
    }

    // 业务类型
    abstract fun bizTypes(): List<String>?

    fun closePage() {
        // Falls back to empty strings while routerRequest is null.
        val page = routerRequest?.pageName ?: ""
        val router = routerRequest?.router ?: ""
        KLog.i(TAG, "[closePage] page: $page, router: $router")
        this.bridgeModule2.closePage(page, router)
    }

    override fun isNightMode(): Boolean {
        // Reads the launch parameter only when nothing is cached; themeDidChanged later overwrites
        // the cache.
        if (nightModel == null) {
            nightModel = pageData.params.optBoolean("isNightMode")
        }
        // Not null here, because the branch above assigns a Boolean.
        return nightModel!!
    }

    open fun screenSize(): ScreenSize = ScreenSize.createDefault()

    override fun onCreatePager(pagerId: String, pageData: JSONObject) {
        val startClockMs = ClockProvider.now()

        super.onCreatePager(pagerId, pageData)

        // Only super.onCreatePager is timed. The first event carries the start clock as its
        // timestamp, and the second carries the duration as k_cost_time.
        val costTime = ClockProvider.now() - startClockMs
        // 发送打点
        reportEvent("kc_onCreatePager", startClockMs.toString())
        reportEvent("kc_onCreatePagerEnd", extra = hashMapOf("k_cost_time" to costTime.toString()))
    }

    override fun debugUIInspector(): Boolean {
        return false
    }

    /**
     * Modules are registered under these names, and the report module uses the shared
     * REPORT_MODULE_NAME constant. Two separate network modules are kept under different names.
     */
    override fun createExternalModules(): Map<String, Module> {
        return HashMap<String, Module>().apply {
            // 自定义桥接模块
            put("HRBridgeModule", HrBridgeModule())
            put(REPORT_MODULE_NAME, ReportModule())
            put("KKNetworkModule", NetworkModule())
            put("KRNotifyModule", NotifyModule())
            put("KRNetworkModule", com.tencent.kuikly.core.module.NetworkModule())
            put("KKLocalFileModule", LocalFileModule())
        }
    }

    override fun created() {
        super.created()
        // uiDebug depends on routerRequest, so this parse must come first. appEnvInfo reaches
        // DeviceConfigManager before the coefficients are computed.
        routerRequest = RouterRequest.fromJson(pageData.params.optString("p"))
        uiDebug = routerRequest?.isUiDebug ?: false
        appEnvInfo = AppEnvInfo.fromJson(pageData.params.optString("p_ext"))
        DeviceConfigManager.updateAppEnvInfo(appEnvInfo)
        cW = UICoefficient.forWidth(this)
        cH = UICoefficient.forHeight(this)
        isNightMode()   // 初始化夜间模式状态
        LanguageTranslator.currentLanguage = this.bridgeModule2.getLanguage()
    }

    override fun onDestroyPager() {
        KLog.i(TAG, "[onDestroyPager] ${routerRequest?.pageName}")
        super.onDestroyPager()
    }

    open fun interceptBackPressed(): Boolean {
        return false
    }

    open fun interceptRestore(): Boolean {
        return false
    }

    override fun onReceivePagerEvent(pagerEvent: String, eventData: JSONObject) {
        super.onReceivePagerEvent(pagerEvent, eventData)
        KLog.i(TAG, "onReceivePagerEvent: $pagerEvent with: $eventData")
        when (pagerEvent) {
            "onBackPressed" -> {
                // Back presses and state restores both close the page unless a subclass override
                // returns true.
                if (!interceptBackPressed()) {
                    closePage()
                }
            }
            "restoreInstanceState" -> {
                if (!interceptRestore()) {
                    closePage()
                }
            }
            "rootViewSizeDidChanged" -> {
                // The coefficients are refreshed before updateRootViewSize, so observers of
                // rootViewSizeChanged see the new values.
                cW = UICoefficient.forWidth(this)
                cH = UICoefficient.forHeight(this)
                updateRootViewSize()
            }
            "onConfigChanged" -> {
                // An unparsable metrics string passes null on, while orientation falls back to a
                // default.
                DeviceConfigManager.updateDisplayMetrics(
                    DisplayMetrics.parseOrNull(
                        eventData.optString("display_metrics")
                    )
                )
                DeviceConfigManager.updateOrientation(
                    Orientation.parseOrDefault(
                        eventData.optString("screen_orientation")
                    )
                )
            }
        }
    }

    override fun onLayoutView() {
        super.onLayoutView()
    }

    /**
     * Returns a builder to apply inside a container; because visibility is bound to
     * showLoadingModal, setting that flag shows or hides the overlay.
     */
    fun showLoading(): ViewContainer<*, *>.() -> Unit {
        return {
            Modal {
                attr {
                    zIndex(1)
                    visibility(showLoadingModal)
                    allCenter()
                }
                event {
                    click {
                        // nothing
                    }
                }
                View {
                    attr {
                        size(120f, 120f)
                        flexDirectionColumn()
                        borderRadius(20f)
                        // Draws a 120 by 120 rounded box of black at 30 percent opacity behind the
                        // spinner.
                        backgroundColor(Color(0, 0, 0, 0.3f))
                        allCenter()
                    }
                    ActivityIndicator {
                        attr {
                            isGrayStyle(false)
                        }
                    }
                }
            }
        }
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
        reportEvent("kc_pageDidAppear")
    }

    override fun themeDidChanged(data: JSONObject) {
        super.themeDidChanged(data)
        // Replaces the cached value, so the next isNightMode call returns the theme's state
        // without rereading launch parameters.
        nightModel = data.optBoolean("isNightMode")
    }

    override fun viewDidLayout() {
        super.viewDidLayout()
        reportEvent("kc_viewDidLayout")
    }

    fun bizType(): String {
        // For example, ["a", "b"] gives "a_b", an empty list gives "", and null gives "".
        return bizTypes()?.joinToString("_", transform = { it }) ?: ""
    }

    open fun reportConfig(): ReportConfig? {
        return null
    }

    fun reportEvent(
        event: String,
        timestamp: String? = null,
        extra: HashMap<String, String>? = null,
        reportNow: Boolean? = null
    ) {
        val map = EventParamsBuilder.create(
            this,
            timestamp,
        ).build()
        // k_event is set after the common parameters, so it replaces any key of the same name.
        // Extras go in last and can replace even k_event.
        map[K_EVENT] = event
        extra?.let {
            map.putAll(it)
        }
        // reportNow is passed unchanged, so null leaves the decision to the report module.
        this.reportModule2.reportDC("qqmusic_jalderel", map, reportNow)
    }

    companion object {
        private const val TAG = "BasePager"

        const val K_EVENT = "k_event"

        const val REPORT_MODULE_NAME = "KKReportModule"
    }

}
