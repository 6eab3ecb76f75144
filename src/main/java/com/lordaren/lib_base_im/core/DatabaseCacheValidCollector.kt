/*
 * Turns each DataStore Preferences snapshot into the stored database-cache-valid flag and forwards
 * it to the wrapped Boolean collector.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DatabaseCacheValidCollector(
    private val collector: FlowCollector<Boolean>,
    private val preferences: ServiceContextPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key counts as valid, so an empty store emits true.
        collector.emit(value[preferences.databaseCacheValidKey] ?: true)
    }
}
