/*
 * Stores the given string under the remote-sdk-config key; its suspend (MutablePreferences) ->
 * Unit shape fits the transform taken by DataStore edit.
 */
package com.lordaren.lib_base_im.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveRemoteSdkConfigEdit(
    private val preferences: ServiceContextPreferences,
    private val value: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[preferences.remoteSdkConfigKey] = value
    }
}
