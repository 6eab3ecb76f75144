package com.lordaren.lib_webbridge.api.tme

import web.bridge.LifecycleListener
import com.lordaren.lib_webbridge.api.tme.common.TmeCommonProxy
import com.lordaren.lib_webbridge.api.tme.common.TmeCommonProxyDefault
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxy
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxyDefault
import com.lordaren.lib_webbridge.api.tme.font.FontApiProxy
import com.lordaren.lib_webbridge.api.tme.font.FontApiProxyDefault
import com.lordaren.lib_webbridge.api.tme.gameRecord.GameRecordProxy
import com.lordaren.lib_webbridge.api.tme.gameRecord.GameRecordProxyDefault
import com.lordaren.lib_webbridge.api.tme.info.InfoApiProxy
import com.lordaren.lib_webbridge.api.tme.info.InfoApiProxyDefault
import com.lordaren.lib_webbridge.api.tme.live.LiveProxy
import com.lordaren.lib_webbridge.api.tme.live.LiveProxyDefault
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushApiProxy
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushApiProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.EquityCenterProxy
import com.lordaren.lib_webbridge.api.tme.media.EquityCenterProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.MediaProxy
import com.lordaren.lib_webbridge.api.tme.media.MediaProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeProxy
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameProxy
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.RtcProxy
import com.lordaren.lib_webbridge.api.tme.media.RtcProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.SingProxy
import com.lordaren.lib_webbridge.api.tme.media.SingProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.TmetownProxy
import com.lordaren.lib_webbridge.api.tme.media.TmetownProxyDefault
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvProxy
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvProxyDefault
import com.lordaren.lib_webbridge.api.tme.thirdPartyGame.ThirdPartyGameProxy
import com.lordaren.lib_webbridge.api.tme.thirdPartyGame.ThirdPartyGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxy
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.KtvRoomGameToolViewProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.KtvRoomGameToolViewProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxyDefault
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagProxy
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagProxyDefault
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetProxy
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetProxyDefault
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds one current proxy per bridge area in the sProxy fields, plus proxyList, which gathers the
 * proxies that get lifecycle callbacks. The list starts empty, and the fields start as the Default
 * implementations, until reset() runs.
 */
open class TmeProxyManager {
    /**
     * A copy-on-write list, so an iteration sees the list as it was when it began, and it never
     * throws ConcurrentModificationException even while proxies are swapped. Each add or remove
     * copies the whole array, which is cheap here because the list holds about two dozen entries.
     */
    private val proxyList = CopyOnWriteArrayList<LifecycleListener>()

    /**
     * Each field may be reassigned by callers directly. Such an assignment bypasses proxyList, so
     * that proxy is not added to the list by this class.
     */
    var sProxyDevice: DeviceProxy = DeviceProxyDefault()
    var sProxyInfoApi: InfoApiProxy = InfoApiProxyDefault()
    var sProxyLive: LiveProxy = LiveProxyDefault()
    var sProxyMagicBrushApi: MagicBrushApiProxy = MagicBrushApiProxyDefault()
    var sProxyEquityCenter: EquityCenterProxy = EquityCenterProxyDefault()
    var sProxyMedia: MediaProxy = MediaProxyDefault()
    var sProxyMultiMike: MultiMikeProxy = MultiMikeProxyDefault()
    var sProxyOcrMicroGame: OcrMicroGameProxy = OcrMicroGameProxyDefault()
    var sProxyRtc: RtcProxy = RtcProxyDefault()
    var sProxySing: SingProxy = SingProxyDefault()
    var sProxyTmetown: TmetownProxy = TmetownProxyDefault()
    var sProxySocialKtv: SocialKtvProxy = SocialKtvProxyDefault()
    var sProxyTownRecharge: TownRechargeProxy = TownRechargeProxyDefault()
    var sProxyGameCenter: GameCenterProxy = GameCenterProxyDefault()
    var sProxyKtvRoomGameToolView: KtvRoomGameToolViewProxy = KtvRoomGameToolViewProxyDefault()
    var sProxyLiveInteractGame: LiveInteractGameProxy = LiveInteractGameProxyDefault()
    var sProxyWebContain: WebContainProxy = WebContainProxyDefault()
    var sProxyTmeCommon: TmeCommonProxy = TmeCommonProxyDefault()
    var sProxyFontApi: FontApiProxy = FontApiProxyDefault()
    var sProxyGameRecord: GameRecordProxy = GameRecordProxyDefault()
    var sProxyThirdPartyGame: ThirdPartyGameProxy = ThirdPartyGameProxyDefault()
    var sProxyLiveGiftBag: LiveGiftBagProxy = LiveGiftBagProxyDefault()
    var sProxyLiveWidget: LiveWidgetProxy = LiveWidgetProxyDefault()

    /**
     * Restores every field to a fresh Default instance and rebuilds proxyList to hold exactly
     * those 23 instances, in field order. Earlier custom proxies are dropped from both.
     */
    open fun reset() {
        // Clearing first means no proxy from before the reset survives in the list. Between this
        // call and the adds below, another thread iterating the list can see it empty or only
        // partly filled.
        proxyList.clear()

        sProxyDevice = DeviceProxyDefault()
        sProxyInfoApi = InfoApiProxyDefault()
        sProxyLive = LiveProxyDefault()
        sProxyMagicBrushApi = MagicBrushApiProxyDefault()
        sProxyEquityCenter = EquityCenterProxyDefault()
        sProxyMedia = MediaProxyDefault()
        sProxyMultiMike = MultiMikeProxyDefault()
        sProxyOcrMicroGame = OcrMicroGameProxyDefault()
        sProxyRtc = RtcProxyDefault()
        sProxySing = SingProxyDefault()
        sProxyTmetown = TmetownProxyDefault()
        sProxySocialKtv = SocialKtvProxyDefault()
        sProxyTownRecharge = TownRechargeProxyDefault()
        sProxyGameCenter = GameCenterProxyDefault()
        sProxyKtvRoomGameToolView = KtvRoomGameToolViewProxyDefault()
        sProxyLiveInteractGame = LiveInteractGameProxyDefault()
        sProxyWebContain = WebContainProxyDefault()
        sProxyTmeCommon = TmeCommonProxyDefault()
        sProxyFontApi = FontApiProxyDefault()
        sProxyGameRecord = GameRecordProxyDefault()
        sProxyThirdPartyGame = ThirdPartyGameProxyDefault()
        sProxyLiveGiftBag = LiveGiftBagProxyDefault()
        sProxyLiveWidget = LiveWidgetProxyDefault()

        // These adds must come after the field assignments above. They add the new Default
        // instances, so the list and the fields refer to the same objects.
        proxyList.add(sProxyDevice)
        proxyList.add(sProxyInfoApi)
        proxyList.add(sProxyLive)
        proxyList.add(sProxyMagicBrushApi)
        proxyList.add(sProxyEquityCenter)
        proxyList.add(sProxyMedia)
        proxyList.add(sProxyMultiMike)
        proxyList.add(sProxyOcrMicroGame)
        proxyList.add(sProxyRtc)
        proxyList.add(sProxySing)
        proxyList.add(sProxyTmetown)
        proxyList.add(sProxySocialKtv)
        proxyList.add(sProxyTownRecharge)
        proxyList.add(sProxyGameCenter)
        proxyList.add(sProxyKtvRoomGameToolView)
        proxyList.add(sProxyLiveInteractGame)
        proxyList.add(sProxyWebContain)
        proxyList.add(sProxyTmeCommon)
        proxyList.add(sProxyFontApi)
        proxyList.add(sProxyGameRecord)
        proxyList.add(sProxyThirdPartyGame)
        proxyList.add(sProxyLiveGiftBag)
        proxyList.add(sProxyLiveWidget)
    }

    // Replaces the current proxy of the matching type, also in the proxy list.
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        // A `when` on types takes the first branch that matches. A proxy that implements more than
        // one of these interfaces only replaces the field whose branch comes first in this order.
        // setProxy uses the same order.
        when (bridgeProxy) {
            is DeviceProxy -> {
                // `remove` takes out the first element equal to the current field value. It
                // returns false and changes nothing if that value was never in the list, for
                // example before reset() has run.
                proxyList.remove(sProxyDevice)
                sProxyDevice = bridgeProxy
                // The new proxy is appended at the end, so after a replacement the list order no
                // longer matches field order.
                proxyList.add(bridgeProxy)
            }

            is InfoApiProxy -> {
                proxyList.remove(sProxyInfoApi)
                sProxyInfoApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is LiveProxy -> {
                proxyList.remove(sProxyLive)
                sProxyLive = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is MagicBrushApiProxy -> {
                proxyList.remove(sProxyMagicBrushApi)
                sProxyMagicBrushApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is EquityCenterProxy -> {
                proxyList.remove(sProxyEquityCenter)
                sProxyEquityCenter = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is MediaProxy -> {
                proxyList.remove(sProxyMedia)
                sProxyMedia = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is MultiMikeProxy -> {
                proxyList.remove(sProxyMultiMike)
                sProxyMultiMike = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is OcrMicroGameProxy -> {
                proxyList.remove(sProxyOcrMicroGame)
                sProxyOcrMicroGame = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is RtcProxy -> {
                proxyList.remove(sProxyRtc)
                sProxyRtc = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is SingProxy -> {
                proxyList.remove(sProxySing)
                sProxySing = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is TmetownProxy -> {
                proxyList.remove(sProxyTmetown)
                sProxyTmetown = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is SocialKtvProxy -> {
                proxyList.remove(sProxySocialKtv)
                sProxySocialKtv = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is TownRechargeProxy -> {
                proxyList.remove(sProxyTownRecharge)
                sProxyTownRecharge = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is GameCenterProxy -> {
                proxyList.remove(sProxyGameCenter)
                sProxyGameCenter = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is KtvRoomGameToolViewProxy -> {
                proxyList.remove(sProxyKtvRoomGameToolView)
                sProxyKtvRoomGameToolView = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is LiveInteractGameProxy -> {
                proxyList.remove(sProxyLiveInteractGame)
                sProxyLiveInteractGame = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is WebContainProxy -> {
                proxyList.remove(sProxyWebContain)
                sProxyWebContain = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is TmeCommonProxy -> {
                proxyList.remove(sProxyTmeCommon)
                sProxyTmeCommon = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is FontApiProxy -> {
                proxyList.remove(sProxyFontApi)
                sProxyFontApi = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is GameRecordProxy -> {
                proxyList.remove(sProxyGameRecord)
                sProxyGameRecord = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is ThirdPartyGameProxy -> {
                proxyList.remove(sProxyThirdPartyGame)
                sProxyThirdPartyGame = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is LiveGiftBagProxy -> {
                proxyList.remove(sProxyLiveGiftBag)
                sProxyLiveGiftBag = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            is LiveWidgetProxy -> {
                proxyList.remove(sProxyLiveWidget)
                sProxyLiveWidget = bridgeProxy
                proxyList.add(bridgeProxy)
            }

            else -> return false
        }
        // Every matched branch falls through to here. An argument of no known proxy type returns
        // false from the else branch and leaves all fields and the list unchanged.
        return true
    }

    // Sets the proxy of the matching type and adds it to the list; the previous one is not removed.
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        // The same branch order as resetProxy applies here, so a proxy of several types sets only
        // the first matching field.
        when (bridgeProxy) {
            is DeviceProxy -> {
                sProxyDevice = bridgeProxy
            }

            is InfoApiProxy -> {
                sProxyInfoApi = bridgeProxy
            }

            is LiveProxy -> {
                sProxyLive = bridgeProxy
            }

            is MagicBrushApiProxy -> {
                sProxyMagicBrushApi = bridgeProxy
            }

            is EquityCenterProxy -> {
                sProxyEquityCenter = bridgeProxy
            }

            is MediaProxy -> {
                sProxyMedia = bridgeProxy
            }

            is MultiMikeProxy -> {
                sProxyMultiMike = bridgeProxy
            }

            is OcrMicroGameProxy -> {
                sProxyOcrMicroGame = bridgeProxy
            }

            is RtcProxy -> {
                sProxyRtc = bridgeProxy
            }

            is SingProxy -> {
                sProxySing = bridgeProxy
            }

            is TmetownProxy -> {
                sProxyTmetown = bridgeProxy
            }

            is SocialKtvProxy -> {
                sProxySocialKtv = bridgeProxy
            }

            is TownRechargeProxy -> {
                sProxyTownRecharge = bridgeProxy
            }

            is GameCenterProxy -> {
                sProxyGameCenter = bridgeProxy
            }

            is KtvRoomGameToolViewProxy -> {
                sProxyKtvRoomGameToolView = bridgeProxy
            }

            is LiveInteractGameProxy -> {
                sProxyLiveInteractGame = bridgeProxy
            }

            is WebContainProxy -> {
                sProxyWebContain = bridgeProxy
            }

            is TmeCommonProxy -> {
                sProxyTmeCommon = bridgeProxy
            }

            is FontApiProxy -> {
                sProxyFontApi = bridgeProxy
            }

            is GameRecordProxy -> {
                sProxyGameRecord = bridgeProxy
            }

            is ThirdPartyGameProxy -> {
                sProxyThirdPartyGame = bridgeProxy
            }

            is LiveGiftBagProxy -> {
                sProxyLiveGiftBag = bridgeProxy
            }

            is LiveWidgetProxy -> {
                sProxyLiveWidget = bridgeProxy
            }

            else -> return false
        }
        // This runs only for a matched type, because the else branch returns first. If the same
        // instance is passed twice, it appears twice in the list and receives each callback twice.
        proxyList.add(bridgeProxy)
        return true
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it change what this manager
     * holds.
     */
    fun getProxyList(): CopyOnWriteArrayList<LifecycleListener> {
        return proxyList
    }
}
