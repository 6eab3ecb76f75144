/*
 * Broadcasts chat events across the process: `notifyEvent` logs the event number and hands
 * delivery to `ThreadUtils2.runOnMainThread`, which calls every registered listener in the order
 * it was added. The singleton keeps strong references until `removeListener` is called.
 */
package com.lordaren.karaoke_valmetia.module.chat

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ThreadUtils2

object ChatEventHandler {
    /** A character was blocked; the data is its robot id (sent by ChatService). */
    const val EVENT_BlACK_ROBOT = 1000


    fun interface ChatEventListener {
        fun onEvent(event: Int, data: Any?)
    }

    private val listeners: MutableList<ChatEventListener> = mutableListOf()

    fun notifyEvent(event: Int, data: Any?) {
        LogUtil.i("ChatEventHandler", "notifyEvent event=$event")
        ThreadUtils2.runOnMainThread{
            listeners.forEach {
                it.onEvent(event, data)
            }
        }
    }

    fun addListener(listener: ChatEventListener) {
        listeners.add(listener)
    }

    /**
     * Removes only the first matching entry, so a listener added twice is still notified once.
     */
    fun removeListener(listener: ChatEventListener) {
        listeners.remove(listener)
    }
}
