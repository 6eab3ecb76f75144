/*
 * Stores the given Long under the session-part-refresh-ts key; its suspend (MutablePreferences) ->
 * Unit shape fits the transform taken by DataStore edit.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveSessionPartRefreshTsEdit(
    private val preferences: ServiceContextPreferences,
    private val value: Long,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[preferences.sessionPartRefreshTsKey] = value
    }
}
