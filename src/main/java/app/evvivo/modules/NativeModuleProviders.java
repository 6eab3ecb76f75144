/*
 * Builds, for one Hippy engine context, a table that maps each native module class to a provider
 * that can construct that module on demand. moduleProviders fills a fresh HashMap with one entry
 * per imported module class. Each entry is a lambda that captures the given context and forwards
 * it to the matching static create method, and each create method only calls that module's
 * one-argument constructor. The class has no fields and keeps nothing between calls, so every
 * module built through one returned map receives the context that was passed when that map was
 * made.
 */
package app.evvivo.modules;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.lordaren.pigeon.api.qmkege.aMSOneshot.AMSOneshot;
import com.lordaren.pigeon.api.qmkege.ad.Ad;
import com.lordaren.pigeon.api.qmkege.aiSing.AiSing;
import com.lordaren.pigeon.api.qmkege.aiSing.AiSingPlayer;
import com.lordaren.pigeon.api.qmkege.badge.Badge;
import com.lordaren.pigeon.api.qmkege.common.Common;
import com.lordaren.pigeon.api.qmkege.container.Container;
import com.lordaren.pigeon.api.qmkege.cronyWidget.CronySetting;
import com.lordaren.pigeon.api.qmkege.ecommerce.Ecommerce;
import com.lordaren.pigeon.api.qmkege.eden.Eden;
import com.lordaren.pigeon.api.qmkege.elder.Elder;
import com.lordaren.pigeon.api.qmkege.family.Family;
import com.lordaren.pigeon.api.qmkege.followGuide.FollowGuide;
import com.lordaren.pigeon.api.qmkege.gameDownload.GameDownload;
import com.lordaren.pigeon.api.qmkege.gameFloat.GameFloat;
import com.lordaren.pigeon.api.qmkege.gameTools.GameToolsCheck;
import com.lordaren.pigeon.api.qmkege.gift.Gift;
import com.lordaren.pigeon.api.qmkege.gift.GiftBatchSend;
import com.lordaren.pigeon.api.qmkege.gift.GiftShortCut;
import com.lordaren.pigeon.api.qmkege.giftCollect.GiftCollect;
import com.lordaren.pigeon.api.qmkege.graphicAd.GraphicAd;
import com.lordaren.pigeon.api.qmkege.kSRewardAdPushModule.KSRewardAdPushModule;
import com.lordaren.pigeon.api.qmkege.king.King;
import com.lordaren.pigeon.api.qmkege.ktvAndLive.KtvAndLiveModule;
import com.lordaren.pigeon.api.qmkege.ktvRightsCenter.KtvRightsCenter;
import com.lordaren.pigeon.api.qmkege.ktvRoom.KtvRoomModule;
import com.lordaren.pigeon.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntry;
import com.lordaren.pigeon.api.qmkege.ktvRoom.KtvRoomPlayPanel;
import com.lordaren.pigeon.api.qmkege.ktvRoomInQmusic.KtvRoomInQmusicModule;
import com.lordaren.pigeon.api.qmkege.ktvRoomWidget.KtvRoomWidget;
import com.lordaren.pigeon.api.qmkege.ktvStageSettings.StageSettings;
import com.lordaren.pigeon.api.qmkege.liveRoom.LiveRoom;
import com.lordaren.pigeon.api.qmkege.message.Message;
import com.lordaren.pigeon.api.qmkege.musichall.MusichallModule;
import com.lordaren.pigeon.api.qmkege.originMusic.OriginMusicPlay;
import com.lordaren.pigeon.api.qmkege.pagedata.PageData;
import com.lordaren.pigeon.api.qmkege.payByOrder.PayByOrder;
import com.lordaren.pigeon.api.qmkege.picture.PicturePreview;
import com.lordaren.pigeon.api.qmkege.picture.PictureSelect;
import com.lordaren.pigeon.api.qmkege.player.MusicPlayer;
import com.lordaren.pigeon.api.qmkege.prefetch.Prefetch;
import com.lordaren.pigeon.api.qmkege.preload.Preload;
import com.lordaren.pigeon.api.qmkege.record.Record;
import com.lordaren.pigeon.api.qmkege.report.Report;
import com.lordaren.pigeon.api.qmkege.roomRankList.KtvChorusRankShare;
import com.lordaren.pigeon.api.qmkege.safety.Safety;
import com.lordaren.pigeon.api.qmkege.supersound.SuperSound;
import com.lordaren.pigeon.api.qmkege.ugc.Ugc;
import com.lordaren.pigeon.api.qmkege.ugcManager.UgcManager;
import com.lordaren.pigeon.api.qmkege.vipPay.KgVipPayModule;
import com.lordaren.pigeon.api.qmkege.vipPay.KgVipPayReportModule;
import com.lordaren.pigeon.api.qmkege.warOrder.WarOrder;

import java.util.HashMap;
import java.util.Map;

public class NativeModuleProviders {

    /**
     * Nothing is constructed here. Each provider calls its factory only when asked, and every call
     * builds a new module instance. The map is new on every call, so separate engine contexts
     * never share providers or modules. For example, calls with contexts A and B give two maps
     * whose Common providers build modules holding A and B respectively. evvivoEngineContext is not
     * checked here and reaches each module constructor exactly as given, null included.
     */
    public static Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> moduleProviders(
           final HippyEngineContext evvivoEngineContext) {

        // Keys are the exact Class objects, so a lookup by a subclass or superclass of a
        // registered module finds no entry. HashMap iteration follows hash order, not the order of
        // the puts below, so nothing may depend on registration order. The map is mutable and is
        // returned as is, so a caller can still add, replace or remove entries.
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> moduleProviders =
                new HashMap<>();

        // Each put pairs a class key with the lambda for the factory of that same type. Keep them
        // matched: because the value type is a wildcard, the code would still compile if, say, the
        // Ad key were given a createBadge lambda, and a caller would then receive the wrong
        // module. Every key in this method is a distinct class, so no put replaces an earlier one;
        // a repeated key would silently keep only the last provider.
        moduleProviders.put(AMSOneshot.class,
                    () ->createAMSOneshot(evvivoEngineContext));
        moduleProviders.put(KSRewardAdPushModule.class,
                    () ->createKSRewardAdPushModule(evvivoEngineContext));
        moduleProviders.put(Ad.class,
                    () ->createAd(evvivoEngineContext));
        // AiSingPlayer and AiSing are registered under separate keys and built by separate
        // factories, so a request for one never yields the other, even though both come from the
        // same package.
        moduleProviders.put(AiSingPlayer.class,
                    () ->createAiSingPlayer(evvivoEngineContext));
        moduleProviders.put(AiSing.class,
                    () ->createAiSing(evvivoEngineContext));
        moduleProviders.put(Badge.class,
                    () ->createBadge(evvivoEngineContext));
        moduleProviders.put(Common.class,
                    () ->createCommon(evvivoEngineContext));
        moduleProviders.put(Container.class,
                    () ->createContainer(evvivoEngineContext));
        moduleProviders.put(CronySetting.class,
                    () ->createCronySetting(evvivoEngineContext));
        moduleProviders.put(Ecommerce.class,
                    () ->createEcommerce(evvivoEngineContext));
        moduleProviders.put(Eden.class,
                    () ->createEden(evvivoEngineContext));
        moduleProviders.put(Elder.class,
                    () ->createElder(evvivoEngineContext));
        moduleProviders.put(Family.class,
                    () ->createFamily(evvivoEngineContext));
        moduleProviders.put(FollowGuide.class,
                    () ->createFollowGuide(evvivoEngineContext));
        moduleProviders.put(GameDownload.class,
                    () ->createGameDownload(evvivoEngineContext));
        moduleProviders.put(GameFloat.class,
                    () ->createGameFloat(evvivoEngineContext));
        moduleProviders.put(GameToolsCheck.class,
                    () ->createGameToolsCheck(evvivoEngineContext));
        // GiftBatchSend, Gift and GiftShortCut are three unrelated keys here. Each has its own
        // provider and factory, and a module built for one of them shares no object with the
        // others.
        moduleProviders.put(GiftBatchSend.class,
                    () ->createGiftBatchSend(evvivoEngineContext));
        moduleProviders.put(Gift.class,
                    () ->createGift(evvivoEngineContext));
        moduleProviders.put(GiftShortCut.class,
                    () ->createGiftShortCut(evvivoEngineContext));
        moduleProviders.put(GiftCollect.class,
                    () ->createGiftCollect(evvivoEngineContext));
        moduleProviders.put(GraphicAd.class,
                    () ->createGraphicAd(evvivoEngineContext));
        moduleProviders.put(King.class,
                    () ->createKing(evvivoEngineContext));
        moduleProviders.put(KtvAndLiveModule.class,
                    () ->createKtvAndLiveModule(evvivoEngineContext));
        moduleProviders.put(KtvRightsCenter.class,
                    () ->createKtvRightsCenter(evvivoEngineContext));
        // KtvRoomModule, KtvRoomModuleIActivityEntry and KtvRoomPlayPanel likewise each get their
        // own provider. Each of the three builds an independent module from the same captured
        // context.
        moduleProviders.put(KtvRoomModule.class,
                    () ->createKtvRoomModule(evvivoEngineContext));
        moduleProviders.put(KtvRoomModuleIActivityEntry.class,
                    () ->createKtvRoomModuleIActivityEntry(evvivoEngineContext));
        moduleProviders.put(KtvRoomPlayPanel.class,
                    () ->createKtvRoomPlayPanel(evvivoEngineContext));
        moduleProviders.put(KtvRoomInQmusicModule.class,
                    () ->createKtvRoomInQmusicModule(evvivoEngineContext));
        moduleProviders.put(KtvRoomWidget.class,
                    () ->createKtvRoomWidget(evvivoEngineContext));
        moduleProviders.put(StageSettings.class,
                    () ->createStageSettings(evvivoEngineContext));
        moduleProviders.put(LiveRoom.class,
                    () ->createLiveRoom(evvivoEngineContext));
        moduleProviders.put(Message.class,
                    () ->createMessage(evvivoEngineContext));
        moduleProviders.put(MusichallModule.class,
                    () ->createMusichallModule(evvivoEngineContext));
        moduleProviders.put(OriginMusicPlay.class,
                    () ->createOriginMusicPlay(evvivoEngineContext));
        moduleProviders.put(PageData.class,
                    () ->createPageData(evvivoEngineContext));
        // PayByOrder, PicturePreview and PictureSelect follow the same one-key, one-factory
        // pattern, with no sharing between their providers.
        moduleProviders.put(PayByOrder.class,
                    () ->createPayByOrder(evvivoEngineContext));
        moduleProviders.put(PicturePreview.class,
                    () ->createPicturePreview(evvivoEngineContext));
        moduleProviders.put(PictureSelect.class,
                    () ->createPictureSelect(evvivoEngineContext));
        moduleProviders.put(MusicPlayer.class,
                    () ->createMusicPlayer(evvivoEngineContext));
        moduleProviders.put(Prefetch.class,
                    () ->createPrefetch(evvivoEngineContext));
        moduleProviders.put(Preload.class,
                    () ->createPreload(evvivoEngineContext));
        // Record, Report and KtvChorusRankShare are registered in a different order from their
        // imports. That is harmless, because the map does not keep insertion order.
        moduleProviders.put(Record.class,
                    () ->createRecord(evvivoEngineContext));
        moduleProviders.put(Report.class,
                    () ->createReport(evvivoEngineContext));
        moduleProviders.put(KtvChorusRankShare.class,
                    () ->createKtvChorusRankShare(evvivoEngineContext));
        moduleProviders.put(Safety.class,
                    () ->createSafety(evvivoEngineContext));
        moduleProviders.put(SuperSound.class,
                    () ->createSuperSound(evvivoEngineContext));
        moduleProviders.put(Ugc.class,
                    () ->createUgc(evvivoEngineContext));
        moduleProviders.put(UgcManager.class,
                    () ->createUgcManager(evvivoEngineContext));
        // KgVipPayModule and KgVipPayReportModule come from the same package but are separate
        // keys. Fetching the pay module does not create the report module, or the reverse.
        moduleProviders.put(KgVipPayModule.class,
                    () ->createKgVipPayModule(evvivoEngineContext));
        moduleProviders.put(KgVipPayReportModule.class,
                    () ->createKgVipPayReportModule(evvivoEngineContext));
        // This is the last registration. Any class placed here also needs its import and a create
        // method below, since the map holds only the entries put explicitly in this method.
        moduleProviders.put(WarOrder.class,
                    () ->createWarOrder(evvivoEngineContext));

        // The returned map holds providers only, not modules. A module constructor runs, and can
        // fail, only when its provider is invoked, so an error from a constructor shows up at that
        // later call rather than here.
        return moduleProviders;
    }

    /**
     * The factories are public and static, so other code can build a module directly with any
     * context and bypass the providers. A module built that way belongs to no map returned above.
     * The factories are declared in a different order from the puts, which has no effect because
     * each lambda calls its factory by name. Each factory returns its concrete type, which lets
     * every put infer a provider of that exact type.
     */
    public static LiveRoom createLiveRoom(HippyEngineContext evvivoEngineContext) {
        return new LiveRoom(evvivoEngineContext);
    }
    public static Message createMessage(HippyEngineContext evvivoEngineContext) {
        return new Message(evvivoEngineContext);
    }
    public static MusichallModule createMusichallModule(HippyEngineContext evvivoEngineContext) {
        return new MusichallModule(evvivoEngineContext);
    }
    public static OriginMusicPlay createOriginMusicPlay(HippyEngineContext evvivoEngineContext) {
        return new OriginMusicPlay(evvivoEngineContext);
    }
    public static PageData createPageData(HippyEngineContext evvivoEngineContext) {
        return new PageData(evvivoEngineContext);
    }
    public static PayByOrder createPayByOrder(HippyEngineContext evvivoEngineContext) {
        return new PayByOrder(evvivoEngineContext);
    }
    public static PicturePreview createPicturePreview(HippyEngineContext evvivoEngineContext) {
        return new PicturePreview(evvivoEngineContext);
    }
    public static PictureSelect createPictureSelect(HippyEngineContext evvivoEngineContext) {
        return new PictureSelect(evvivoEngineContext);
    }
    public static MusicPlayer createMusicPlayer(HippyEngineContext evvivoEngineContext) {
        return new MusicPlayer(evvivoEngineContext);
    }
    /**
     * createAiSing sits among factories of unrelated modules, while createAiSingPlayer is declared
     * near the end. Position carries no meaning here, because the factories are found by name.
     */
    public static AiSing createAiSing(HippyEngineContext evvivoEngineContext) {
        return new AiSing(evvivoEngineContext);
    }
    public static Prefetch createPrefetch(HippyEngineContext evvivoEngineContext) {
        return new Prefetch(evvivoEngineContext);
    }
    public static Preload createPreload(HippyEngineContext evvivoEngineContext) {
        return new Preload(evvivoEngineContext);
    }
    public static Record createRecord(HippyEngineContext evvivoEngineContext) {
        return new Record(evvivoEngineContext);
    }
    public static Report createReport(HippyEngineContext evvivoEngineContext) {
        return new Report(evvivoEngineContext);
    }
    public static KtvChorusRankShare createKtvChorusRankShare(HippyEngineContext evvivoEngineContext) {
        return new KtvChorusRankShare(evvivoEngineContext);
    }
    public static Safety createSafety(HippyEngineContext evvivoEngineContext) {
        return new Safety(evvivoEngineContext);
    }
    public static SuperSound createSuperSound(HippyEngineContext evvivoEngineContext) {
        return new SuperSound(evvivoEngineContext);
    }
    public static Ugc createUgc(HippyEngineContext evvivoEngineContext) {
        return new Ugc(evvivoEngineContext);
    }
    public static UgcManager createUgcManager(HippyEngineContext evvivoEngineContext) {
        return new UgcManager(evvivoEngineContext);
    }
    public static KgVipPayModule createKgVipPayModule(HippyEngineContext evvivoEngineContext) {
        return new KgVipPayModule(evvivoEngineContext);
    }
    /**
     * createBadge only forwards the context to the Badge constructor. Whatever that constructor
     * does with a null or stale context is decided there, not by this method.
     */
    public static Badge createBadge(HippyEngineContext evvivoEngineContext) {
        return new Badge(evvivoEngineContext);
    }
    public static KgVipPayReportModule createKgVipPayReportModule(HippyEngineContext evvivoEngineContext) {
        return new KgVipPayReportModule(evvivoEngineContext);
    }
    public static WarOrder createWarOrder(HippyEngineContext evvivoEngineContext) {
        return new WarOrder(evvivoEngineContext);
    }
    /**
     * Common gets no special treatment. Any code that needs a single shared Common instance must
     * keep the first object it builds and reuse it, because neither this factory nor its provider
     * caches anything.
     */
    public static Common createCommon(HippyEngineContext evvivoEngineContext) {
        return new Common(evvivoEngineContext);
    }
    public static Container createContainer(HippyEngineContext evvivoEngineContext) {
        return new Container(evvivoEngineContext);
    }
    public static CronySetting createCronySetting(HippyEngineContext evvivoEngineContext) {
        return new CronySetting(evvivoEngineContext);
    }
    public static Ecommerce createEcommerce(HippyEngineContext evvivoEngineContext) {
        return new Ecommerce(evvivoEngineContext);
    }
    /**
     * AMSOneshot is the first key registered. It gains nothing from that position, since the
     * HashMap does not keep insertion order.
     */
    public static AMSOneshot createAMSOneshot(HippyEngineContext evvivoEngineContext) {
        return new AMSOneshot(evvivoEngineContext);
    }
    public static KSRewardAdPushModule createKSRewardAdPushModule(HippyEngineContext evvivoEngineContext) {
        return new KSRewardAdPushModule(evvivoEngineContext);
    }
    public static Eden createEden(HippyEngineContext evvivoEngineContext) {
        return new Eden(evvivoEngineContext);
    }
    public static Elder createElder(HippyEngineContext evvivoEngineContext) {
        return new Elder(evvivoEngineContext);
    }
    public static Family createFamily(HippyEngineContext evvivoEngineContext) {
        return new Family(evvivoEngineContext);
    }
    public static FollowGuide createFollowGuide(HippyEngineContext evvivoEngineContext) {
        return new FollowGuide(evvivoEngineContext);
    }
    public static GameDownload createGameDownload(HippyEngineContext evvivoEngineContext) {
        return new GameDownload(evvivoEngineContext);
    }
    public static GameFloat createGameFloat(HippyEngineContext evvivoEngineContext) {
        return new GameFloat(evvivoEngineContext);
    }
    public static GameToolsCheck createGameToolsCheck(HippyEngineContext evvivoEngineContext) {
        return new GameToolsCheck(evvivoEngineContext);
    }
    public static GiftBatchSend createGiftBatchSend(HippyEngineContext evvivoEngineContext) {
        return new GiftBatchSend(evvivoEngineContext);
    }
    public static Gift createGift(HippyEngineContext evvivoEngineContext) {
        return new Gift(evvivoEngineContext);
    }
    public static GiftShortCut createGiftShortCut(HippyEngineContext evvivoEngineContext) {
        return new GiftShortCut(evvivoEngineContext);
    }
    public static Ad createAd(HippyEngineContext evvivoEngineContext) {
        return new Ad(evvivoEngineContext);
    }
    public static GiftCollect createGiftCollect(HippyEngineContext evvivoEngineContext) {
        return new GiftCollect(evvivoEngineContext);
    }
    public static GraphicAd createGraphicAd(HippyEngineContext evvivoEngineContext) {
        return new GraphicAd(evvivoEngineContext);
    }
    public static King createKing(HippyEngineContext evvivoEngineContext) {
        return new King(evvivoEngineContext);
    }
    public static KtvAndLiveModule createKtvAndLiveModule(HippyEngineContext evvivoEngineContext) {
        return new KtvAndLiveModule(evvivoEngineContext);
    }
    public static KtvRightsCenter createKtvRightsCenter(HippyEngineContext evvivoEngineContext) {
        return new KtvRightsCenter(evvivoEngineContext);
    }
    public static KtvRoomModule createKtvRoomModule(HippyEngineContext evvivoEngineContext) {
        return new KtvRoomModule(evvivoEngineContext);
    }
    public static KtvRoomModuleIActivityEntry createKtvRoomModuleIActivityEntry(HippyEngineContext evvivoEngineContext) {
        return new KtvRoomModuleIActivityEntry(evvivoEngineContext);
    }
    public static KtvRoomPlayPanel createKtvRoomPlayPanel(HippyEngineContext evvivoEngineContext) {
        return new KtvRoomPlayPanel(evvivoEngineContext);
    }
    public static KtvRoomInQmusicModule createKtvRoomInQmusicModule(HippyEngineContext evvivoEngineContext) {
        return new KtvRoomInQmusicModule(evvivoEngineContext);
    }
    public static KtvRoomWidget createKtvRoomWidget(HippyEngineContext evvivoEngineContext) {
        return new KtvRoomWidget(evvivoEngineContext);
    }
    /**
     * createAiSingPlayer builds the player module on its own. It does not create an AiSing, nor
     * does it check for one.
     */
    public static AiSingPlayer createAiSingPlayer(HippyEngineContext evvivoEngineContext) {
        return new AiSingPlayer(evvivoEngineContext);
    }
    /**
     * To add a module, add its import, a factory here and a matching put in moduleProviders.
     * Without the put, the factory can still be called directly, but the map returned above will
     * have no entry for that class.
     */
    public static StageSettings createStageSettings(HippyEngineContext evvivoEngineContext) {
        return new StageSettings(evvivoEngineContext);
    }
}
