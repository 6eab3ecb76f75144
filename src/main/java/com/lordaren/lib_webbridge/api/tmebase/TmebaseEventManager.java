/*
 * Lazily builds one default sender per manager for each of four event groups: app events,
 * messages, screen and window. Each sender wraps the EventSender given to the constructor. Every
 * getter uses double-checked locking: a volatile read skips the lock once the field is set. The
 * lock is the class object, so all four getters on every manager instance share one lock while
 * creating.
 */
package com.lordaren.lib_webbridge.api.tmebase;

import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseAppEventEvent;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseAppEventEventDefault;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseMessageEvent;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseMessageEventDefault;
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseScreenEvent;
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseScreenEventDefault;
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseWindowEvent;
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseWindowEventDefault;

import web.bridge.EventSender;

public class TmebaseEventManager {
    /**
     * Passed unchanged to every default sender this manager creates, so all four send through the
     * same bridge sender.
     */
    private final EventSender mBridgeSendEvent;
    public TmebaseEventManager(EventSender sendEvent) {
        mBridgeSendEvent = sendEvent;
    }
    /**
     * Volatile so a thread that sees a non-null reference also sees a fully built sender; stays
     * null until the first getter call.
     */
    private volatile TmebaseAppEventEvent mTmebaseAppEventEvent;

    public TmebaseAppEventEvent getTmebaseAppEventEvent() {
        if (mTmebaseAppEventEvent == null) {
            synchronized (TmebaseEventManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two senders.
                if (mTmebaseAppEventEvent == null) {
                    mTmebaseAppEventEvent = new TmebaseAppEventEventDefault(mBridgeSendEvent);
                }
            }
        }
        // Once set, the field is never reset, so later calls return the same sender without
        // locking.
        return mTmebaseAppEventEvent;
    }

    private volatile TmebaseMessageEvent mTmebaseMessageEvent;

    public TmebaseMessageEvent getTmebaseMessageEvent() {
        if (mTmebaseMessageEvent == null) {
            synchronized (TmebaseEventManager.class) {
                if (mTmebaseMessageEvent == null) {
                    mTmebaseMessageEvent = new TmebaseMessageEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mTmebaseMessageEvent;
    }

    private volatile TmebaseScreenEvent mTmebaseScreenEvent;

    public TmebaseScreenEvent getTmebaseScreenEvent() {
        if (mTmebaseScreenEvent == null) {
            synchronized (TmebaseEventManager.class) {
                if (mTmebaseScreenEvent == null) {
                    mTmebaseScreenEvent = new TmebaseScreenEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mTmebaseScreenEvent;
    }

    private volatile TmebaseWindowEvent mTmebaseWindowEvent;

    public TmebaseWindowEvent getTmebaseWindowEvent() {
        if (mTmebaseWindowEvent == null) {
            synchronized (TmebaseEventManager.class) {
                if (mTmebaseWindowEvent == null) {
                    mTmebaseWindowEvent = new TmebaseWindowEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mTmebaseWindowEvent;
    }

}
