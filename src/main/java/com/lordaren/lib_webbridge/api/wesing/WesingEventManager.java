/*
 * Lazily creates and caches one default implementation of each of four event interfaces, each
 * built around the EventSender given to the constructor. Every getter uses double-checked locking.
 * It reads the volatile field without a lock first, then re-checks it while holding the lock on
 * WesingEventManager.class. That way, concurrent first calls build only one instance per field of
 * a manager. The lock is class-wide, so first-time creation in every manager in the process waits
 * on one monitor.
 */
package com.lordaren.lib_webbridge.api.wesing;

import com.lordaren.lib_webbridge.api.wesing.message.H5BundleEvent;
import com.lordaren.lib_webbridge.api.wesing.message.H5BundleEventDefault;
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossEvent;
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossEventDefault;
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageEvent;
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageEventDefault;
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameEvent;
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameEventDefault;

import web.bridge.EventSender;

public class WesingEventManager {
    /**
     * Volatile so a thread that reads a non-null value in the unlocked first check also sees the
     * object fully constructed.
     */
    private volatile H5BundleEvent mH5BundleEvent;
    private volatile WesingActBossEvent mWesingActBossEvent;
    private volatile WesingMessageEvent mWesingMessageEvent;
    private volatile WesingThirdPartyGameEvent mWesingThirdPartyGameEvent;

    /**
     * Passed to every event object this manager creates; a null here is handed on unchecked.
     */
    private final EventSender mBridgeSendEvent;

    public WesingEventManager(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    public H5BundleEvent getH5BundleEvent() {
        if (null == mH5BundleEvent) {
            synchronized (WesingEventManager.class) {
                // The second check under the lock stops a thread that waited on the monitor from
                // replacing an instance another thread just created.
                if (null == mH5BundleEvent) {
                    mH5BundleEvent = new H5BundleEventDefault(mBridgeSendEvent);
                }
            }

        }
        // Once the field is set, later calls return the cached instance without taking the lock.
        return mH5BundleEvent;
    }

    public WesingActBossEvent getWesingActBossEvent() {
        if (null == mWesingActBossEvent) {
            synchronized (WesingEventManager.class) {
                if (null == mWesingActBossEvent) {
                    mWesingActBossEvent = new WesingActBossEventDefault(mBridgeSendEvent);
                }
            }

        }
        return mWesingActBossEvent;
    }

    public WesingMessageEvent getWesingMessageEvent() {
        if (null == mWesingMessageEvent) {
            synchronized (WesingEventManager.class) {
                if (null == mWesingMessageEvent) {
                    mWesingMessageEvent = new WesingMessageEventDefault(mBridgeSendEvent);
                }
            }

        }
        return mWesingMessageEvent;
    }

    public WesingThirdPartyGameEvent getWesingThirdPartyGameEvent() {
        if (null == mWesingThirdPartyGameEvent) {
            synchronized (WesingEventManager.class) {
                if (null == mWesingThirdPartyGameEvent) {
                    mWesingThirdPartyGameEvent = new WesingThirdPartyGameEventDefault(mBridgeSendEvent);
                }
            }

        }
        return mWesingThirdPartyGameEvent;
    }
}
