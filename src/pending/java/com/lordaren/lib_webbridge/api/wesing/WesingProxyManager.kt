package com.lordaren.lib_webbridge.api.wesing

import com.lordaren.lib_webbridge.api.wesing.common.WesingCommonProxy
import com.lordaren.lib_webbridge.api.wesing.common.WesingCommonProxyDefault
import com.lordaren.lib_webbridge.api.wesing.feedback.WesingFeedbackProxy
import com.lordaren.lib_webbridge.api.wesing.feedback.WesingFeedbackProxyDefault
import com.lordaren.lib_webbridge.api.wesing.image.ImageApiProxy
import com.lordaren.lib_webbridge.api.wesing.image.ImageApiProxyDefault
import com.lordaren.lib_webbridge.api.wesing.image.ImageUtilsProxy
import com.lordaren.lib_webbridge.api.wesing.image.ImageUtilsProxyDefault
import com.lordaren.lib_webbridge.api.wesing.message.H5BundleProxy
import com.lordaren.lib_webbridge.api.wesing.message.H5BundleProxyDefault
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossProxy
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossProxyDefault
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageProxy
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageProxyDefault
import com.lordaren.lib_webbridge.api.wesing.prefetch.PrefetchApiProxy
import com.lordaren.lib_webbridge.api.wesing.prefetch.PrefetchApiProxyDefault
import com.lordaren.lib_webbridge.api.wesing.preload.WesingPreloadApiProxy
import com.lordaren.lib_webbridge.api.wesing.preload.WesingPreloadApiProxyDefault
import com.lordaren.lib_webbridge.api.wesing.system.WesingSystemProxy
import com.lordaren.lib_webbridge.api.wesing.system.WesingSystemProxyDefault
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameProxy
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wSFamilyPet.WSFamilyPetProxy
import com.lordaren.lib_webbridge.api.wesing.wSFamilyPet.WSFamilyPetProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wSGameCenter.WSGameCenterProxy
import com.lordaren.lib_webbridge.api.wesing.wSGameCenter.WSGameCenterProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wSNativePage.WSNativePageProxy
import com.lordaren.lib_webbridge.api.wesing.wSNativePage.WSNativePageProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wSRoom.WSRoomProxy
import com.lordaren.lib_webbridge.api.wesing.wSRoom.WSRoomProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wesingKtv.WesingKtvProxy
import com.lordaren.lib_webbridge.api.wesing.wesingKtv.WesingKtvProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wesingSolitaire.WesingSolitaireProxy
import com.lordaren.lib_webbridge.api.wesing.wesingSolitaire.WesingSolitaireProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wnsConfig.WnsConfigProxy
import com.lordaren.lib_webbridge.api.wesing.wnsConfig.WnsConfigProxyDefault

import java.util.concurrent.CopyOnWriteArrayList

import web.bridge.LifecycleListener

/**
 * Holds one bridge proxy per API area, each starting as its Default implementation, plus the list
 * of the same instances as LifecycleListener. The slots and the list only start to match once
 * reset() has run.
 */
open class WesingProxyManager {
    var sProxyWesingCommon: WesingCommonProxy = WesingCommonProxyDefault()
    var sProxyWesingFeedback: WesingFeedbackProxy = WesingFeedbackProxyDefault()
    var sProxyImageApi: ImageApiProxy = ImageApiProxyDefault()
    var sProxyImageUtils: ImageUtilsProxy = ImageUtilsProxyDefault()
    var sProxyWesingActBoss: WesingActBossProxy = WesingActBossProxyDefault()
    var sProxyH5Bundle: H5BundleProxy = H5BundleProxyDefault()
    var sProxyWesingMessage: WesingMessageProxy = WesingMessageProxyDefault()
    var sProxyPrefetchApi: PrefetchApiProxy = PrefetchApiProxyDefault()
    var sProxyWesingPreloadApi: WesingPreloadApiProxy = WesingPreloadApiProxyDefault()
    var sProxyWesingSystem: WesingSystemProxy = WesingSystemProxyDefault()
    var sProxyWesingThirdPartyGame: WesingThirdPartyGameProxy = WesingThirdPartyGameProxyDefault()
    var sProxyWSFamilyPet: WSFamilyPetProxy = WSFamilyPetProxyDefault()
    var sProxyWSGameCenter: WSGameCenterProxy = WSGameCenterProxyDefault()
    var sProxyWSNativePage: WSNativePageProxy = WSNativePageProxyDefault()
    var sProxyWSRoom: WSRoomProxy = WSRoomProxyDefault()
    var sProxyWesingKtv: WesingKtvProxy = WesingKtvProxyDefault()
    var sProxyWesingSolitaire: WesingSolitaireProxy = WesingSolitaireProxyDefault()
    var sProxyWnsConfig: WnsConfigProxy = WnsConfigProxyDefault()

    /**
     * Empty at construction even though every slot already holds a Default, so nothing is listed
     * until reset() or a proxy is set. Copy-on-write means an iteration sees a snapshot and does
     * not throw if proxies are swapped meanwhile.
     */
    val proxyList: CopyOnWriteArrayList<LifecycleListener> = CopyOnWriteArrayList()

    /**
     * Returns every slot to a fresh Default and relists exactly those 18 instances. Any custom
     * proxy set earlier is dropped from both the slot and the list.
     */
    open fun reset() {
        // Cleared before the new Defaults are added, so instances from an earlier reset or
        // setProxy never linger next to the new ones.
        proxyList.clear()

        sProxyWesingCommon = WesingCommonProxyDefault()
        sProxyWesingFeedback = WesingFeedbackProxyDefault()
        sProxyImageApi = ImageApiProxyDefault()
        sProxyImageUtils = ImageUtilsProxyDefault()
        sProxyWesingActBoss = WesingActBossProxyDefault()
        sProxyH5Bundle = H5BundleProxyDefault()
        sProxyWesingMessage = WesingMessageProxyDefault()
        sProxyPrefetchApi = PrefetchApiProxyDefault()
        sProxyWesingPreloadApi = WesingPreloadApiProxyDefault()
        sProxyWesingSystem = WesingSystemProxyDefault()
        sProxyWesingThirdPartyGame = WesingThirdPartyGameProxyDefault()
        sProxyWSFamilyPet = WSFamilyPetProxyDefault()
        sProxyWSGameCenter = WSGameCenterProxyDefault()
        sProxyWSNativePage = WSNativePageProxyDefault()
        sProxyWSRoom = WSRoomProxyDefault()
        sProxyWesingKtv = WesingKtvProxyDefault()
        sProxyWesingSolitaire = WesingSolitaireProxyDefault()
        sProxyWnsConfig = WnsConfigProxyDefault()

        // Adds in the same order as the slot fields, so right after reset the list order follows
        // the field order.
        proxyList.add(sProxyWesingCommon)
        proxyList.add(sProxyWesingFeedback)
        proxyList.add(sProxyImageApi)
        proxyList.add(sProxyImageUtils)
        proxyList.add(sProxyWesingActBoss)
        proxyList.add(sProxyH5Bundle)
        proxyList.add(sProxyWesingMessage)
        proxyList.add(sProxyPrefetchApi)
        proxyList.add(sProxyWesingPreloadApi)
        proxyList.add(sProxyWesingSystem)
        proxyList.add(sProxyWesingThirdPartyGame)
        proxyList.add(sProxyWSFamilyPet)
        proxyList.add(sProxyWSGameCenter)
        proxyList.add(sProxyWSNativePage)
        proxyList.add(sProxyWSRoom)
        proxyList.add(sProxyWesingKtv)
        proxyList.add(sProxyWesingSolitaire)
        proxyList.add(sProxyWnsConfig)
    }

    /**
     * Swaps one slot and keeps proxyList in step: the instance the slot held is removed and the
     * new one appended, so the list keeps one entry per slot. Returns false, changing nothing, if
     * bridgeProxy implements none of the proxy interfaces.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        // The first matching branch wins, so an object implementing several proxy interfaces fills
        // only the earliest-listed slot. Reordering these branches changes which slot that is.
        when (bridgeProxy) {
            is WesingCommonProxy -> run {
                // Removes by equals and only the first match. Passing the instance already in the
                // slot removes it and adds it back, which leaves one entry, now at the end.
                proxyList.remove(sProxyWesingCommon)
                sProxyWesingCommon = bridgeProxy
                // Appended, not inserted at the old position, so replaced proxies move to the end
                // of the list.
                proxyList.add(bridgeProxy)
            }

            is WesingFeedbackProxy -> run {
                proxyList.remove(sProxyWesingFeedback)
                sProxyWesingFeedback = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is ImageApiProxy -> run {
                proxyList.remove(sProxyImageApi)
                sProxyImageApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is ImageUtilsProxy -> run {
                proxyList.remove(sProxyImageUtils)
                sProxyImageUtils = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WesingActBossProxy -> run {
                proxyList.remove(sProxyWesingActBoss)
                sProxyWesingActBoss = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is H5BundleProxy -> run {
                proxyList.remove(sProxyH5Bundle)
                sProxyH5Bundle = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WesingMessageProxy -> run {
                proxyList.remove(sProxyWesingMessage)
                sProxyWesingMessage = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is PrefetchApiProxy -> run {
                proxyList.remove(sProxyPrefetchApi)
                sProxyPrefetchApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WesingPreloadApiProxy -> run {
                proxyList.remove(sProxyWesingPreloadApi)
                sProxyWesingPreloadApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WesingSystemProxy -> run {
                proxyList.remove(sProxyWesingSystem)
                sProxyWesingSystem = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WesingThirdPartyGameProxy -> run {
                proxyList.remove(sProxyWesingThirdPartyGame)
                sProxyWesingThirdPartyGame = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WSFamilyPetProxy -> run {
                proxyList.remove(sProxyWSFamilyPet)
                sProxyWSFamilyPet = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WSGameCenterProxy -> run {
                proxyList.remove(sProxyWSGameCenter)
                sProxyWSGameCenter = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WSNativePageProxy -> run {
                proxyList.remove(sProxyWSNativePage)
                sProxyWSNativePage = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WSRoomProxy -> run {
                proxyList.remove(sProxyWSRoom)
                sProxyWSRoom = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WesingKtvProxy -> run {
                proxyList.remove(sProxyWesingKtv)
                sProxyWesingKtv = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WesingSolitaireProxy -> run {
                proxyList.remove(sProxyWesingSolitaire)
                sProxyWesingSolitaire = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WnsConfigProxy -> run {
                proxyList.remove(sProxyWnsConfig)
                sProxyWnsConfig = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            else -> return false
        }
        // Reached only when a branch matched and replaced a slot.
        return true
    }

    /**
     * Assigns the slot for the first interface bridgeProxy matches, then appends it to proxyList.
     * Unlike resetProxy, the instance the slot held before is not removed, so both stay listed.
     * Returns false without touching the list when no interface matches.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        when (bridgeProxy) {
            is WesingCommonProxy -> run {
                sProxyWesingCommon = bridgeProxy
            }

            is WesingFeedbackProxy -> run {
                sProxyWesingFeedback = bridgeProxy
            }

            is ImageApiProxy -> run {
                sProxyImageApi = bridgeProxy
            }

            is ImageUtilsProxy -> run {
                sProxyImageUtils = bridgeProxy
            }

            is WesingActBossProxy -> run {
                sProxyWesingActBoss = bridgeProxy
            }

            is H5BundleProxy -> run {
                sProxyH5Bundle = bridgeProxy
            }

            is WesingMessageProxy -> run {
                sProxyWesingMessage = bridgeProxy
            }

            is PrefetchApiProxy -> run {
                sProxyPrefetchApi = bridgeProxy
            }

            is WesingPreloadApiProxy -> run {
                sProxyWesingPreloadApi = bridgeProxy
            }

            is WesingSystemProxy -> run {
                sProxyWesingSystem = bridgeProxy
            }

            is WesingThirdPartyGameProxy -> run {
                sProxyWesingThirdPartyGame = bridgeProxy
            }

            is WSFamilyPetProxy -> run {
                sProxyWSFamilyPet = bridgeProxy
            }

            is WSGameCenterProxy -> run {
                sProxyWSGameCenter = bridgeProxy
            }

            is WSNativePageProxy -> run {
                sProxyWSNativePage = bridgeProxy
            }

            is WSRoomProxy -> run {
                sProxyWSRoom = bridgeProxy
            }

            is WesingKtvProxy -> run {
                sProxyWesingKtv = bridgeProxy
            }

            is WesingSolitaireProxy -> run {
                sProxyWesingSolitaire = bridgeProxy
            }

            is WnsConfigProxy -> run {
                sProxyWnsConfig = bridgeProxy
            }

            else -> return false
        }
        // Runs for every matched type, because the else branch has already returned. Calling this
        // twice with one instance lists it twice, since the list allows duplicates.
        proxyList.add(bridgeProxy)
        return true
    }
}
