package com.lordaren.lib_base_im.contract

import app.support.AsyncModelCheck

/**
 * Settings of one KIM service. imPreprocessor checks (and may change) each message before it is
 * sent; a message it rejects is not sent.
 */
class KIMOptions(
    val isDirtyEnable: Boolean = false,
    val imPreprocessor: AsyncModelCheck = AsyncModelCheck.DEFAULT,
    val useMemoryDatabase: Boolean = false,
    val disableCache: Boolean = false,
    val disableReport: Boolean = false,
    val isSyncEnabled: Boolean = true,
    val syncOptions: SyncOptions = SyncOptions(),
) {
    /** fixLoseStrategy: the lose sources (their bits) whose gaps are fetched from the server. */
    class SyncOptions(val interceptSync: Boolean = false, val fixLoseStrategy: Int = 3) {
        fun isIntercepted(): Boolean = interceptSync
    }

    val asyncModelCheck: AsyncModelCheck get() = imPreprocessor

    fun clearRemoteData(): Boolean = false

    fun interceptor(): SyncOptions = syncOptions
}
