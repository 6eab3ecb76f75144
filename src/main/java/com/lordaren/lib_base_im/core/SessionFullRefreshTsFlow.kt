/*
 * Maps each emission of a caller-supplied preferences flow to the value under
 * sessionFullRefreshTsKey.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun ServiceContextPreferences.getSessionFullRefreshTsFlow(source: Flow<Preferences>): Flow<Long?> {
    // No default applies: an unset key emits null.
    return source.map { preferences -> preferences[sessionFullRefreshTsKey] }
}
