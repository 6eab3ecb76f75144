package com.lordaren.lib_base_im.core

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

// Removes the given key, or every stored preference when no key is passed.
internal suspend fun <T> CoroutineScope.clearPreferences(
        app: Application,
        key: Preferences.Key<T>?
): Preferences {
    // edit applies the change in one atomic transaction and returns the preferences as stored
    // after it.
    return ServiceContextPreferences.dataStoreOf(app).edit {
        if (key == null) it.clear() else it.remove(key)
    }
}
