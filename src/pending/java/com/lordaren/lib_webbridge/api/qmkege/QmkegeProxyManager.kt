package com.lordaren.lib_webbridge.api.qmkege

import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotApiProxy
import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ad.AdApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ad.AdApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingApiProxy
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingPlayerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingPlayerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.badge.BadgeApiProxy
import com.lordaren.lib_webbridge.api.qmkege.badge.BadgeApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxy
import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.cronyWidget.CronySettingApiProxy
import com.lordaren.lib_webbridge.api.qmkege.cronyWidget.CronySettingApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ecommerce.EcommerceApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ecommerce.EcommerceApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.eden.EdenApiProxy
import com.lordaren.lib_webbridge.api.qmkege.eden.EdenApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyApiProxy
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.followGuide.FollowGuideApiProxy
import com.lordaren.lib_webbridge.api.qmkege.followGuide.FollowGuideApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gameFloat.GameFloatApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gameFloat.GameFloatApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gameTools.GameToolsCheckApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gameTools.GameToolsCheckApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftBatchSendApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftBatchSendApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutApiProxy
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectApiProxy
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdApiProxy
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule.KSRewardAdPushModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule.KSRewardAdPushModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.king.KingApiProxy
import com.lordaren.lib_webbridge.api.qmkege.king.KingApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvAndLive.KtvAndLiveModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvAndLive.KtvAndLiveModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomPlayPanelProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomPlayPanelProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic.KtvRoomInQmusicModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic.KtvRoomInQmusicModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget.KtvRoomWidgetApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget.KtvRoomWidgetApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomProxy
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.message.MessageApiProxy
import com.lordaren.lib_webbridge.api.qmkege.message.MessageApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayApiProxy
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataApiProxy
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewApiProxy
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectApiProxy
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchApiProxy
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadApiProxy
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.record.RecordApiProxy
import com.lordaren.lib_webbridge.api.qmkege.record.RecordApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.report.ReportApiProxy
import com.lordaren.lib_webbridge.api.qmkege.report.ReportApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.roomRankList.KtvChorusRankShareApiProxy
import com.lordaren.lib_webbridge.api.qmkege.roomRankList.KtvChorusRankShareApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.safety.SafetyApiProxy
import com.lordaren.lib_webbridge.api.qmkege.safety.SafetyApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.supersound.SuperSoundApiProxy
import com.lordaren.lib_webbridge.api.qmkege.supersound.SuperSoundApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ugc.UgcApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ugc.UgcApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.ugcManager.UgcManagerApiProxy
import com.lordaren.lib_webbridge.api.qmkege.ugcManager.UgcManagerApiProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.vipPay.KgVipPayModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.vipPay.KgVipPayModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.vipPay.KgVipPayReportModuleProxy
import com.lordaren.lib_webbridge.api.qmkege.vipPay.KgVipPayReportModuleProxyDefault
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderApiProxy
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderApiProxyDefault
import java.util.concurrent.CopyOnWriteArrayList
import web.bridge.LifecycleListener

/**
 * Holds one proxy per bridge API slot, each starting as its Default implementation, plus proxyList
 * of registered listeners. The fields and proxyList are kept separately. Assigning a field
 * directly, or through setProxy, leaves the previous value in the list. Only reset() and
 * resetProxy keep the list and fields matched one to one. Adding a slot takes a field, three lines
 * in reset(), and a branch in both resetProxy and setProxy.
 */
open class QmkegeProxyManager {
    /**
     * Starts empty. The field defaults below are created with the object but are not added here;
     * only reset() puts them in. Until reset() runs, the list holds only what setProxy or
     * resetProxy added. Being a CopyOnWriteArrayList, iteration works over a snapshot, so an add
     * or remove during another thread's loop does not throw ConcurrentModificationException. Every
     * write copies the whole backing array. Duplicates are allowed.
     */
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()

    /**
     * Each slot is typed by its proxy interface and starts as a Default instance, so a slot is
     * never null. None of these defaults are in proxyList until reset() runs.
     */
    var sProxyAMSOneshotApi: AMSOneshotApiProxy = AMSOneshotApiProxyDefault()

    var sProxyKSRewardAdPushModule: KSRewardAdPushModuleProxy = KSRewardAdPushModuleProxyDefault()

    var sProxyAdApi: AdApiProxy = AdApiProxyDefault()

    var sProxyAiSingPlayerApi: AiSingPlayerApiProxy = AiSingPlayerApiProxyDefault()

    var sProxyAiSingApi: AiSingApiProxy = AiSingApiProxyDefault()

    var sProxyBadgeApi: BadgeApiProxy = BadgeApiProxyDefault()

    var sProxyCommonApi: CommonApiProxy = CommonApiProxyDefault()

    var sProxyContainerApi: ContainerApiProxy = ContainerApiProxyDefault()

    var sProxyCronySettingApi: CronySettingApiProxy = CronySettingApiProxyDefault()

    var sProxyEcommerceApi: EcommerceApiProxy = EcommerceApiProxyDefault()

    var sProxyEdenApi: EdenApiProxy = EdenApiProxyDefault()

    var sProxyElderApi: ElderApiProxy = ElderApiProxyDefault()

    var sProxyFamilyApi: FamilyApiProxy = FamilyApiProxyDefault()

    var sProxyFollowGuideApi: FollowGuideApiProxy = FollowGuideApiProxyDefault()

    var sProxyGameDownloadApi: GameDownloadApiProxy = GameDownloadApiProxyDefault()

    var sProxyGameFloatApi: GameFloatApiProxy = GameFloatApiProxyDefault()

    var sProxyGameToolsCheckApi: GameToolsCheckApiProxy = GameToolsCheckApiProxyDefault()

    var sProxyGiftBatchSendApi: GiftBatchSendApiProxy = GiftBatchSendApiProxyDefault()

    var sProxyGiftApi: GiftApiProxy = GiftApiProxyDefault()

    var sProxyGiftShortCutApi: GiftShortCutApiProxy = GiftShortCutApiProxyDefault()

    var sProxyGiftCollectApi: GiftCollectApiProxy = GiftCollectApiProxyDefault()

    var sProxyGraphicAdApi: GraphicAdApiProxy = GraphicAdApiProxyDefault()

    var sProxyKingApi: KingApiProxy = KingApiProxyDefault()

    var sProxyKtvAndLiveModule: KtvAndLiveModuleProxy = KtvAndLiveModuleProxyDefault()

    var sProxyKtvRightsCenterApi: KtvRightsCenterApiProxy = KtvRightsCenterApiProxyDefault()

    var sProxyKtvRoomModule: KtvRoomModuleProxy = KtvRoomModuleProxyDefault()

    var sProxyKtvRoomModuleIActivityEntry: KtvRoomModuleIActivityEntryProxy = KtvRoomModuleIActivityEntryProxyDefault()

    var sProxyKtvRoomPlayPanel: KtvRoomPlayPanelProxy = KtvRoomPlayPanelProxyDefault()

    var sProxyKtvRoomInQmusicModule: KtvRoomInQmusicModuleProxy = KtvRoomInQmusicModuleProxyDefault()

    var sProxyKtvRoomWidgetApi: KtvRoomWidgetApiProxy = KtvRoomWidgetApiProxyDefault()

    var sProxyStageSettingsApi: StageSettingsApiProxy = StageSettingsApiProxyDefault()

    var sProxyLiveRoom: LiveRoomProxy = LiveRoomProxyDefault()

    var sProxyMessageApi: MessageApiProxy = MessageApiProxyDefault()

    var sProxyMusichallModule: MusichallModuleProxy = MusichallModuleProxyDefault()

    var sProxyOriginMusicPlayApi: OriginMusicPlayApiProxy = OriginMusicPlayApiProxyDefault()

    var sProxyPageDataApi: PageDataApiProxy = PageDataApiProxyDefault()

    var sProxyPayByOrderApi: PayByOrderApiProxy = PayByOrderApiProxyDefault()

    var sProxyPicturePreviewApi: PicturePreviewApiProxy = PicturePreviewApiProxyDefault()

    var sProxyPictureSelectApi: PictureSelectApiProxy = PictureSelectApiProxyDefault()

    var sProxyMusicPlayerApi: MusicPlayerApiProxy = MusicPlayerApiProxyDefault()

    var sProxyPrefetchApi: PrefetchApiProxy = PrefetchApiProxyDefault()

    var sProxyPreloadApi: PreloadApiProxy = PreloadApiProxyDefault()

    var sProxyRecordApi: RecordApiProxy = RecordApiProxyDefault()

    var sProxyReportApi: ReportApiProxy = ReportApiProxyDefault()

    var sProxyKtvChorusRankShareApi: KtvChorusRankShareApiProxy = KtvChorusRankShareApiProxyDefault()

    var sProxySafetyApi: SafetyApiProxy = SafetyApiProxyDefault()

    var sProxySuperSoundApi: SuperSoundApiProxy = SuperSoundApiProxyDefault()

    var sProxyUgcApi: UgcApiProxy = UgcApiProxyDefault()

    var sProxyUgcManagerApi: UgcManagerApiProxy = UgcManagerApiProxyDefault()

    var sProxyKgVipPayModule: KgVipPayModuleProxy = KgVipPayModuleProxyDefault()

    var sProxyKgVipPayReportModule: KgVipPayReportModuleProxy = KgVipPayReportModuleProxyDefault()

    var sProxyWarOrderApi: WarOrderApiProxy = WarOrderApiProxyDefault()

    /**
     * Restores every slot to a new default and rebuilds proxyList from scratch. After it returns,
     * proxyList holds exactly one entry per field and nothing else.
     */
    open fun reset() {
        // Cleared first so the 52 entries added below are the only ones. Proxies registered
        // earlier through setProxy or resetProxy are dropped, not kept alongside the new defaults.
        // Each call on the list is atomic, but the method as a whole is not. A reader that takes a
        // snapshot between this clear and the last add sees an empty or partly refilled list.
        proxyList.clear()

        // Every slot gets a new Default instance instead of reusing the one made at construction.
        // References held elsewhere to an earlier default, or to a proxy set before this call, no
        // longer match the fields or the list.
        sProxyAMSOneshotApi = AMSOneshotApiProxyDefault()

        sProxyKSRewardAdPushModule = KSRewardAdPushModuleProxyDefault()

        sProxyAdApi = AdApiProxyDefault()

        sProxyAiSingPlayerApi = AiSingPlayerApiProxyDefault()

        sProxyAiSingApi = AiSingApiProxyDefault()

        sProxyBadgeApi = BadgeApiProxyDefault()

        sProxyCommonApi = CommonApiProxyDefault()

        sProxyContainerApi = ContainerApiProxyDefault()

        sProxyCronySettingApi = CronySettingApiProxyDefault()

        sProxyEcommerceApi = EcommerceApiProxyDefault()

        sProxyEdenApi = EdenApiProxyDefault()

        sProxyElderApi = ElderApiProxyDefault()

        sProxyFamilyApi = FamilyApiProxyDefault()

        sProxyFollowGuideApi = FollowGuideApiProxyDefault()

        sProxyGameDownloadApi = GameDownloadApiProxyDefault()

        sProxyGameFloatApi = GameFloatApiProxyDefault()

        sProxyGameToolsCheckApi = GameToolsCheckApiProxyDefault()

        sProxyGiftBatchSendApi = GiftBatchSendApiProxyDefault()

        sProxyGiftApi = GiftApiProxyDefault()

        sProxyGiftShortCutApi = GiftShortCutApiProxyDefault()

        sProxyGiftCollectApi = GiftCollectApiProxyDefault()

        sProxyGraphicAdApi = GraphicAdApiProxyDefault()

        sProxyKingApi = KingApiProxyDefault()

        sProxyKtvAndLiveModule = KtvAndLiveModuleProxyDefault()

        sProxyKtvRightsCenterApi = KtvRightsCenterApiProxyDefault()

        sProxyKtvRoomModule = KtvRoomModuleProxyDefault()

        sProxyKtvRoomModuleIActivityEntry = KtvRoomModuleIActivityEntryProxyDefault()

        sProxyKtvRoomPlayPanel = KtvRoomPlayPanelProxyDefault()

        sProxyKtvRoomInQmusicModule = KtvRoomInQmusicModuleProxyDefault()

        sProxyKtvRoomWidgetApi = KtvRoomWidgetApiProxyDefault()

        sProxyStageSettingsApi = StageSettingsApiProxyDefault()

        sProxyLiveRoom = LiveRoomProxyDefault()

        sProxyMessageApi = MessageApiProxyDefault()

        sProxyMusichallModule = MusichallModuleProxyDefault()

        sProxyOriginMusicPlayApi = OriginMusicPlayApiProxyDefault()

        sProxyPageDataApi = PageDataApiProxyDefault()

        sProxyPayByOrderApi = PayByOrderApiProxyDefault()

        sProxyPicturePreviewApi = PicturePreviewApiProxyDefault()

        sProxyPictureSelectApi = PictureSelectApiProxyDefault()

        sProxyMusicPlayerApi = MusicPlayerApiProxyDefault()

        sProxyPrefetchApi = PrefetchApiProxyDefault()

        sProxyPreloadApi = PreloadApiProxyDefault()

        sProxyRecordApi = RecordApiProxyDefault()

        sProxyReportApi = ReportApiProxyDefault()

        sProxyKtvChorusRankShareApi = KtvChorusRankShareApiProxyDefault()

        sProxySafetyApi = SafetyApiProxyDefault()

        sProxySuperSoundApi = SuperSoundApiProxyDefault()

        sProxyUgcApi = UgcApiProxyDefault()

        sProxyUgcManagerApi = UgcManagerApiProxyDefault()

        sProxyKgVipPayModule = KgVipPayModuleProxyDefault()

        sProxyKgVipPayReportModule = KgVipPayReportModuleProxyDefault()

        sProxyWarOrderApi = WarOrderApiProxyDefault()

        // Adds the instances just stored in the fields, so list entries and fields are the same
        // objects. Example: 52 slots give 52 entries, in the order the fields are declared. This
        // block must come after the assignments above. Run before them, it would register the
        // previous proxies and leave the list out of step with the fields.
        proxyList.add(sProxyAMSOneshotApi)

        proxyList.add(sProxyKSRewardAdPushModule)

        proxyList.add(sProxyAdApi)

        proxyList.add(sProxyAiSingPlayerApi)

        proxyList.add(sProxyAiSingApi)

        proxyList.add(sProxyBadgeApi)

        proxyList.add(sProxyCommonApi)

        proxyList.add(sProxyContainerApi)

        proxyList.add(sProxyCronySettingApi)

        proxyList.add(sProxyEcommerceApi)

        proxyList.add(sProxyEdenApi)

        proxyList.add(sProxyElderApi)

        proxyList.add(sProxyFamilyApi)

        proxyList.add(sProxyFollowGuideApi)

        proxyList.add(sProxyGameDownloadApi)

        proxyList.add(sProxyGameFloatApi)

        proxyList.add(sProxyGameToolsCheckApi)

        proxyList.add(sProxyGiftBatchSendApi)

        proxyList.add(sProxyGiftApi)

        proxyList.add(sProxyGiftShortCutApi)

        proxyList.add(sProxyGiftCollectApi)

        proxyList.add(sProxyGraphicAdApi)

        proxyList.add(sProxyKingApi)

        proxyList.add(sProxyKtvAndLiveModule)

        proxyList.add(sProxyKtvRightsCenterApi)

        proxyList.add(sProxyKtvRoomModule)

        proxyList.add(sProxyKtvRoomModuleIActivityEntry)

        proxyList.add(sProxyKtvRoomPlayPanel)

        proxyList.add(sProxyKtvRoomInQmusicModule)

        proxyList.add(sProxyKtvRoomWidgetApi)

        proxyList.add(sProxyStageSettingsApi)

        proxyList.add(sProxyLiveRoom)

        proxyList.add(sProxyMessageApi)

        proxyList.add(sProxyMusichallModule)

        proxyList.add(sProxyOriginMusicPlayApi)

        proxyList.add(sProxyPageDataApi)

        proxyList.add(sProxyPayByOrderApi)

        proxyList.add(sProxyPicturePreviewApi)

        proxyList.add(sProxyPictureSelectApi)

        proxyList.add(sProxyMusicPlayerApi)

        proxyList.add(sProxyPrefetchApi)

        proxyList.add(sProxyPreloadApi)

        proxyList.add(sProxyRecordApi)

        proxyList.add(sProxyReportApi)

        proxyList.add(sProxyKtvChorusRankShareApi)

        proxyList.add(sProxySafetyApi)

        proxyList.add(sProxySuperSoundApi)

        proxyList.add(sProxyUgcApi)

        proxyList.add(sProxyUgcManagerApi)

        proxyList.add(sProxyKgVipPayModule)

        proxyList.add(sProxyKgVipPayReportModule)

        proxyList.add(sProxyWarOrderApi)
    }

    /**
     * Replaces the proxy in the slot whose interface bridgeProxy implements and keeps proxyList in
     * step: the old holder is removed and the new one appended. Returns true when a slot matched.
     * Returns false, changing neither fields nor list, when bridgeProxy implements none of the
     * proxy interfaces.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        // Branches are tested top to bottom and the first matching interface wins. An object that
        // implements several proxy interfaces therefore fills only the earliest listed slot, and
        // it goes into proxyList once. Moving a branch changes which slot such an object lands in.
        // setProxy lists the same branches in the same order. If the two orders differ, one object
        // would be routed to different fields depending on which method was called.
        return when (bridgeProxy) {

            is AMSOneshotApiProxy -> {
                // Removes the current holder, compared by equals(), before appending. This keeps
                // one entry per slot as long as the list was already in step with the fields. If
                // the current holder was never listed, this removes nothing and the new proxy is
                // still added. That happens, for example, with a field default before reset() has
                // run. Only the first occurrence goes, so an instance put in twice by setProxy
                // leaves one copy behind.
                proxyList.remove(sProxyAMSOneshotApi)
                sProxyAMSOneshotApi = bridgeProxy
                // The replacement goes to the end of the list, not to the old position, so the
                // order of proxyList drifts from the field order that reset() built. Passing the
                // object already in the slot removes and re-adds it, leaving a single entry at the
                // end.
                proxyList.add(bridgeProxy)
                true
            }
            is KSRewardAdPushModuleProxy -> {
                proxyList.remove(sProxyKSRewardAdPushModule)
                sProxyKSRewardAdPushModule = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is AdApiProxy -> {
                proxyList.remove(sProxyAdApi)
                sProxyAdApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is AiSingPlayerApiProxy -> {
                proxyList.remove(sProxyAiSingPlayerApi)
                sProxyAiSingPlayerApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is AiSingApiProxy -> {
                proxyList.remove(sProxyAiSingApi)
                sProxyAiSingApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is BadgeApiProxy -> {
                proxyList.remove(sProxyBadgeApi)
                sProxyBadgeApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is CommonApiProxy -> {
                proxyList.remove(sProxyCommonApi)
                sProxyCommonApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is ContainerApiProxy -> {
                proxyList.remove(sProxyContainerApi)
                sProxyContainerApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is CronySettingApiProxy -> {
                proxyList.remove(sProxyCronySettingApi)
                sProxyCronySettingApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is EcommerceApiProxy -> {
                proxyList.remove(sProxyEcommerceApi)
                sProxyEcommerceApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is EdenApiProxy -> {
                proxyList.remove(sProxyEdenApi)
                sProxyEdenApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is ElderApiProxy -> {
                proxyList.remove(sProxyElderApi)
                sProxyElderApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is FamilyApiProxy -> {
                proxyList.remove(sProxyFamilyApi)
                sProxyFamilyApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is FollowGuideApiProxy -> {
                proxyList.remove(sProxyFollowGuideApi)
                sProxyFollowGuideApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GameDownloadApiProxy -> {
                proxyList.remove(sProxyGameDownloadApi)
                sProxyGameDownloadApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GameFloatApiProxy -> {
                proxyList.remove(sProxyGameFloatApi)
                sProxyGameFloatApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GameToolsCheckApiProxy -> {
                proxyList.remove(sProxyGameToolsCheckApi)
                sProxyGameToolsCheckApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GiftBatchSendApiProxy -> {
                proxyList.remove(sProxyGiftBatchSendApi)
                sProxyGiftBatchSendApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GiftApiProxy -> {
                proxyList.remove(sProxyGiftApi)
                sProxyGiftApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GiftShortCutApiProxy -> {
                proxyList.remove(sProxyGiftShortCutApi)
                sProxyGiftShortCutApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GiftCollectApiProxy -> {
                proxyList.remove(sProxyGiftCollectApi)
                sProxyGiftCollectApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is GraphicAdApiProxy -> {
                proxyList.remove(sProxyGraphicAdApi)
                sProxyGraphicAdApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KingApiProxy -> {
                proxyList.remove(sProxyKingApi)
                sProxyKingApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvAndLiveModuleProxy -> {
                proxyList.remove(sProxyKtvAndLiveModule)
                sProxyKtvAndLiveModule = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvRightsCenterApiProxy -> {
                proxyList.remove(sProxyKtvRightsCenterApi)
                sProxyKtvRightsCenterApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvRoomModuleProxy -> {
                proxyList.remove(sProxyKtvRoomModule)
                sProxyKtvRoomModule = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvRoomModuleIActivityEntryProxy -> {
                proxyList.remove(sProxyKtvRoomModuleIActivityEntry)
                sProxyKtvRoomModuleIActivityEntry = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvRoomPlayPanelProxy -> {
                proxyList.remove(sProxyKtvRoomPlayPanel)
                sProxyKtvRoomPlayPanel = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvRoomInQmusicModuleProxy -> {
                proxyList.remove(sProxyKtvRoomInQmusicModule)
                sProxyKtvRoomInQmusicModule = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvRoomWidgetApiProxy -> {
                proxyList.remove(sProxyKtvRoomWidgetApi)
                sProxyKtvRoomWidgetApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is StageSettingsApiProxy -> {
                proxyList.remove(sProxyStageSettingsApi)
                sProxyStageSettingsApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is LiveRoomProxy -> {
                proxyList.remove(sProxyLiveRoom)
                sProxyLiveRoom = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is MessageApiProxy -> {
                proxyList.remove(sProxyMessageApi)
                sProxyMessageApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is MusichallModuleProxy -> {
                proxyList.remove(sProxyMusichallModule)
                sProxyMusichallModule = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is OriginMusicPlayApiProxy -> {
                proxyList.remove(sProxyOriginMusicPlayApi)
                sProxyOriginMusicPlayApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is PageDataApiProxy -> {
                proxyList.remove(sProxyPageDataApi)
                sProxyPageDataApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is PayByOrderApiProxy -> {
                proxyList.remove(sProxyPayByOrderApi)
                sProxyPayByOrderApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is PicturePreviewApiProxy -> {
                proxyList.remove(sProxyPicturePreviewApi)
                sProxyPicturePreviewApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is PictureSelectApiProxy -> {
                proxyList.remove(sProxyPictureSelectApi)
                sProxyPictureSelectApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is MusicPlayerApiProxy -> {
                proxyList.remove(sProxyMusicPlayerApi)
                sProxyMusicPlayerApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is PrefetchApiProxy -> {
                proxyList.remove(sProxyPrefetchApi)
                sProxyPrefetchApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is PreloadApiProxy -> {
                proxyList.remove(sProxyPreloadApi)
                sProxyPreloadApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is RecordApiProxy -> {
                proxyList.remove(sProxyRecordApi)
                sProxyRecordApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is ReportApiProxy -> {
                proxyList.remove(sProxyReportApi)
                sProxyReportApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KtvChorusRankShareApiProxy -> {
                proxyList.remove(sProxyKtvChorusRankShareApi)
                sProxyKtvChorusRankShareApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is SafetyApiProxy -> {
                proxyList.remove(sProxySafetyApi)
                sProxySafetyApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is SuperSoundApiProxy -> {
                proxyList.remove(sProxySuperSoundApi)
                sProxySuperSoundApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is UgcApiProxy -> {
                proxyList.remove(sProxyUgcApi)
                sProxyUgcApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is UgcManagerApiProxy -> {
                proxyList.remove(sProxyUgcManagerApi)
                sProxyUgcManagerApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KgVipPayModuleProxy -> {
                proxyList.remove(sProxyKgVipPayModule)
                sProxyKgVipPayModule = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is KgVipPayReportModuleProxy -> {
                proxyList.remove(sProxyKgVipPayReportModule)
                sProxyKgVipPayReportModule = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            is WarOrderApiProxy -> {
                proxyList.remove(sProxyWarOrderApi)
                sProxyWarOrderApi = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            else -> {
                // Unknown types end here before any remove or add, so both the fields and
                // proxyList are left as they were.
                false
            }

        }
    }

    /**
     * Stores bridgeProxy in the first matching slot and appends it to proxyList, without taking
     * the previous holder out of the list. Returns false, changing nothing, when no branch
     * matches.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        // Used as a statement, not an expression. Each branch only assigns the field, and the else
        // branch returns early, so only matched proxies reach the single add after the when.
        when (bridgeProxy) {

            is AMSOneshotApiProxy -> {
                this.sProxyAMSOneshotApi = bridgeProxy
            }
            is KSRewardAdPushModuleProxy -> {
                this.sProxyKSRewardAdPushModule = bridgeProxy
            }
            is AdApiProxy -> {
                this.sProxyAdApi = bridgeProxy
            }
            is AiSingPlayerApiProxy -> {
                this.sProxyAiSingPlayerApi = bridgeProxy
            }
            is AiSingApiProxy -> {
                this.sProxyAiSingApi = bridgeProxy
            }
            is BadgeApiProxy -> {
                this.sProxyBadgeApi = bridgeProxy
            }
            is CommonApiProxy -> {
                this.sProxyCommonApi = bridgeProxy
            }
            is ContainerApiProxy -> {
                this.sProxyContainerApi = bridgeProxy
            }
            is CronySettingApiProxy -> {
                this.sProxyCronySettingApi = bridgeProxy
            }
            is EcommerceApiProxy -> {
                this.sProxyEcommerceApi = bridgeProxy
            }
            is EdenApiProxy -> {
                this.sProxyEdenApi = bridgeProxy
            }
            is ElderApiProxy -> {
                this.sProxyElderApi = bridgeProxy
            }
            is FamilyApiProxy -> {
                this.sProxyFamilyApi = bridgeProxy
            }
            is FollowGuideApiProxy -> {
                this.sProxyFollowGuideApi = bridgeProxy
            }
            is GameDownloadApiProxy -> {
                this.sProxyGameDownloadApi = bridgeProxy
            }
            is GameFloatApiProxy -> {
                this.sProxyGameFloatApi = bridgeProxy
            }
            is GameToolsCheckApiProxy -> {
                this.sProxyGameToolsCheckApi = bridgeProxy
            }
            is GiftBatchSendApiProxy -> {
                this.sProxyGiftBatchSendApi = bridgeProxy
            }
            is GiftApiProxy -> {
                this.sProxyGiftApi = bridgeProxy
            }
            is GiftShortCutApiProxy -> {
                this.sProxyGiftShortCutApi = bridgeProxy
            }
            is GiftCollectApiProxy -> {
                this.sProxyGiftCollectApi = bridgeProxy
            }
            is GraphicAdApiProxy -> {
                this.sProxyGraphicAdApi = bridgeProxy
            }
            is KingApiProxy -> {
                this.sProxyKingApi = bridgeProxy
            }
            is KtvAndLiveModuleProxy -> {
                this.sProxyKtvAndLiveModule = bridgeProxy
            }
            is KtvRightsCenterApiProxy -> {
                this.sProxyKtvRightsCenterApi = bridgeProxy
            }
            is KtvRoomModuleProxy -> {
                this.sProxyKtvRoomModule = bridgeProxy
            }
            is KtvRoomModuleIActivityEntryProxy -> {
                this.sProxyKtvRoomModuleIActivityEntry = bridgeProxy
            }
            is KtvRoomPlayPanelProxy -> {
                this.sProxyKtvRoomPlayPanel = bridgeProxy
            }
            is KtvRoomInQmusicModuleProxy -> {
                this.sProxyKtvRoomInQmusicModule = bridgeProxy
            }
            is KtvRoomWidgetApiProxy -> {
                this.sProxyKtvRoomWidgetApi = bridgeProxy
            }
            is StageSettingsApiProxy -> {
                this.sProxyStageSettingsApi = bridgeProxy
            }
            is LiveRoomProxy -> {
                this.sProxyLiveRoom = bridgeProxy
            }
            is MessageApiProxy -> {
                this.sProxyMessageApi = bridgeProxy
            }
            is MusichallModuleProxy -> {
                this.sProxyMusichallModule = bridgeProxy
            }
            is OriginMusicPlayApiProxy -> {
                this.sProxyOriginMusicPlayApi = bridgeProxy
            }
            is PageDataApiProxy -> {
                this.sProxyPageDataApi = bridgeProxy
            }
            is PayByOrderApiProxy -> {
                this.sProxyPayByOrderApi = bridgeProxy
            }
            is PicturePreviewApiProxy -> {
                this.sProxyPicturePreviewApi = bridgeProxy
            }
            is PictureSelectApiProxy -> {
                this.sProxyPictureSelectApi = bridgeProxy
            }
            is MusicPlayerApiProxy -> {
                this.sProxyMusicPlayerApi = bridgeProxy
            }
            is PrefetchApiProxy -> {
                this.sProxyPrefetchApi = bridgeProxy
            }
            is PreloadApiProxy -> {
                this.sProxyPreloadApi = bridgeProxy
            }
            is RecordApiProxy -> {
                this.sProxyRecordApi = bridgeProxy
            }
            is ReportApiProxy -> {
                this.sProxyReportApi = bridgeProxy
            }
            is KtvChorusRankShareApiProxy -> {
                this.sProxyKtvChorusRankShareApi = bridgeProxy
            }
            is SafetyApiProxy -> {
                this.sProxySafetyApi = bridgeProxy
            }
            is SuperSoundApiProxy -> {
                this.sProxySuperSoundApi = bridgeProxy
            }
            is UgcApiProxy -> {
                this.sProxyUgcApi = bridgeProxy
            }
            is UgcManagerApiProxy -> {
                this.sProxyUgcManagerApi = bridgeProxy
            }
            is KgVipPayModuleProxy -> {
                this.sProxyKgVipPayModule = bridgeProxy
            }
            is KgVipPayReportModuleProxy -> {
                this.sProxyKgVipPayReportModule = bridgeProxy
            }
            is WarOrderApiProxy -> {
                this.sProxyWarOrderApi = bridgeProxy
            }
            else -> {
                return false
            }

        }

        // Appended without removing the previous holder of the slot, so the replaced proxy stays
        // in proxyList next to the new one. Example: after reset() the list has 52 entries. A
        // setProxy call with a proxy that matches only AdApiProxy makes it 53, and the older ad
        // entry no longer matches sProxyAdApi. Passing the same object twice adds it twice, since
        // the list does not filter duplicates.
        proxyList.add(bridgeProxy)
        return true
    }
}
