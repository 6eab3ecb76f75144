/*
 * Presents a Preferences flow as a Long flow of the session-part-refresh timestamp, reading values
 * through SessionPartRefreshTsCollector.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionPartRefreshTsFlow(
    private val source: Flow<Preferences>,
    private val preferences: ServiceContextPreferences,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect call subscribes to the source again with a fresh collector, so concurrent
        // collectors stay independent.
        source.collect(SessionPartRefreshTsCollector(collector, preferences))
    }
}
