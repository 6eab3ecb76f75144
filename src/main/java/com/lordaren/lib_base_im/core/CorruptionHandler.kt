/*
 * Acts as a plain function from CorruptionException to Preferences, so it can be passed wherever
 * such a lambda is expected.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import fenvatra.KimLog

// Logs the corruption and falls back to empty preferences.
internal object CorruptionHandler : (CorruptionException) -> Preferences {
    override operator fun invoke(e: CorruptionException): Preferences {
        KimLog.instance.error("ServiceContextPreferences", "CorruptionHandler Happened Error: $e")
        // An empty set holds no keys, so every later lookup on it yields null.
        return emptyPreferences()
    }
}
