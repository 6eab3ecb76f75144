// Stand-in for the Kuikly UI framework: the page. It is made by its registered creator, gets its
// page data from the host, builds its body and receives the host's page events.
package com.tencent.kuikly.core.pager

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.module.NetworkModule
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.module.RouterModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class PageData {
    var params: JSONObject = JSONObject()
        private set
    var pageViewWidth = 0f
        private set
    var pageViewHeight = 0f
        private set
    var statusBarHeight = 0f
        private set
    var deviceWidth = 0f
        private set
    var deviceHeight = 0f
        private set
    var platform = "android"
        private set
    val isIOS get() = platform == "iOS"

    internal fun init(json: JSONObject) {
        params = json.optJSONObject("param") ?: JSONObject()
        pageViewWidth = json.optDouble("rootViewWidth").toFloat()
        pageViewHeight = json.optDouble("rootViewHeight").toFloat()
        statusBarHeight = json.optDouble("statusBarHeight").toFloat()
        deviceWidth = json.optDouble("deviceWidth", pageViewWidth.toDouble()).toFloat()
        deviceHeight = json.optDouble("deviceHeight", pageViewHeight.toDouble()).toFloat()
        platform = json.optString("platform", "android")
    }
}

interface IPager : IPagerId {
    val pageData: PageData
    var pageName: String
    fun <T : Module> acquireModule(name: String): T
    fun <T : Module> getModule(name: String): T?
    fun onCreatePager(pagerId: String, pageData: JSONObject)
    fun onReceivePagerEvent(pagerEvent: String, eventData: JSONObject)
    fun onDestroyPager()
}

abstract class Pager : ComposeView<ComposeAttr, ComposeEvent>(), IPager {
    final override val pageData = PageData()
    override var pageName: String = ""
    private val modules = HashMap<String, Module>()

    override fun createAttr() = ComposeAttr()
    override fun createEvent() = ComposeEvent()

    override fun onCreatePager(pagerId: String, pageData: JSONObject) {
        this.pagerId = pagerId
        this.pageData.init(pageData)
        val all = HashMap<String, Module>()
        // Only the router, notify and network modules are built in here; the public Kuikly Pager
        // registers a wider set of core modules on creation.
        all[RouterModule.MODULE_NAME] = RouterModule()
        all[NotifyModule.MODULE_NAME] = NotifyModule()
        all[NetworkModule.MODULE_NAME] = NetworkModule()
        createExternalModules()?.let { all.putAll(it) }
        all.forEach { (name, module) -> module.pagerId = pagerId; modules[name] = module }
        created()
        body().invoke(this)
        viewDidLoad()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Module> acquireModule(name: String): T =
        modules[name] as T? ?: throw IllegalStateException("module $name not registered")

    @Suppress("UNCHECKED_CAST")
    override fun <T : Module> getModule(name: String): T? = modules[name] as T?

    open fun createExternalModules(): Map<String, Module>? = null
    open fun created() {}
    open fun pageDidAppear() {}
    open fun pageDidDisappear() {}
    override fun onDestroyPager() {}
    open fun isNightMode(): Boolean = false
    open fun debugUIInspector(): Boolean = false
    open fun themeDidChanged(data: JSONObject) {}
    open fun onLayoutView() {}

    /**
     * Only these three host events reach the page here, and any other name is dropped; the public
     * Pager also reacts to further events, such as a change of the root view's size.
     */
    override fun onReceivePagerEvent(pagerEvent: String, eventData: JSONObject) {
        when (pagerEvent) {
            "viewDidAppear" -> pageDidAppear()
            "viewDidDisappear" -> pageDidDisappear()
            "themeDidChanged" -> themeDidChanged(eventData)
        }
    }
}
