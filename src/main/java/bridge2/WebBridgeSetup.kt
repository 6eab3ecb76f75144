/*
 * Wires the Bridge2 web bridge into the app. The object's init block routes WebLog output to
 * LogUtil and installs a BridgeReporter. registerProxies adds fourteen proxy instances to a given
 * WebBridgeImpl. Kotlin runs an object's init block on first access, so the first call to
 * initWebBridge or registerProxies is what sets up logging and reporting. Both registry classes
 * reach this object through registerProxies.
 */
package bridge2

import app.gift.PlaceholderBridgeProxy
import app.bridge2.DefaultRenderConfig
import app.display.WebLog
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.commonbridge.DeviceProxyImpl
import com.lordaren.aigc.android.business.commonbridge.VirtualIdolCommonProxyImpl
import com.lordaren.aigc.android.business.commonbridge.VirtualIdolOpenApiProxyImpl
import com.lordaren.aigc.android.business.commonbridge.VirtualIdolPageProxyImpl
import com.lordaren.modular.common.base.util.TextWidthUtil
import web.bridge.BridgeReporter
import webbridge.WebBridgeImpl
import webbridge.fetch.FetchWithBufferProxy
import webbridge.proxy.DefaultProxyBase
import webbridge.proxy.FetchWithBufferProxyImpl
import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxyDefault
import webbridge.proxy.OpenApiProxyImpl
import webbridge.proxy.PayPageProxyImpl
import webbridge.proxy.VidolDeviceProxyImpl
import webbridge.proxy.WebContainerProxy

/** 统一管理 Bridge2 的日志打印器与代理注册 */
object WebBridgeSetup {

    init {
        // Each log level maps one-to-one to the matching LogUtil method, and the tag and message
        // pass through unchanged.
        WebLog.setPrinter(object : WebLog.LogPrinter {
            override fun d(tag: String, msg: String) { LogUtil.d(tag, msg) }
            override fun e(tag: String, msg: String) { LogUtil.e(tag, msg) }
            override fun i(tag: String, msg: String) { LogUtil.i(tag, msg) }
            override fun w(tag: String, msg: String) { LogUtil.w(tag, msg) }
        })
        // 注册业务侧上报实现（平台ID等）
        BridgeReporter.setReporter(object : BridgeReporter.Reporter {
            override fun report(eventName: String, params: Map<String, String>) {
                // Events with an empty name are dropped before anything else happens.
                if (TextWidthUtil.isEmpty(eventName)) return
            }
            // Always reports the constant 6 as the platform value.
            override fun getPlatform(): Int = 6
        })
    }

    /** 注册业务侧 WebBridge 代理到外层 WebBridge */
    fun registerProxies(libWebBridge: WebBridgeImpl) {
        LogUtil.i("EvvivoWebUtil", "#webbridge addProxyList")
        // Each call builds new proxy instances in this fixed order, so every bridge passed in gets
        // its own separate set rather than shared objects.
        libWebBridge.addProxy(OpenApiProxyImpl())
        libWebBridge.addProxy(FetchWithBufferProxy())
        libWebBridge.addProxy(CommonApiProxyDefault())
        libWebBridge.addProxy(DefaultRenderConfig())
        libWebBridge.addProxy(DefaultProxyBase())
        libWebBridge.addProxy(WebContainerProxy())
        libWebBridge.addProxy(PlaceholderBridgeProxy())
        libWebBridge.addProxy(DeviceProxyImpl())
        libWebBridge.addProxy(VirtualIdolPageProxyImpl())
        libWebBridge.addProxy(FetchWithBufferProxyImpl())
        libWebBridge.addProxy(VirtualIdolCommonProxyImpl())
        libWebBridge.addProxy(VirtualIdolOpenApiProxyImpl())
        libWebBridge.addProxy(VidolDeviceProxyImpl())
        libWebBridge.addProxy(PayPageProxyImpl())
    }

    /** 供外部触发静态初始化块执行 */
    fun initWebBridge() {
        LogUtil.i("EvvivoWebUtil", "#webbridge initWebBridge")
    }
}
