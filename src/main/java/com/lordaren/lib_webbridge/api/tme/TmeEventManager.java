/*
 * Hands out one event object per event kind, each a default implementation built around the single
 * EventSender given to the constructor, so all of them send through the same sender. Each getter
 * creates its object on first use with double-checked locking: an unlocked null check, then a
 * second check inside a lock, so later calls return the cached object without locking. The fields
 * are volatile, so a thread that reads a non-null reference also sees a fully constructed object.
 * All fourteen getters lock on TmeEventManager.class, so object creation in every manager instance
 * goes through one shared monitor, while the cached objects belong to each instance.
 */
package com.lordaren.lib_webbridge.api.tme;

import com.lordaren.lib_webbridge.api.tme.common.TmeCommonEvent;
import com.lordaren.lib_webbridge.api.tme.common.TmeCommonEventDefault;
import com.lordaren.lib_webbridge.api.tme.info.InfoEvent;
import com.lordaren.lib_webbridge.api.tme.info.InfoEventDefault;
import com.lordaren.lib_webbridge.api.tme.live.LiveEvent;
import com.lordaren.lib_webbridge.api.tme.live.LiveEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeEvent;
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameEvent;
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.RtcEvent;
import com.lordaren.lib_webbridge.api.tme.media.RtcEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.SingEvent;
import com.lordaren.lib_webbridge.api.tme.media.SingEventDefault;
import com.lordaren.lib_webbridge.api.tme.media.TmetownEvent;
import com.lordaren.lib_webbridge.api.tme.media.TmetownEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.KtvRoomGameToolViewEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.KtvRoomGameToolViewEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameEventDefault;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainEvent;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainEventDefault;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagEvent;
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagEventDefault;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetEvent;
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetEventDefault;

import web.bridge.EventSender;

/**
 * 作用：事件管理器，负责初始化、创建所有事件对象
 * 功能：通过getter方法懒加载获取事件对象，从而通知前端发生了事件
 */
public class TmeEventManager {

    /**
     * Sender shared by every event object created here; it is set once in the constructor and
     * never replaced.
     */
    private final EventSender mBridgeSendEvent;

    /**
     * Each cache field stays null until its getter first runs, then holds the same object for the
     * life of this manager. Volatile is what makes the unlocked first read in the getter see a
     * fully built object.
     */
    private volatile GameCenterEvent mGameCenterEvent = null;
    private volatile InfoEvent mInfoEvent = null;
    private volatile KtvRoomGameToolViewEvent mKtvRoomGameToolViewEvent = null;
    private volatile LiveEvent mLiveEvent = null;
    private volatile LiveGiftBagEvent mLiveGiftBagEvent = null;
    private volatile LiveInteractGameEvent mLiveInteractGameEvent = null;
    private volatile LiveWidgetEvent mLiveWidgetEvent = null;
    private volatile MultiMikeEvent mMultiMikeEvent = null;
    private volatile OcrMicroGameEvent mOcrMicroGameEvent = null;
    private volatile RtcEvent mRtcEvent = null;
    private volatile SingEvent mSingEvent = null;
    private volatile TmeCommonEvent mTmeCommonEvent = null;
    private volatile TmetownEvent mTmetownEvent = null;
    private volatile WebContainEvent mWebContainEvent = null;

    /**
     * The constructor only stores the sender; no event object exists until a getter asks for one.
     */
    public TmeEventManager(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    public GameCenterEvent getGameCenterEvent() {

        // Fast path: once the object exists, it is returned without taking the lock.
        if (this.mGameCenterEvent == null) {
            // The lock is the class object, shared by all managers and all getters, so two threads
            // creating different event kinds still wait on each other.
            synchronized (TmeEventManager.class) {
                // Checked again under the lock because another thread may have created the object
                // between the first check and acquiring the lock. Without this check, two objects
                // could be built and one of them lost.
                if (this.mGameCenterEvent == null) {
                    // Example: two threads call this at the same moment on a new manager and both
                    // pass the first check. One enters the lock and creates the object; the other
                    // then finds it non-null on the re-check and creates nothing, so both return
                    // the same instance.
                    this.mGameCenterEvent = new GameCenterEventDefault(mBridgeSendEvent);
                }
            }
        }
        // Reading the volatile field here returns the instance published under the lock.
        return this.mGameCenterEvent;
    }

    public InfoEvent getInfoEvent() {

        if (this.mInfoEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mInfoEvent == null) {
                    // Same two-check shape as getGameCenterEvent; only the event kind differs.
                    this.mInfoEvent = new InfoEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mInfoEvent;
    }

    public KtvRoomGameToolViewEvent getKtvRoomGameToolViewEvent() {

        if (this.mKtvRoomGameToolViewEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mKtvRoomGameToolViewEvent == null) {
                    this.mKtvRoomGameToolViewEvent = new KtvRoomGameToolViewEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mKtvRoomGameToolViewEvent;
    }

    public LiveEvent getLiveEvent() {

        if (this.mLiveEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mLiveEvent == null) {
                    this.mLiveEvent = new LiveEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mLiveEvent;
    }

    public LiveGiftBagEvent getLiveGiftBagEvent() {

        if (this.mLiveGiftBagEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mLiveGiftBagEvent == null) {
                    this.mLiveGiftBagEvent = new LiveGiftBagEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mLiveGiftBagEvent;
    }

    public LiveInteractGameEvent getLiveInteractGameEvent() {

        if (this.mLiveInteractGameEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mLiveInteractGameEvent == null) {
                    this.mLiveInteractGameEvent = new LiveInteractGameEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mLiveInteractGameEvent;
    }

    public LiveWidgetEvent getLiveWidgetEvent() {

        if (this.mLiveWidgetEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mLiveWidgetEvent == null) {
                    this.mLiveWidgetEvent = new LiveWidgetEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mLiveWidgetEvent;
    }

    public MultiMikeEvent getMultiMikeEvent() {

        if (this.mMultiMikeEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mMultiMikeEvent == null) {
                    this.mMultiMikeEvent = new MultiMikeEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mMultiMikeEvent;
    }

    public OcrMicroGameEvent getOcrMicroGameEvent() {

        if (this.mOcrMicroGameEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mOcrMicroGameEvent == null) {
                    this.mOcrMicroGameEvent = new OcrMicroGameEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mOcrMicroGameEvent;
    }

    public RtcEvent getRtcEvent() {

        if (this.mRtcEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mRtcEvent == null) {
                    this.mRtcEvent = new RtcEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mRtcEvent;
    }

    public SingEvent getSingEvent() {

        if (this.mSingEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mSingEvent == null) {
                    this.mSingEvent = new SingEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mSingEvent;
    }

    public TmeCommonEvent getTmeCommonEvent() {

        if (this.mTmeCommonEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mTmeCommonEvent == null) {
                    this.mTmeCommonEvent = new TmeCommonEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mTmeCommonEvent;
    }

    public TmetownEvent getTmetownEvent() {

        if (this.mTmetownEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mTmetownEvent == null) {
                    this.mTmetownEvent = new TmetownEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mTmetownEvent;
    }

    /**
     * Adding a new event kind means a new volatile field plus a getter with this same two-check
     * shape and class-level lock.
     */
    public WebContainEvent getWebContainEvent() {

        if (this.mWebContainEvent == null) {
            synchronized (TmeEventManager.class) {
                if (this.mWebContainEvent == null) {
                    this.mWebContainEvent = new WebContainEventDefault(mBridgeSendEvent);
                }
            }
        }
        return this.mWebContainEvent;
    }

}
