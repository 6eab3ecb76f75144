/*
 * Maps a Context to the preferences migrations to apply; the context goes unused.
 */
package com.lordaren.lib_base_im.core

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal object DataStoreMigrations : (Context) -> List<DataMigration<Preferences>> {
    override operator fun invoke(app: Context): List<DataMigration<Preferences>> {
        // An empty list means no migration step runs.
        return listOf()
    }
}
