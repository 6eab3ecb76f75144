package web.bridge

import app.display.WebLog
import app.gift.CommonDefaultBridgeProxy
import app.gift.GiftPanelBridgeProxy
import app.gift.InputKeyboardBridgeProxy
import app.gift.MediaBridgeProxy
import app.gift.NoopBridgeProxy
import app.gift.PlaceholderBridgeProxy
import app.gift.SendGiftBridgeProxy
import app.gift.UgcDetailBridgeProxy
import app.gift.UiBridgeProxy
import app.gift.UserBridgeProxy
import app.gift.WebOldBridgeProxy
import com.lordaren.lib_webbridge.api.ProxyManager
import com.lordaren.lib_webbridge.proxy.GiftPanelProxy
import com.lordaren.lib_webbridge.proxy.WebBridgeMarker
import com.lordaren.lib_webbridge.proxy.WebCacheHost
import com.lordaren.lib_webbridge.proxy.WebContainerHost
import com.lordaren.lib_webbridge.proxy.WebDialogLauncher
import com.lordaren.lib_webbridge.proxy.WebIntentHandler
import com.lordaren.lib_webbridge.proxy.WebPageLoader
import com.lordaren.lib_webbridge.proxy.WebShareProxy
import com.lordaren.lib_webbridge.proxy.WebViewHost
import com.lordaren.lib_webbridge.proxy.WebViewNavigator
import com.lordaren.lib_webbridge.proxy.WebViewStateProvider
import java.util.concurrent.CopyOnWriteArrayList
import webbridge.WebBridge

class BridgeProxyManager(iLibWebBridge: WebBridge) : ProxyManager(),
    EventProxyManager {

    private val TAG = "BridgeProxyManager"
    /**
     * Holds only proxies added here. It stays empty until reset() or setProxy() fills it.
     */
    private val proxyList = CopyOnWriteArrayList<LifecycleListener>()
    private val libWebBridge: WebBridge = iLibWebBridge
    private var eventState = EventState(iLibWebBridge)

    /**
     * These defaults are not in proxyList until reset() runs, so getCurrentProxyList() leaves them
     * out before then.
     */
    var contextProxy: WebContainerHost = UserBridgeProxy()
        private set
    var callbackProxy: WebShareProxy = UiBridgeProxy()
        private set
    var baseProxy: WebDialogLauncher = InputKeyboardBridgeProxy()
        private set
    var sessionProxy: WebCacheHost = UgcDetailBridgeProxy()
        private set
    var dialogProxy: WebPageLoader = SendGiftBridgeProxy()
        private set
    var cacheProxy: WebViewNavigator = MediaBridgeProxy()
        private set
    private var storageProxy: WebBridgeMarker = NoopBridgeProxy()
    var audioProxy: WebViewHost = CommonDefaultBridgeProxy()
        private set
    var clipboardProxy: WebViewStateProvider = PlaceholderBridgeProxy()
        private set
    var navigationProxy: GiftPanelProxy = GiftPanelBridgeProxy()
        private set
    var windowProxy: WebIntentHandler = WebOldBridgeProxy()
        private set

    /**
     * Returns a new copy of the base list plus proxyList, so callers may iterate while proxies
     * change.
     */
    override fun getCurrentProxyList(): List<LifecycleListener> {
        val list = CopyOnWriteArrayList<LifecycleListener>()
        list.addAll(super.getCurrentProxyList())
        list.addAll(proxyList)
        return list
    }

    /**
     * Clears event registrations and proxyList, then rebuilds all eleven defaults. Each default is
     * added to proxyList so it is in getCurrentProxyList().
     */
    override fun reset() {
        super.reset()
        eventState.reset(libWebBridge)
        proxyList.clear()
        contextProxy = UserBridgeProxy()
        callbackProxy = UiBridgeProxy()
        baseProxy = InputKeyboardBridgeProxy()
        sessionProxy = UgcDetailBridgeProxy()
        dialogProxy = SendGiftBridgeProxy()
        cacheProxy = MediaBridgeProxy()
        storageProxy = NoopBridgeProxy()
        audioProxy = CommonDefaultBridgeProxy()
        clipboardProxy = PlaceholderBridgeProxy()
        navigationProxy = GiftPanelBridgeProxy()
        windowProxy = WebOldBridgeProxy()
        proxyList.add(contextProxy)
        proxyList.add(callbackProxy)
        proxyList.add(baseProxy)
        proxyList.add(sessionProxy)
        proxyList.add(dialogProxy)
        proxyList.add(cacheProxy)
        proxyList.add(storageProxy)
        proxyList.add(audioProxy)
        proxyList.add(clipboardProxy)
        proxyList.add(navigationProxy)
        proxyList.add(windowProxy)
    }

    /**
     * Matching stops at the first interface in this order. A proxy that implements several
     * interfaces fills only the first matching slot. The proxy it replaces stays in proxyList
     * until reset(), and adding the same instance twice lists it twice.
     */
    override fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        when (bridgeProxy) {
            is WebDialogLauncher -> {
                this.baseProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebCacheHost -> {
                this.sessionProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebShareProxy -> {
                this.callbackProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebContainerHost -> {
                this.contextProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebViewNavigator -> {
                this.cacheProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebPageLoader -> {
                this.dialogProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is GiftPanelProxy -> {
                this.navigationProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebBridgeMarker -> {
                this.storageProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebViewHost -> {
                this.audioProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebViewStateProvider -> {
                this.clipboardProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            is WebIntentHandler -> {
                this.windowProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }
            else -> {
                // Types not handled here go to the base manager. They are logged and reported only
                // if it also rejects them.
                if (super.setProxy(bridgeProxy)) {
                    return true
                }
                val name = bridgeProxy.javaClass.name
                WebLog.error(TAG, "unknown type: $name")
                BridgeReport.reportProxy(name, "set_unknown_type")
            }
        }
        return false
    }

    /**
     * Always reports success. A null name is passed on to eventState unchanged.
     */
    override fun registerEvent(eventName: String?): Boolean {
        eventState.register(eventName)
        return true
    }

    override fun unregisterEvent(eventName: String?): Boolean {
        eventState.unregister(eventName)
        return true
    }

    override fun unregisterAll(): List<String> {
        return eventState.unregisterAll()
    }

    override fun isEventRegistered(eventName: String?): Boolean {
        return eventState.isRegistered(eventName)
    }
}
