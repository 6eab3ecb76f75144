package com.lordaren.lib_webbridge.api

import bridge.ExtendProxyManager
import web.bridge.LifecycleListener
import com.lordaren.lib_webbridge.api.atum.AtumProxyManager
import com.lordaren.lib_webbridge.api.joox.JooxProxyManager
import com.lordaren.lib_webbridge.api.playlet.PlayletProxyManager
import com.lordaren.lib_webbridge.api.qmkege.QmkegeProxyManager
import com.lordaren.lib_webbridge.api.qqmusic.QqmusicProxyManager
import com.lordaren.lib_webbridge.api.tme.TmeProxyManager
import com.lordaren.lib_webbridge.api.tmebase.TmebaseProxyManager
import com.lordaren.lib_webbridge.api.town.TownProxyManager
import com.lordaren.lib_webbridge.api.vidol.VidolProxyManager
import com.lordaren.lib_webbridge.api.wesing.WesingProxyManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds ten fixed managers plus extension managers added at runtime by name; every bulk operation
 * visits the fixed ones in declared order, then the extensions.
 */
open class ProxyManager{
    val atumProxyManager = AtumProxyManager()
    val jooxProxyManager = JooxProxyManager()
    val playletProxyManager = PlayletProxyManager()
    val qmkegeProxyManager = QmkegeProxyManager()
    val qqmusicProxyManager = QqmusicProxyManager()
    val tmeProxyManager  = TmeProxyManager()
    val townProxyManager = TownProxyManager()
    val vidolProxyManager= VidolProxyManager()
    val wesingProxyManager = WesingProxyManager()
    val tmebaseProxyManager = TmebaseProxyManager()

    val extendProxyManagerMap: ConcurrentHashMap<String, ExtendProxyManager> = ConcurrentHashMap()

    /**
     * putAll replaces any extension already stored under the same name.
     */
    fun addExtendModels(map: Map<String, ExtendProxyManager>) {
        if (map.isNotEmpty()) {
            extendProxyManagerMap.putAll(map)
        }
    }

    fun addExtendModel(name: String, model: ExtendProxyManager) {
        // Replaces any manager already registered under this name.
        extendProxyManagerMap[name] = model
    }

    fun getExtendModel(name: String) = extendProxyManagerMap[name]

    /**
     * Builds a new list on each call, so later changes to the managers do not alter a list already
     * returned. Extension proxies come last, in ConcurrentHashMap iteration order, which is not
     * insertion order.
     */
    open fun getCurrentProxyList(): List<LifecycleListener> {
        val proxyList = CopyOnWriteArrayList<LifecycleListener>()
        proxyList.addAll(atumProxyManager.getProxyList())
        proxyList.addAll(jooxProxyManager.getProxyList())
        proxyList.addAll(playletProxyManager.getProxyList())
        proxyList.addAll(qmkegeProxyManager.getProxyList())
        proxyList.addAll(qqmusicProxyManager.getProxyList())
        proxyList.addAll(tmeProxyManager.getProxyList())
        proxyList.addAll(townProxyManager.getProxyList())
        proxyList.addAll(vidolProxyManager.getProxyList())
        proxyList.addAll(wesingProxyManager.getProxyList())
        proxyList.addAll(tmebaseProxyManager.getProxyList())
        if (extendProxyManagerMap.isNotEmpty()) {
            extendProxyManagerMap.forEach { (_, manager) ->
                proxyList.addAll(manager.getProxyList())
            }
        }
        return proxyList
    }

    /**
     * Unlike setProxy and resetProxy, this never stops early: every manager is reset.
     */
    open fun reset() {
        atumProxyManager.reset()
        jooxProxyManager.reset()
        playletProxyManager.reset()
        qmkegeProxyManager.reset()
        qqmusicProxyManager.reset()
        tmeProxyManager.reset()
        townProxyManager.reset()
        vidolProxyManager.reset()
        wesingProxyManager.reset()
        tmebaseProxyManager.reset()
        if (extendProxyManagerMap.isNotEmpty()) {
            extendProxyManagerMap.forEach { (_, manager) ->
                manager.reset()
            }
        }
    }

    /**
     * Stops at the first manager that accepts the proxy, so if two managers would accept it only
     * the earlier one resets it. Among extensions, which one goes first follows map iteration
     * order. Returns false when none accepts.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        if(atumProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(jooxProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(playletProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(qmkegeProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(qqmusicProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(tmeProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(townProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(vidolProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(wesingProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if(tmebaseProxyManager.resetProxy(bridgeProxy)){
            return true
        }
        if (extendProxyManagerMap.isNotEmpty()) {
            extendProxyManagerMap.forEach { (_, manager) ->
                if (manager.resetProxy(bridgeProxy)) {
                    // forEach is inline, so this return leaves resetProxy itself, not just the
                    // lambda.
                    return true
                }
            }
        }

        return false
    }

    /**
     * Same first-match order as resetProxy: the proxy goes to the first manager that accepts it,
     * and false means none did.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        if(atumProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(jooxProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(playletProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(qmkegeProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(qqmusicProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(tmeProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(townProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(vidolProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(wesingProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if(tmebaseProxyManager.setProxy(bridgeProxy)){
            return true
        }
        if (extendProxyManagerMap.isNotEmpty()) {
            extendProxyManagerMap.forEach { (_, manager) ->
                if (manager.setProxy(bridgeProxy)) {
                    return true
                }
            }
        }

        return false
    }

}
