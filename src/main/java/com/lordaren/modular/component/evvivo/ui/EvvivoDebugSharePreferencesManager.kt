package com.lordaren.modular.component.evvivo.ui

import android.content.Context
import android.content.SharedPreferences
import telriren.EvvivoGlobal

object EvvivoDebugSharePreferencesManager {

    /**
     * The preferences open on first access to evvivoDebugConfigSP. That first access happens when
     * this object initializes the properties below.
     */
    private val debugConfigSpLazy = lazy { EvvivoGlobal.context.getSharedPreferences("DEBUG_CONFIG_SP", Context.MODE_PRIVATE) }

    val evvivoDebugConfigSP: SharedPreferences by debugConfigSpLazy

    /**
     * Each property reads its stored value once. The setter updates the cached field and persists
     * it asynchronously with apply(). Edits made directly on evvivoDebugConfigSP are not seen by
     * these fields.
     */
    var clearModule: String =
        evvivoDebugConfigSP.getString("evvivo_clear_module", "Demo")!!
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putString("evvivo_clear_module", value).apply()
        }

    var moduleInfo: String =
        evvivoDebugConfigSP.getString("evvivo_module_info", "evvivo=teenager-mode")!!
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putString("evvivo_module_info", value).apply()
        }

    var debugStatus: Boolean =
        evvivoDebugConfigSP.getBoolean("evvivo_debug_status", false)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putBoolean("evvivo_debug_status", value).apply()
        }

    var downloadSuccessTip: Boolean =
        evvivoDebugConfigSP.getBoolean("evvivo_debug_download_success_tip", false)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putBoolean("evvivo_debug_download_success_tip", value).apply()
        }

    /**
     * Unlike the other switches, this one defaults to true.
     */
    var forceDownloadLastBundle: Boolean =
        evvivoDebugConfigSP.getBoolean("evvivo_debug_force_download_last_bundle", true)
        set(value) {
            field = value
            evvivoDebugConfigSP.edit().putBoolean("evvivo_debug_force_download_last_bundle", value).apply()
        }
}
