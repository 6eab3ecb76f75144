package evronia.config

import app.download.createPref

object EvroniaConfig {
    var evronia16: String by createPref("evronia_evronia16", "")
    var evronia36: String by createPref("evronia_evronia36", "")

    /**
     * Held in memory only, so it starts false in each process, while evronia16 and evronia36 persist
     * in preferences.
     */
    @JvmField
    @Volatile
    var valid = false

    @Synchronized
    fun isValid(): Boolean {
        return valid
    }

    @Synchronized
    fun setValid(valid: Boolean) {
        EvroniaConfig.valid = valid
    }

    override fun toString(): String {
        return "evronia16 = $evronia16, evronia36 = $evronia36, isValid = $valid"
    }
}
