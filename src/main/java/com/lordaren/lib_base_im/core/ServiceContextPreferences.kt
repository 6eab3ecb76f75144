/*
 * Keeps per-context sync and cache state in one shared Preferences DataStore file, prefixing every
 * key with the context key so that several instances can use the same file. Each getter takes the
 * first emitted snapshot and reads one key. Each setter edits one key. Every access runs through a
 * 2-second wrapper that turns failures into null. Getters map that null to a default, and setters
 * drop the failure silently. The companion owns the single DataStore, its corruption handler, its
 * migrations and its scope.
 */
package com.lordaren.lib_base_im.core

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lordaren.lib_base_im.core.coroutines.KIMCoroutines
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import fenvatra.KimLog

class ServiceContextPreferences(
    private val mApplication: Application,
    private val mContextKey: String
) {
    /**
     * Keys are namespaced by mContextKey. For example, context "a" stores its sequence under
     * "a:last_sync_mail_seq", so contexts never overwrite each other's values.
     */
    val lastSyncMailSeqKey = longPreferencesKey("$mContextKey:last_sync_mail_seq")
    val databaseCacheValidKey = booleanPreferencesKey("$mContextKey:database_cache_valid")
    val remoteSdkConfigKey = stringPreferencesKey("$mContextKey:key_remote_sdk_config")
    val sessionFullRefreshTsKey = longPreferencesKey("$mContextKey:key_session_refresh_ts_full")
    val sessionPartRefreshTsKey = longPreferencesKey("$mContextKey:key_session_refresh_ts_part")

    suspend fun getLastSyncMailSeq(): Long {
        val syncMailSeq = withTimeoutAndCatch {
            mApplication.dataStore.data.map {
                it[lastSyncMailSeqKey]
            }.first()
        }
        // A missing key, a timeout and a read error all come back as null here, so the caller sees
        // 0 in each case.
        return syncMailSeq ?: 0L
    }

    suspend fun getSessionFullRefreshTs(): Long {
        val ts = withTimeoutAndCatch {
            mApplication.dataStore.data.map {
                it[sessionFullRefreshTsKey]
            }.first()
        }
        return ts ?: 0L
    }

    suspend fun getSessionPartRefreshTs(): Long {
        val ts = withTimeoutAndCatch {
            mApplication.dataStore.data.map {
                it[sessionPartRefreshTsKey]
            }.first()
        }
        return ts ?: 0L
    }

    suspend fun isDatabaseCacheValid(): Boolean {
        val valid = withTimeoutAndCatch {
            mApplication.dataStore.data.map {
                it[databaseCacheValidKey]
            }.first()
        }
        // Unlike the other getters, this one defaults to true, so an unset value or a failed read
        // treats the cache as valid.
        return valid ?: true
    }

    /**
     * Removes the key rather than writing 0. After this call, getLastSyncMailSeq returns its 0
     * default.
     */
    suspend fun clearLastSyncMailSeq() { clearPreferences(mApplication, lastSyncMailSeqKey) }

    /**
     * Returns null both when the config was never saved and when the read failed. Callers cannot
     * tell these two cases apart.
     */
    suspend fun getRemoteSdkConfig(): String? {
        return withTimeoutAndCatch {
            mApplication.dataStore.data.map {
                it[remoteSdkConfigKey]
            }.first()
        }
    }

    /**
     * A timeout or write error is swallowed. The caller gets no signal that the value was not
     * persisted.
     */
    suspend fun saveDatabaseCacheValid(isValid: Boolean) {
        withTimeoutAndCatch {
            mApplication.dataStore.edit { preferences ->
                preferences[databaseCacheValidKey] = isValid
            }
        }
    }

    suspend fun saveLastSyncMailSeq(seq: Long) {
        withTimeoutAndCatch {
            mApplication.dataStore.edit { preferences ->
                preferences[lastSyncMailSeqKey] = seq
            }
        }
    }

    suspend fun saveRemoteSdkConfig(value: String) {
        withTimeoutAndCatch {
            mApplication.dataStore.edit { preferences ->
                preferences[remoteSdkConfigKey] = value
            }
        }
    }

    suspend fun saveSessionFullRefreshTs(value: Long) {
        withTimeoutAndCatch {
            mApplication.dataStore.edit { preferences ->
                preferences[sessionFullRefreshTsKey] = value
            }
        }
    }

    suspend fun saveSessionPartRefreshTs(value: Long) {
        withTimeoutAndCatch {
            mApplication.dataStore.edit { preferences ->
                preferences[sessionPartRefreshTsKey] = value
            }
        }
    }

    companion object {
        /**
         * When the file cannot be parsed, the error is logged and the contents are replaced with
         * empty preferences. Every getter then falls back to its default.
         */
        private val corruptionHandler = ReplaceFileCorruptionHandler<Preferences>(
            produceNewData = { exception ->
                KimLog.instance.error("DataStore","ServiceContextPreferences ReplaceFileCorruptionHandler data:$exception")
                emptyPreferences()
            }
        )
        /**
         * This scope runs the DataStore's work and logs uncaught errors. withTimeoutAndCatch also
         * checks it: once the scope is inactive, every read and write returns null without
         * touching the store.
         */
        private val scope: CoroutineScope = KIMCoroutines.createScope(CoroutineExceptionHandler { coroutineContext, throwable ->
            KimLog.instance.error("ServiceContextPreferences", "CoroutineScope Happened Error: $throwable")
        })
        /**
         * 每次使用都传入新的context。
         */
        private val Application.dataStore: DataStore<Preferences> by preferencesDataStore(name = "kim_preferences", corruptionHandler = corruptionHandler, produceMigrations = { DataStoreMigrations(it)}, scope = scope)

        /**
         * Removes the key from the shared file. Callers must pass the full prefixed key, as
         * clearLastSyncMailSeq does.
         */
        suspend fun clearPreferences(application: Application, key: Preferences.Key<*>) {
            withTimeoutAndCatch {
                application.dataStore.edit { preferences ->
                    preferences.remove(key)
                }
            }
        }

        // Runs the block with a 2s timeout; any failure yields null, but cancellation of the caller is
        // rethrown.
        private suspend fun <T> withTimeoutAndCatch(block: suspend CoroutineScope.() -> T?): T? {
            if (!scope.isActive) return null
            return try {
                // A read or edit taking longer than 2000 ms throws TimeoutCancellationException,
                // which the catch below turns into null.
                withTimeout(2000) {
                    block()
                }
            } catch (e: Throwable) {
                // If the calling coroutine itself was cancelled, this rethrows so that
                // cancellation propagates. A timeout leaves the caller active, so it falls through
                // to null.
                currentCoroutineContext().ensureActive()
                null
            }
        }
    }
}
