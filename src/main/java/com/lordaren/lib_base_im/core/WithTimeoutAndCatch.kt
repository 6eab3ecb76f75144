package com.lordaren.lib_base_im.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Runs the block and yields null if it throws; cancellation is rethrown.
internal suspend fun <T> CoroutineScope.withTimeoutAndCatch(block: suspend CoroutineScope.() -> T): T? {
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
