/*
 * Presents a Preferences flow as a Boolean flow of the database-cache-valid flag, emitting one
 * value per upstream snapshot.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatabaseCacheValidFlow(
    private val source: Flow<Preferences>,
    private val preferences: ServiceContextPreferences,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to the source again with its own
        // DatabaseCacheValidCollector, so collectors share no state.
        source.collect(DatabaseCacheValidCollector(collector, preferences))
    }
}
