package com.lordaren.lib_webbridge.api.qmkege;

import com.lordaren.lib_webbridge.api.qmkege.aMSOneshot.AMSOneshotPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ad.AdPlugin;
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingPlayerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingPlugin;
import com.lordaren.lib_webbridge.api.qmkege.badge.BadgePlugin;
import com.lordaren.lib_webbridge.api.qmkege.common.CommonPlugin;
import com.lordaren.lib_webbridge.api.qmkege.container.ContainerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.cronyWidget.CronySettingPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ecommerce.EcommercePlugin;
import com.lordaren.lib_webbridge.api.qmkege.eden.EdenPlugin;
import com.lordaren.lib_webbridge.api.qmkege.elder.ElderPlugin;
import com.lordaren.lib_webbridge.api.qmkege.family.FamilyPlugin;
import com.lordaren.lib_webbridge.api.qmkege.followGuide.FollowGuidePlugin;
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gameFloat.GameFloatPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gameTools.GameToolsCheckPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftBatchSendPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftPlugin;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftShortCutPlugin;
import com.lordaren.lib_webbridge.api.qmkege.giftCollect.GiftCollectPlugin;
import com.lordaren.lib_webbridge.api.qmkege.graphicAd.GraphicAdPlugin;
import com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule.KSRewardAdPushModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.king.KingPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvAndLive.KtvAndLiveModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter.KtvRightsCenterPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomPlayPanelPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic.KtvRoomInQmusicModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget.KtvRoomWidgetPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings.StageSettingsPlugin;
import com.lordaren.lib_webbridge.api.qmkege.liveRoom.LiveRoomPlugin;
import com.lordaren.lib_webbridge.api.qmkege.message.MessagePlugin;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.originMusic.OriginMusicPlayPlugin;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataPlugin;
import com.lordaren.lib_webbridge.api.qmkege.payByOrder.PayByOrderPlugin;
import com.lordaren.lib_webbridge.api.qmkege.picture.PicturePreviewPlugin;
import com.lordaren.lib_webbridge.api.qmkege.picture.PictureSelectPlugin;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.prefetch.PrefetchPlugin;
import com.lordaren.lib_webbridge.api.qmkege.preload.PreloadPlugin;
import com.lordaren.lib_webbridge.api.qmkege.record.RecordPlugin;
import com.lordaren.lib_webbridge.api.qmkege.report.ReportPlugin;
import com.lordaren.lib_webbridge.api.qmkege.roomRankList.KtvChorusRankSharePlugin;
import com.lordaren.lib_webbridge.api.qmkege.safety.SafetyPlugin;
import com.lordaren.lib_webbridge.api.qmkege.supersound.SuperSoundPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ugc.UgcPlugin;
import com.lordaren.lib_webbridge.api.qmkege.ugcManager.UgcManagerPlugin;
import com.lordaren.lib_webbridge.api.qmkege.vipPay.KgVipPayModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.vipPay.KgVipPayReportModulePlugin;
import com.lordaren.lib_webbridge.api.qmkege.warOrder.WarOrderPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

/**
 * Registry of every web bridge plugin in the qmkege API group. A plugin class is reachable through
 * this group only if an instance of it is added in getPluginList.
 */
public class QmkegePluginList {

    /**
     * Builds a new list of new plugin instances on every call. Two callers never share a plugin
     * object or the list, and changes a caller makes to the list do not carry into later calls.
     */
    public static List<WebBridgePlugin> getPluginList() {

        // ArrayList keeps insertion order, so callers see the plugins in exactly the order they
        // are added below.
        final List<WebBridgePlugin> list = new ArrayList<>();
        // The order follows the module names, not any dependency between plugins, and nothing in
        // this method relies on it. Each class is added once. Adding a class twice would put two
        // separate instances in the list. Classes that share a package, such as the three ktvRoom
        // plugins or the two vipPay plugins, still each need their own line.
        list.add(new AMSOneshotPlugin());
        list.add(new KSRewardAdPushModulePlugin());
        list.add(new AdPlugin());
        list.add(new AiSingPlayerPlugin());
        list.add(new AiSingPlugin());
        list.add(new BadgePlugin());
        list.add(new CommonPlugin());
        list.add(new ContainerPlugin());
        list.add(new CronySettingPlugin());
        list.add(new EcommercePlugin());
        list.add(new EdenPlugin());
        list.add(new ElderPlugin());
        list.add(new FamilyPlugin());
        list.add(new FollowGuidePlugin());
        list.add(new GameDownloadPlugin());
        list.add(new GameFloatPlugin());
        list.add(new GameToolsCheckPlugin());
        list.add(new GiftBatchSendPlugin());
        list.add(new GiftPlugin());
        list.add(new GiftShortCutPlugin());
        list.add(new GiftCollectPlugin());
        list.add(new GraphicAdPlugin());
        list.add(new KingPlugin());
        list.add(new KtvAndLiveModulePlugin());
        list.add(new KtvRightsCenterPlugin());
        list.add(new KtvRoomModulePlugin());
        list.add(new KtvRoomModuleIActivityEntryPlugin());
        list.add(new KtvRoomPlayPanelPlugin());
        list.add(new KtvRoomInQmusicModulePlugin());
        list.add(new KtvRoomWidgetPlugin());
        list.add(new StageSettingsPlugin());
        list.add(new LiveRoomPlugin());
        list.add(new MessagePlugin());
        list.add(new MusichallModulePlugin());
        list.add(new OriginMusicPlayPlugin());
        list.add(new PageDataPlugin());
        list.add(new PayByOrderPlugin());
        list.add(new PicturePreviewPlugin());
        list.add(new PictureSelectPlugin());
        list.add(new MusicPlayerPlugin());
        list.add(new PrefetchPlugin());
        list.add(new PreloadPlugin());
        list.add(new RecordPlugin());
        list.add(new ReportPlugin());
        list.add(new KtvChorusRankSharePlugin());
        list.add(new SafetyPlugin());
        list.add(new SuperSoundPlugin());
        list.add(new UgcPlugin());
        list.add(new UgcManagerPlugin());
        list.add(new KgVipPayModulePlugin());
        list.add(new KgVipPayReportModulePlugin());
        list.add(new WarOrderPlugin());
        return list;
    }
}
