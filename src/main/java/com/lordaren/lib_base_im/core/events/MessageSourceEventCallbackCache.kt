/*
 * Maps session keys to their SessionEventListener on top of HashMap. Every override here only
 * calls super, so lookups, removals and views behave as in HashMap: at most one listener per key,
 * and null for absent keys.
 */
package com.lordaren.lib_base_im.core.events

import im.session.SessionEventListener

class MessageSourceEventCallbackCache : HashMap<String, SessionEventListener>() {


    override fun remove(key: String): SessionEventListener? {
        return super.remove(key)
    }

    /**
     * Removes the entry only when the key currently maps to a listener equal to value, and returns
     * whether it did.
     */
    override fun remove(key: String, value: SessionEventListener): Boolean {
        return super.remove(key, value)
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: SessionEventListener): Boolean {
        return super.containsValue(value)
    }

    override fun get(key: String): SessionEventListener? {
        return super.get(key)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, SessionEventListener>>
        get() = super.entries

    override fun getOrDefault(
        key: String,
        defaultValue: SessionEventListener
    ): SessionEventListener {
        return super.getOrDefault(key, defaultValue)
    }

    override val size: Int
        get() = super.size

    override val keys: MutableSet<String>
        get() = super.keys

    override val values: MutableCollection<SessionEventListener>
        get() = super.values

}
