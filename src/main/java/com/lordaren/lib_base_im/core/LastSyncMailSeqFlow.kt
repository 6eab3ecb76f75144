/*
 * Maps each emission of a caller-supplied preferences flow to the value under lastSyncMailSeqKey.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun ServiceContextPreferences.getLastSyncMailSeqFlow(source: Flow<Preferences>): Flow<Long> {
    // An unset key becomes 0L, so this flow never emits null.
    return source.map { preferences -> preferences[lastSyncMailSeqKey] ?: 0L }
}
