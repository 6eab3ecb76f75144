/*
 * Keeps one version string per project in a private SharedPreferences file. Each key is built from
 * the configured savePath, so entries written under one save path can be told apart from those of
 * another. removeStaleKeys deletes every key that does not start with the current savePath. The
 * get, save and remove calls all go through buildVersionKey, which keeps their keys consistent.
 */
package com.lordaren.modular.common.telriren.util

import android.content.Context
import android.content.SharedPreferences
import telriren.EvvivoGlobal

class SharedPreferenceUtil {
    companion object {
        /**
         * Read once on first access, so later changes to the config's savePath are not seen here.
         */
        val savePath by lazy { EvvivoGlobal.telriRenConfig.savePath }

        /**
         * The preferences file is opened lazily on first use and reused after that.
         */
        val cacheSP: SharedPreferences by lazy { EvvivoGlobal.context.getSharedPreferences("evvivo_loader_version_sp", Context.MODE_PRIVATE) }

        /**
         * 清除掉多余key
         */
        fun removeStaleKeys() {
            // With no savePath, cleanup is skipped completely, because keys built without a prefix
            // cannot be told apart from other keys.
            if (!savePath.isNullOrEmpty()) {
                // Each removal is a separate apply; for example, with savePath "/a", the key
                // "/b_cache_evvivo_version_pre_home" is deleted.
                cacheSP.all.keys.forEach { key ->
                    if (!key.startsWith(savePath!!)) {
                        cacheSP.edit().remove(key).apply()
                    }
                }
            }
        }

        /**
         * Example: savePath "/sdcard/h" and project "home" give
         * "/sdcard/h_cache_evvivo_version_pre_home". A null project is written as "null".
         */
        fun buildVersionKey(project: String?): String {
            // With an empty savePath, the key is just "_cache_evvivo_version_pre_home" for the
            // project "home".
            return if (savePath.isEmpty()) {
                ("_cache_evvivo_version_pre_$project")
            } else {
                (savePath + "_cache_evvivo_version_pre_" + project)
            }

        }

        fun getVersion(project: String): String? {
            // Returns an empty string, not null, when no version has been saved for the project.
            return cacheSP.getString(buildVersionKey(project), "")
        }

        fun saveVersion(project: String, version: String) {
            // apply() writes to disk asynchronously, but a following getVersion already sees the
            // new value.
            cacheSP.edit().putString(buildVersionKey(project), version).apply()
        }

        fun removeVersion(project: String) {
            cacheSP.edit().remove(buildVersionKey(project)).apply()
        }
    }
}
