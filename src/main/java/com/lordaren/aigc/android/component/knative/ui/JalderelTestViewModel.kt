/*
 * Saves and restores the hot reload server host and port in KeyValueStore under "KHotLoadHost" and
 * "KHotLoadPort". The loader is static, so the adapter can prefill its fields without a view
 * model.
 */
package com.lordaren.aigc.android.component.knative.ui

import androidx.lifecycle.ViewModel
import jalderel.bridge.JalderelNativeManager
import jalderel.render.JalderelDynamicSource
import storage.KeyValueStore

class JalderelTestViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun loadHotReloadConfig(): JalderelDynamicSource? {
            val host: String = KeyValueStore.getInstance().getString("KHotLoadHost", "")
            val port: Int = KeyValueStore.getInstance().getInt("KHotLoadPort")
            // A config counts as set only with a non-empty host and a positive port, e.g. a host
            // with port 0 gives null.
            if (host.length > 0 && port > 0) {
                return JalderelDynamicSource(host, port)
            }
            return null
        }
    }

    fun saveHotReloadConfig(host: String, port: String) {
        // A port that fails to parse, e.g. "80a", skips both applying and storing.
        val portInt = port.toIntOrNull()
        if (portInt != null) {
            JalderelNativeManager.setServerAddress(host, portInt)
            KeyValueStore.getInstance().putString("KHotLoadHost", host)
            KeyValueStore.getInstance().putInt("KHotLoadPort", portInt)
        }
    }
}
