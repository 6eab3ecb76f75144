/*
 * Stores the given validity flag under the database-cache-valid key; its suspend
 * (MutablePreferences) -> Unit shape fits the transform taken by DataStore edit.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveDatabaseCacheValidEdit(
    private val preferences: ServiceContextPreferences,
    private val isValid: Boolean,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[preferences.databaseCacheValidKey] = isValid
    }
}
