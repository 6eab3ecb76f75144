/*
 * Lazily creates and caches one open-API event sender and one town common event sender per
 * manager, both built on the EventSender given to the constructor. Each getter uses double-checked
 * locking, so concurrent first calls still create only one instance.
 */
package com.lordaren.lib_webbridge.api.town;

import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonEvent;
import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonEventDefault;
import com.lordaren.lib_webbridge.api.town.openApi.OpenEvent;
import com.lordaren.lib_webbridge.api.town.openApi.OpenEventDefault;

import web.bridge.EventSender;

public class TownEventManager {

    private final EventSender mBridgeSendEvent;
    /**
     * volatile lets other threads see a fully built object after the unlocked null check.
     */
    private volatile OpenEvent mOpenEvent;
    private volatile TmeTownCommonEvent mTmeTownCommonEvent;

    public TownEventManager(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    public OpenEvent getOpenEvent() {
        if (mOpenEvent == null) {
            // The lock is the class object, so it is shared by every manager instance.
            synchronized (TownEventManager.class) {
                if (mOpenEvent == null) {
                    mOpenEvent = new OpenEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mOpenEvent;
    }

    public TmeTownCommonEvent getTmeTownCommonEvent() {
        if (mTmeTownCommonEvent == null) {
            synchronized (TownEventManager.class) {
                if (mTmeTownCommonEvent == null) {
                    mTmeTownCommonEvent = new TmeTownCommonEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mTmeTownCommonEvent;
    }

}
