/*
 * Keeps the latest WNS configuration as two-level string maps and lets callers read it as strings,
 * ints or longs with defaults. Updates arrive through updateConfig and are handed to
 * EnvironmentDelegate.execute. There they are decoded into a fresh map that replaces the old one
 * in a single assignment, and then every registered listener is called.
 */
package app.wns

import com.qq.jce.wup.UniAttribute
import app.env.EnvironmentDelegate
import com.tencent.component.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap
import cyvonex.WupObjectStore

object WnsConfig {
    @Volatile
    private var configData:ConcurrentHashMap<String,ConcurrentHashMap<String,String>> = ConcurrentHashMap()
    private val listeners = ArrayList<ConfigListener>()

    fun updateConfig(configData: Map<String, ByteArray>?) {
        if(configData != null && configData.isNotEmpty()) {
            EnvironmentDelegate.execute(Runnable { parseAndNotify(configData) })
        } else {
            LogUtil.w("WnsConfigManager", "updateConfig() map is empty")
        }
    }

    private fun parseAndNotify(configData: Map<String,ByteArray?>) {
        parseConfig(configData)
        // Runs even when parseConfig failed and kept the old data, so listeners can be told of a
        // change that did not happen.
        notifyListeners()
    }

    fun snapshotListeners(): Array<Any?>? {
        // Copies the list under its lock so callbacks run without holding it; returns null when no
        // listener is registered.
        synchronized(listeners) {
            return if (listeners.size > 0) listeners.toTypedArray<Any?>() else null
        }
    }

    fun notifyListeners() {
        val array = snapshotListeners()
        if (array != null) {
            for (raw in array) {
                val listener =raw as ConfigListener
                listener.onConfigChanged()
            }
        }
    }

    fun parseConfig(configData:Map<String,ByteArray?>) {
        try {
            val tmpCache = ConcurrentHashMap<String,ConcurrentHashMap<String,String>>()
            for (entry in configData.entries) {
                val attr: UniAttribute = WupObjectStore()
                val value = entry.value
                attr.setEncodeName("UTF-8")
                // A decode failure, or a value that is not a String failing the cast, throws and
                // aborts the whole update, leaving the previous configuration in place.
                attr.decode(value)
                val keys = attr.keySet
                if (keys != null) {
                    val item = ConcurrentHashMap<String,String>()
                    for (key in keys) {
                        val itemValue = attr.get(key) as String?
                        if (key != null && itemValue != null) {
                            item[key] = itemValue
                        }
                    }
                    // Entries with no keys are left out, so lookups under that key return null.
                    tmpCache[entry.key] = item
                }
            }
            // Swapping the whole volatile reference means readers see either the full old set or
            // the full new one, never a mix.
            this.configData = tmpCache
        } catch (e: Exception) {
            LogUtil.e("WnsConfigManager", "performUpdate", e)
        }
    }




    fun getString(key:String, secondaryKey:String, defaultValue:String): String {
        return getValue(key, secondaryKey) ?: defaultValue
    }


    fun getInt(key:String, secondaryKey:String, defaultValue:Int): Int {
        val v = getValue(key, secondaryKey)
        if(v != null) {
            // A value that is not a valid int falls back to the default: "5" gives 5, but "x"
            // gives defaultValue.
            try {
                return v.toInt()
            } catch (e: Exception) {
            }
        }
        return defaultValue
    }

    fun getValue(key:String?, secondaryKey:String?): String? {
        if(key != null && secondaryKey != null) {
            val item = configData[key]
            if(item != null) {
                return item[secondaryKey]
            }
        }
        return null
    }

    fun getLong(key: String, secondaryKey: String, defaultValue: Long): Long =
        getValue(key, secondaryKey)?.toLongOrNull() ?: defaultValue

    /** The listener is told each time a new configuration has been taken in. */
    fun addConfigUpdateListener(listener: ConfigListener) {
        // Adding the same listener twice means it is notified twice per update.
        synchronized(listeners) { listeners.add(listener) }
    }

    interface ConfigListener {
        fun onConfigChanged()
    }
}
