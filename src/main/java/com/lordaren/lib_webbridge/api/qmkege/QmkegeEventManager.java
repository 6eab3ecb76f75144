/*
 * Lazily creates and caches one event object per event group, each a Default implementation built
 * around the same EventSender given to the constructor. Every getter uses double-checked locking:
 * a first unlocked read of a volatile field, then a second read under a lock, so concurrent first
 * calls still create exactly one object per field. All getters lock on QmkegeEventManager.class,
 * which is shared by every manager instance, while the cached fields belong to each instance. No
 * getter depends on another being called first.
 */
package com.lordaren.lib_webbridge.api.qmkege;

import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingEvent;
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingPlayerEvent;
import com.lordaren.lib_webbridge.api.qmkege.aiSing.AiSingPlayerEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.common.CommonEvent;
import com.lordaren.lib_webbridge.api.qmkege.common.CommonEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.cronyWidget.CronySettingEvent;
import com.lordaren.lib_webbridge.api.qmkege.cronyWidget.CronySettingEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadEvent;
import com.lordaren.lib_webbridge.api.qmkege.gameDownload.GameDownloadEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftEvent;
import com.lordaren.lib_webbridge.api.qmkege.gift.GiftEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.ktvAndLive.KtvAndLiveModuleEvent;
import com.lordaren.lib_webbridge.api.qmkege.ktvAndLive.KtvAndLiveModuleEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleEvent;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryEvent;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoom.KtvRoomModuleIActivityEntryEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic.KtvRoomInQmusicModuleEvent;
import com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic.KtvRoomInQmusicModuleEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleEvent;
import com.lordaren.lib_webbridge.api.qmkege.musichall.MusichallModuleEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataEvent;
import com.lordaren.lib_webbridge.api.qmkege.pagedata.PageDataEventDefault;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerEvent;
import com.lordaren.lib_webbridge.api.qmkege.player.MusicPlayerEventDefault;

import web.bridge.EventSender;

public class QmkegeEventManager {

    /**
     * Sender passed to every Default event object this manager creates; it is set once and reused
     * for all of them.
     */
    private final EventSender mBridgeSendEvent;

    /**
     * The cached event fields must stay volatile for the double-checked reads, so that a thread
     * seeing a non-null value also sees a fully built object.
     */
    private volatile CommonEvent mCommonEvent;
    private volatile PageDataEvent mPageDataEvent;
    private volatile CronySettingEvent mCronySettingEvent;
    private volatile AiSingEvent mAiSingEvent;
    private volatile AiSingPlayerEvent mAiSingPlayerEvent;
    private volatile MusicPlayerEvent mMusicPlayerEvent;
    private volatile MusichallModuleEvent mMusichallModuleEvent;
    private volatile KtvAndLiveModuleEvent mKtvAndLiveModuleEvent;
    private volatile KtvRoomInQmusicModuleEvent mKtvRoomInQmusicModuleEvent;
    private volatile KtvRoomModuleEvent mKtvRoomModuleEvent;
    private volatile KtvRoomModuleIActivityEntryEvent mKtvRoomModuleIActivityEntryEvent;
    private volatile GiftEvent mGiftEvent;
    private volatile GameDownloadEvent mGameDownloadEvent;

    public QmkegeEventManager(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    /**
     * The first call builds an AiSingEventDefault over the sender, and later calls return that
     * same object without taking the lock.
     */
    public AiSingEvent getAiSingEvent() {
        if (mAiSingEvent == null) {
            // The lock is class-wide, so this creation waits on any other manager instance that is
            // creating an event at the same moment.
            synchronized (QmkegeEventManager.class) {
                // Second check example: threads A and B both see null, and A locks first and
                // creates the object. When B then locks, it finds the field set and skips
                // creation, so both return the same object.
                if (mAiSingEvent == null) {
                    mAiSingEvent = new AiSingEventDefault(mBridgeSendEvent);
                }
            }
        }
        // Once the field is set it never changes, so every later read returns this instance.
        return mAiSingEvent;
    }

    /**
     * A separate AiSingPlayerEventDefault, distinct from the mAiSingEvent object, but using the
     * same sender.
     */
    public AiSingPlayerEvent getAiSingPlayerEvent() {
        if (mAiSingPlayerEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mAiSingPlayerEvent == null) {
                    mAiSingPlayerEvent = new AiSingPlayerEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mAiSingPlayerEvent;
    }

    /**
     * Builds a CommonEventDefault on first use; repeat calls share it.
     */
    public CommonEvent getCommonEvent() {
        if (mCommonEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mCommonEvent == null) {
                    mCommonEvent = new CommonEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mCommonEvent;
    }

    /**
     * The CronySettingEventDefault is created only when first requested, never in the constructor.
     */
    public CronySettingEvent getCronySettingEvent() {
        if (mCronySettingEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mCronySettingEvent == null) {
                    mCronySettingEvent = new CronySettingEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mCronySettingEvent;
    }

    /**
     * Lazily creates one GameDownloadEventDefault per manager instance.
     */
    public GameDownloadEvent getGameDownloadEvent() {
        if (mGameDownloadEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mGameDownloadEvent == null) {
                    mGameDownloadEvent = new GameDownloadEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mGameDownloadEvent;
    }

    /**
     * Every caller gets the same GiftEventDefault, so all gift events go out through one object.
     */
    public GiftEvent getGiftEvent() {
        if (mGiftEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mGiftEvent == null) {
                    mGiftEvent = new GiftEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mGiftEvent;
    }

    /**
     * Builds a KtvAndLiveModuleEventDefault on first call under the class-wide lock.
     */
    public KtvAndLiveModuleEvent getKtvAndLiveModuleEvent() {
        if (mKtvAndLiveModuleEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mKtvAndLiveModuleEvent == null) {
                    mKtvAndLiveModuleEvent = new KtvAndLiveModuleEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mKtvAndLiveModuleEvent;
    }

    /**
     * Caches a KtvRoomInQmusicModuleEventDefault for this manager; a second manager would build
     * its own.
     */
    public KtvRoomInQmusicModuleEvent getKtvRoomInQmusicModuleEvent() {
        if (mKtvRoomInQmusicModuleEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mKtvRoomInQmusicModuleEvent == null) {
                    mKtvRoomInQmusicModuleEvent = new KtvRoomInQmusicModuleEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mKtvRoomInQmusicModuleEvent;
    }

    /**
     * This object is cached separately from the activity-entry event below, though both wrap the
     * same sender.
     */
    public KtvRoomModuleEvent getKtvRoomModuleEvent() {
        if (mKtvRoomModuleEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mKtvRoomModuleEvent == null) {
                    mKtvRoomModuleEvent = new KtvRoomModuleEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mKtvRoomModuleEvent;
    }

    /**
     * Creates a KtvRoomModuleIActivityEntryEventDefault once; later calls skip the lock.
     */
    public KtvRoomModuleIActivityEntryEvent getKtvRoomModuleIActivityEntryEvent() {
        if (mKtvRoomModuleIActivityEntryEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mKtvRoomModuleIActivityEntryEvent == null) {
                    mKtvRoomModuleIActivityEntryEvent = new KtvRoomModuleIActivityEntryEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mKtvRoomModuleIActivityEntryEvent;
    }

    /**
     * The MusicPlayerEventDefault is built on demand and then reused.
     */
    public MusicPlayerEvent getMusicPlayerEvent() {
        if (mMusicPlayerEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mMusicPlayerEvent == null) {
                    mMusicPlayerEvent = new MusicPlayerEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMusicPlayerEvent;
    }

    /**
     * Lazily creates one MusichallModuleEventDefault, following the same double-checked steps.
     */
    public MusichallModuleEvent getMusichallModuleEvent() {
        if (mMusichallModuleEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mMusichallModuleEvent == null) {
                    mMusichallModuleEvent = new MusichallModuleEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mMusichallModuleEvent;
    }

    /**
     * The first call creates a PageDataEventDefault, and the same object is returned from then on.
     */
    public PageDataEvent getPageDataEvent() {
        if (mPageDataEvent == null) {
            synchronized (QmkegeEventManager.class) {
                if (mPageDataEvent == null) {
                    mPageDataEvent = new PageDataEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mPageDataEvent;
    }
}
