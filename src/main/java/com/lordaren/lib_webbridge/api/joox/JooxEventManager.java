/*
 * Keeps an EventSender and builds one JooxMessageEventDefault around it, lazily, the first time
 * getJooxMessageEvent is called; later calls return that same object.
 */
package com.lordaren.lib_webbridge.api.joox;

import com.lordaren.lib_webbridge.api.joox.message.JooxMessageEvent;
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageEventDefault;

import web.bridge.EventSender;

public class JooxEventManager {

    private final EventSender mBridgeSendEvent;

    public JooxEventManager(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }

    /**
     * Marked volatile so that a thread reading it outside the lock sees a fully built object.
     */
    private volatile JooxMessageEvent mJooxMessageEvent;

    public JooxMessageEvent getJooxMessageEvent() {
        if (mJooxMessageEvent == null) {
            // The lock is the class object, which all JooxEventManager instances share; the second
            // null check stops two racing threads from each building an event sender.
            synchronized (JooxEventManager.class) {
                if (mJooxMessageEvent == null) {
                    mJooxMessageEvent = new JooxMessageEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mJooxMessageEvent;
    }
}
