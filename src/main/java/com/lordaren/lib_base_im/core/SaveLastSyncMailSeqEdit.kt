/*
 * Stores the given sequence number under the last-sync-mail-seq key; its suspend
 * (MutablePreferences) -> Unit shape fits the transform taken by DataStore edit.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveLastSyncMailSeqEdit(
    private val preferences: ServiceContextPreferences,
    private val seq: Long,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[preferences.lastSyncMailSeqKey] = seq
    }
}
