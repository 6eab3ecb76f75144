/*
 * Connects one web container, the WebBridge owner, to native plugins and to business proxies.
 * Calls from the page arrive in handleWebBridgeJson or handleWebBridgeBundle, which look up a
 * plugin by action in actionPluginMap or oldActionPluginMap and report each outcome through
 * BridgeReport. Outgoing events are sent only when the owner's event register knows the command.
 * They are wrapped in a response envelope, serialized through InstanceHolder and pushed through
 * the host's sendEvent. Lifecycle calls reach plugins first and proxies second, under this
 * object's lock; onDestroy also removes the owner from the companion listeners list that every
 * instance shares for cross-container broadcasts.
 */
package com.lordaren.lib_webbridge.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import web.bridge.BridgeCallback
import web.bridge.BridgeCallbackImpl
import web.bridge.BridgeContext
import web.bridge.BridgeEmpty
import web.bridge.BridgeEventManager
import web.bridge.BridgeHost
import web.bridge.BridgeProxyManager
import web.bridge.BridgeReport
import web.bridge.EmptyBridgeWebView
import web.bridge.EventSender
import web.bridge.EventSenderImpl
import web.bridge.WebBridgePlugin
import java.util.concurrent.CopyOnWriteArrayList
import app.display.InstanceHolder
import app.display.WebLog
import webbridge.WebBridge

/**
 *
 *  function：实现通用处理webBridge jsApi通信基类，[proxyManager]行为代理，[webview]载体；
 * 1、事件分发，初始化与销毁；
 * 2、生命周期，以及业务基于代理的回调；
 * 3、主线程,事件回调 基于接口 WebBridge
 */
open class WebEventBridge(
    private val iLibWebBridge: WebBridge,
    webview: BridgeHost,
    bridgeProxyManager: BridgeProxyManager?,
) : BridgeContext {
    /**
     *  webView的生命周期事件整体委托给该类handle；
     *  将当前libwebbridge加入全局列表
     */
    init {
        // Runs before the property initializers declared below it, so nothing here may use them;
        // the owner stays in the shared listeners list from construction until onDestroy removes
        // it.
        WebLog.info(TAG,"WebEventBridge init, libwebbridgeList addLibWebBridge: $iLibWebBridge ${iLibWebBridge.bridge?.iWebView?.currentUrl() ?: "unknown"}")
        listeners.add(iLibWebBridge)
    }

    /**
     * Bound to the main looper so postToMainThread can move work onto the UI thread from any
     * calling thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Kept mutable so onDestroy can swap in an EmptyBridgeWebView, which then receives every later
     * call instead of the released host.
     */
    private var webview: BridgeHost = webview

    //通信桥接集合
    private val plugins: MutableList<WebBridgePlugin> = ArrayList()

    //插件类型-插件 map
    private val actionPluginMap: MutableMap<String, WebBridgePlugin> = LinkedHashMap<String, WebBridgePlugin>()

    //被覆盖的插件类型-插件 map
    private val oldActionPluginMap: MutableMap<String, WebBridgePlugin> = LinkedHashMap<String, WebBridgePlugin>()

    /**业务代理：实现行为代理
     * 页面及业务生命周期，
     * 执行结果等等
     * **/
    private val proxyManager = bridgeProxyManager

    //activityResultPlugin-插件 map
    private var activityResultPlugins: MutableMap<Int, WebBridgePlugin> = LinkedHashMap<Int, WebBridgePlugin>()
    //回调handler
    private val defaultCallback: BridgeCallback = BridgeCallbackImpl(webview)

    /**
     * Built from the constructor's webview parameter, not the property above, so this sender keeps
     * the original host even after onDestroy replaces the property.
     */
    private val webBridgeInvoker: EventSender = EventSenderImpl(iLibWebBridge, webview)

    /**
     * Handed out by getBridgeDispatcher; it sends through webBridgeInvoker.
     */
    private val bridgeDispatcher: BridgeEventManager = BridgeEventManager(webBridgeInvoker)

    /**
     * Supplies the page URL that every BridgeReport.reportAction call attaches to its report.
     */
    fun getUrl(): String {
        return webview?.run {
            return currentUrl()
        } ?: run {
            WebLog.warn(TAG, "getUrl, webview is null")
            ""
        }
    }

    override fun getIWebView(): BridgeHost {
        return this.webview
    }

    /**
     * Reads the fragment from the current host, which after onDestroy is the empty replacement.
     */
    override fun getWebViewFragment(): Fragment {
        return this.webview.baseFragment
    }

    override fun getEventRegister(): BridgeProxyManager? {
        return this.proxyManager
    }

    /**
     * 基于kmm接入，业务方面向接口编程，不任何回调弹窗等管理，webBridge只负责app与h5资源通信。业务层可以基于webBridge自定义act个业务管理；
     **/
    override fun getBridgeProvider(): WebBridge {
        return this.iLibWebBridge
    }

    /**
     * 主动触发事件给h5侧，事件集中处理，要求h5侧处理事件：根据h5注册名称确定事件内容
     **/
    override fun sendEventToOtherWebs(cmd: String?, eventData: Any?): Boolean {
        // The loop runs later on the main thread, so the true returned below only means the work
        // was queued; failures in individual containers are logged and never reach the caller.
        postToMainThread {
             //遍历其他web容器逐个发送事件
            for (itWebBridge in listeners) {
                // Skips the owning container, so the sender never receives its own event.
                if (itWebBridge != getBridgeOwner()) {
                    if (itWebBridge.handleWebEvent("",cmd, eventData)){
                        // ok
                    }else{
                        WebLog.error(TAG, "send err:$itWebBridge, ${cmd} ${eventData}")
                    }
                }
            }
        }
        return true
    }


    /**
     * 调用[WebBridgePlugin]的handle接口处理本地业务，所有app业务都分发给[WebBridgePlugin]处理，除与h5直接通信如：onWebBridge，sendEvent等
     *
     * @param data
     * @param webCallback
     * @return whether a plugin handled the action
     */
    open fun handleWebBridgeJson(type: Int, action: String?, data: String?, webCallback: BridgeCallback?): Boolean {
        // Example of the JSON lookup order: if plugin A registers "share" and plugin B registers
        // it later, actionPluginMap holds B and oldActionPluginMap holds A, so B runs first and A
        // runs only when B returns false.
        val internalCallback: BridgeCallback= this.defaultCallback
        var result = true
        if (action == null ) {
            WebLog.error(TAG, "onWebBridge return false,cause: action is null")
            result = false
        }  else if ( data == null) {
            WebLog.error(TAG, "onWebBridge return false,cause: data is null")
            result = false
        } else {
            // A caller that passes no callback gets the default one, which is built on the host.
            val callback: BridgeCallback? = webCallback ?: internalCallback
            // execute actionPluginMap when there was a web event called
            // web端与app业务协议通信业务
            val plugin = actionPluginMap[action]
            if(plugin != null){
                WebLog.debug(TAG, "onWebBridge: plugin: [" + plugin.javaClass.name + "]")
                result = plugin.onEvent(type, action, data, callback)
                // no support by proxy
                if (!result) {
                    //交给被覆盖的plugin处理
                    val oldPlugin = oldActionPluginMap[action]
                    oldPlugin?.run {
                        //存在则执行
                        WebLog.debug(TAG, "onWebBridge: to mOldActionMap plugin=" + this.javaClass.name)
                        result = this.onEvent(type, action, data, callback)
                    }
                }

                // The report uses the result after any fallback, so "done" may come from the older
                // plugin.
                BridgeReport.reportAction(action, "json", if (result) {"done"} else "proxyUnSupport", getUrl() )
            }else{
                val oldPlugin = oldActionPluginMap[action]
                oldPlugin?.run {
                    //存在则执行
                    WebLog.debug(TAG, "onWebBridge: plugin=" + this.javaClass.name)
                    result = this.onEvent(type, action, data, callback)

                    BridgeReport.reportAction(action, "json", if (result) {"done"} else "proxyUnSupport", getUrl() )

                } ?: run {
                    // Neither map knows the action; it is reported as "pluginUnSupport", which is
                    // kept apart from "proxyUnSupport", where a plugin was found but declined.
                    WebLog.error(TAG, "onWebBridge: unsupport web action: $action")
                    result = false

                    BridgeReport.reportAction(action, "json", "pluginUnSupport", getUrl() )
                }
            }
        }
        return result
    }

    /**
     * 调用[WebBridgePlugin]的handle接口处理本地业务，所有app业务都分发给[WebBridgePlugin]处理，除与h5直接通信如：onWebBridge，sendEvent等
     *
     * @param type
     * @param action
     * @param data 经bundle封装需要打包还原的数据信息，区别于json方式
     * @param webCallback
     * @return whether a plugin handled the action
     */
    open fun handleWebBridgeBundle(type: Int, action: String?, data: Bundle?, webCallback: BridgeCallback?): Boolean {
        // The bundle path reverses the priority and has no fallback: with A and then B on "share",
        // a bundle call goes only to A, and B is used only for actions that have no older entry.
        val internalCallback: BridgeCallback = this.defaultCallback
        var result = true
        if (action == null ) {
            WebLog.error(WebEventBridge.Companion.TAG, "onWebBridge return false,cause: action is null")
            result = false
        } else if ( data == null) {
            WebLog.error(WebEventBridge.Companion.TAG, "onWebBridge return false,cause: data is null")
            result = false
        } else {
            // Falls back to the host-bound default callback, as the JSON path does.
            val callback: BridgeCallback? = webCallback ?: internalCallback
            // execute oldActionPluginMap first, then actionPluginMap
            val plugin = oldActionPluginMap[action]
            if (plugin != null) {
                WebLog.debug(WebEventBridge.Companion.TAG, "onWebBridge: plugin=" + plugin.javaClass.name)
                result = plugin.onEvent(type, action, data, callback)
                BridgeReport.reportAction(action, "bundle", if (result) {"done"} else "proxyUnSupport", getUrl() )
            } else {
                val curPlugin = this.actionPluginMap[action]
                curPlugin?.run {
                    WebLog.debug(WebEventBridge.Companion.TAG, "onWebBridge: plugin=" + this.javaClass.name)
                    result = this.onEvent(type, action, data, callback)

                    BridgeReport.reportAction(action, "bundle", if (result) {"done"} else "proxyUnSupport", getUrl() )
                } ?: run {
                    WebLog.error(WebEventBridge.Companion.TAG, "onWebBridge: unsupport web action: $action")
                    result = false

                    BridgeReport.reportAction(action, "bundle", "pluginUnSupport", getUrl() )
                }
            }
        }

        return result
    }

    /**
     * 主动触发事件给h5侧，事件数据先包装为json再发送
     *
     * @param cmd
     * @param data
     * @return result of webview.sendEvent, false if the event is unregistered
     */
    fun sendEventData(cmd: String, data: Any?): Boolean {
        var eventData: String
        val result: Boolean
        // Comparing against true treats a missing bridge, a missing register and an unregistered
        // command alike, returning false before the host is touched.
        if (iLibWebBridge.bridge?.eventRegister?.isEventRegistered(cmd) != true) {
            WebLog.warn(TAG, "sendEvent: err, event= $cmd is unregistered !!!")
            //事件未注册
            BridgeReport.reportSendEvent(cmd, "unregister")
            return false

        }
        try {
            // The data goes out under code 0; if serialization throws, an error envelope carrying
            // code -60 and the exception's cause is sent instead, so the page still receives an
            // event for cmd.
            val rsp = BridgeBaseRspWrap<Any?>(0, data)
            eventData = InstanceHolder.instance.toJson(rsp)
        } catch (e: Exception) {

            WebLog.errorWithThrowable(TAG, "sendEvent: err", e)
            val errorMsg = BridgeBaseRspErrWrap("send event err: " + e.cause, (-60.toLong()), "")
            val errorRsp = InstanceHolder.instance.toJson(errorMsg)
            eventData =errorRsp
        }
        //此时只需要取webview执行webview.sendEvent 通知h5端业务
        result = webview.sendEvent(cmd, eventData)

        // Whatever the host's sendEvent returns is returned here.
        return result
    }

    /**
     * 主动触发事件给h5侧，事件集中处理，要求h5侧处理事件：根据h5注册名称确定事件内容
     **/
    fun sendEventJson(cmd: String, dataJson: String): Boolean {
        // Same flow as sendEventData, except that dataJson goes into the envelope as a plain
        // string without being parsed first.
        var data: String = dataJson
        val result: Boolean
        if (iLibWebBridge.bridge?.eventRegister?.isEventRegistered(cmd) != true) {
            //事件未注册
            WebLog.warn(TAG, "sendEvent: err, event= $cmd is unregistered !!!")

            BridgeReport.reportSendEvent(cmd, "unregister")
            return false
        }
        try {
            // Code 0 marks success; a serialization failure falls through to the -60 error
            // envelope below.
            val rsp = BridgeBaseRspWrap<Any?>(0, dataJson)
            data = InstanceHolder.instance.toJson(rsp)
        } catch (e: Exception) {

            WebLog.errorWithThrowable(TAG, "sendEvent: err", e)
            val errorMsg =  BridgeBaseRspErrWrap("send event err: " + e.cause, (-60.toLong()), "")
            val errorRsp = InstanceHolder.instance.toJson(errorMsg)
            data = errorRsp
        }

        //此时只需要取webview执行webview.sendEvent 通知h5端业务
        result = webview.sendEvent(cmd, data)

        return result
    }

    /**
     * Takes the same lock as the lifecycle methods. For each action the newest plugin wins and the
     * one it displaces moves to oldActionPluginMap; with A, B and C on "x", the current plugin is
     * C and the older one is B, while A is no longer reached for "x". The plugins list still keeps
     * all three for lifecycle calls.
     */
    fun addPlugin(plugin: WebBridgePlugin) {
            synchronized(this) {
                for (action in plugin.getActionSet()) {
                    if (actionPluginMap.containsKey(action)) {
                        WebLog.warn(TAG, "addPlugin: action err, action=$action exist in" + (actionPluginMap[action] as WebBridgePlugin).javaClass.name + ",current plugin is " + plugin.javaClass.name)
                        //更新actionMap，放入到old action map中
                        oldActionPluginMap[action] = actionPluginMap[action] as WebBridgePlugin
                        actionPluginMap[action] = plugin
                    } else {
                        actionPluginMap[action] = plugin
                    }
                }
                plugins.add(plugin)
            }
    }

    /**
     * Each addPlugin takes the lock on its own, so another thread may see only part of the batch.
     */
    fun addPlugins(plugins: List<WebBridgePlugin>) {
        for (plugin in plugins) {
            addPlugin(plugin)
        }
    }

    /**
     * Notifies only the plugins added so far; plugins added later are not registered until this
     * runs again, and every repeat call registers all plugins once more.
     */
    fun onRegister() {
        synchronized(this) { for (plugin in plugins) plugin.onRegister(this) }
    }

    fun getCallback(): BridgeCallback {
        return defaultCallback
    }


    /**
     * The plugin for the request code is called outside the lock, and its mapping is removed even
     * when no plugin matched; proxies then receive the same result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val plugin = activityResultPlugins[requestCode]
        plugin?.onActivityResult(requestCode, resultCode, data)
        activityResultPlugins.remove(requestCode)
        synchronized(this) {
            // Returns quietly when there is no proxy manager or no current proxy list.
            val proxyList = proxyManager?.getCurrentProxyList() ?: return
            for (webBridgeInterceptor in proxyList) webBridgeInterceptor.onActivityResult(requestCode, resultCode, data)
             //遍历代理生命周期
        }
    }

    /**
     * Permission results go only to proxies, not to plugins.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        synchronized(this) {
            val proxyList = proxyManager?.getCurrentProxyList() ?: return
            for (webBridgeInterceptor in proxyList) webBridgeInterceptor.onRequestPermissionsResult(requestCode, permissions, grantResults)
            //遍历代理生命周期
        }
    }

    /**
     * Only proxies receive onCreate, and they get this bridge as their context.
     */
    fun onCreate() {
        synchronized(this) {
            val proxyList = proxyManager?.getCurrentProxyList() ?: return
            for (webBridgeInterceptor in proxyList) webBridgeInterceptor.onCreate(this)
            //遍历代理生命周期
        }
    }

    /**
     * Plugins are notified before the early return, so they still get onResume when no proxies
     * exist.
     */
    fun onResume() {
        synchronized(this) {
            for (plugin in plugins) plugin.onResume()

            val proxyList = proxyManager?.getCurrentProxyList() ?: return
            for (webBridgeInterceptor in proxyList) webBridgeInterceptor.onResume(this)
             //遍历代理生命周期
        }
    }

    /**
     * Same order as onResume: plugins first, then proxies if any.
     */
    fun onPause() {
        synchronized(this) {
            for (plugin in plugins) plugin.onPause()

            val proxyList = proxyManager?.getCurrentProxyList() ?: return
            for (webBridgeInterceptor in proxyList) webBridgeInterceptor.onPause(this)
             //遍历代理生命周期
        }
    }

    /**
     * Order matters: plugins are destroyed and then cleared, so later lifecycle calls reach none;
     * next proxies are told, then the owner leaves the broadcast list, and last the host is
     * replaced.
     */
    fun onDestroy() {
        synchronized(this) {
            for (plugin in plugins) plugin.onDestroy()
            plugins.clear()
            proxyManager?.getCurrentProxyList()?.let { proxyList ->
                for (webBridgeInterceptor in proxyList) webBridgeInterceptor.onDestroy(this)
            }
            //遍历代理生命周期

            //移除当前web容器
            WebLog.info(TAG, "libwebbridgeList onDestroy,removeLibWebBridge: $iLibWebBridge")
            listeners.remove(iLibWebBridge)

            webview = EmptyBridgeWebView()
        }
    }

    /**
     * 切换到主线程执行
     **/
    fun postToMainThread(runnable: () -> Unit) {
        // Handler.post always queues the work, so it runs later even when the caller is already on
        // the main thread.
        mainHandler.post(runnable)
    }

    fun getWebView(): BridgeHost {
        return webview
    }

    /**
     *  attach keyboard fragment to webview
     */
    fun attachKeyboardFragment(f: Fragment) {
        // Goes to whichever host is current, which after onDestroy is the empty one.
        webview.attachKeyboardFragment(f)
    }

    /**
     * Delivers through the default callback on the main thread, whatever thread calls this.
     */
    fun sendCallback(cmd: String, msg: String){
        postToMainThread {
            getCallback().callback(cmd, msg)
        }
    }

    companion object {
        /**
         * Shared by every instance; copy-on-write iteration works on a snapshot, so containers
         * that join or leave during a broadcast do not break the loop.
         */
        val listeners = CopyOnWriteArrayList<WebBridge>()

        /**
         * Can be called without an instance; an empty list returns false straight away.
         */
        fun sendEventToAllWebs(cmd: String, eventMsg: BridgeEmpty): Boolean {
            var result = false
            if (listeners.size < 1) {
                return result
            }
            try {
                // The result is overwritten for each web, so the return value reflects the last
                // web checked, not all of them. A web with no bridge or event register is
                // skipped.
                for (itWeb in listeners) {
                    // A null entry ends the whole broadcast and returns the result so far, instead
                    // of skipping to the next container.
                    if (itWeb == null) {
                        WebLog.warn(TAG, "sendEventToAllWebs: iLibWebBridge is null,iLibWebBridge+$itWeb")
                        return result
                    }
                    if (itWeb.bridge == null) {
                        WebLog.warn(TAG, "sendEventToAllWebs: bridgeContext is null,iLibWebBridge+$itWeb")
                        continue
                    }
                    if (itWeb.bridge?.eventRegister == null) {
                        WebLog.warn(TAG, "sendEventToAllWebs: proxyManager is null,iLibWebBridge+$itWeb")
                        continue
                    }
                    if (itWeb.bridge?.eventRegister?.isEventRegistered(cmd)?:false) {
                        // Counts as success only when the container's handler returns true.
                        result = itWeb.handleWebEvent("", cmd, eventMsg) ?: false
                    } else{
                        WebLog.warn(TAG, "sendEventToAllWebs: do nothing,cmd=" + cmd + " is unregistered, iLibWebBridge=" + itWeb)
                    }
                    if (!result) {
                        WebLog.warn(TAG, "sendEventToAllWebs: is err,cmd=$cmd, iLibWebBridge=$itWeb")
                    }

                }
                // With nothing registered anywhere, result stays false.
                return result
            } catch (e: Exception) {
                // An exception thrown by any container's handler stops the broadcast, so the
                // remaining containers are skipped and false is returned.
                WebLog.error(TAG, "sendEventToAllWebs: err > $e")
                return false
            }
        }

        private const val TAG = "WebEventBridge"
    }

    /**
     * sendEventToOtherWebs compares each listener with this owner to avoid sending an event back
     * to itself.
     */
    fun getBridgeOwner(): WebBridge  {
        return this.iLibWebBridge
    }

    /**
     * Returns the same object as getEventRegister.
     */
    fun getBridgeProxyManager(): BridgeProxyManager? {
        return this.proxyManager
    }

    /**
     * Returns the dispatcher built at construction, which stays tied to the original host.
     */
    fun getBridgeDispatcher(): BridgeEventManager {
        return this.bridgeDispatcher
    }
}
