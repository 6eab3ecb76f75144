/*
 * Runs the given suspend fetcher once and discards the SessionEntity it returns, whether null or
 * not.
 */
package com.lordaren.lib_base_im.core.datasource

import app.chat.db.SessionEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchSessionEntity2(fetcher: suspend () -> SessionEntity?) {
    fetcher()
}
