/*
 * Copies a whole named private preferences file into a String map, and writes a String map back
 * into one.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences
import app.context2.AppContext

object SharedPrefsMapStore {
    /**
     * Every stored value is turned into its toString, so ints, booleans and sets come back as
     * text. A file with no entries gives an empty map.
     */
    fun loadPrefsMap(key: String): Map<String, String> {
        val allEntries: Map<String, *> = AppContext.getSharedPreferences(
            key,
            Context.MODE_PRIVATE
        ).all

        val map = HashMap<String, String>()
        for (entry in allEntries.entries) {
            map[entry.key] = entry.value.toString()
        }
        return map
    }

    /**
     * Only puts are issued, so keys missing from mapData keep their old values.
     */
    fun savePrefsMap(key: String, mapData: Map<String, String>) {
        val editor: SharedPreferences.Editor = AppContext.getSharedPreferences(
            key,
            Context.MODE_PRIVATE
        ).edit()
        for ((entryKey, value) in mapData) {
            editor.putString(entryKey, value)
        }
        editor.apply()
    }
}
