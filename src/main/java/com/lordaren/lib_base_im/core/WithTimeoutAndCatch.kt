package com.lordaren.lib_base_im.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// Runs the block with a 2s timeout and yields null if it times out or throws; cancellation is
// rethrown.
internal suspend fun <T> CoroutineScope.withTimeoutAndCatch(block: suspend CoroutineScope.() -> T): T? {
    return try {
        withTimeoutOrNull(2000) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
