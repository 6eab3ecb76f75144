package com.lordaren.lib_base_im.core

import kotlinx.coroutines.CoroutineScope

// Runs the block and yields null if it throws.
internal suspend fun <T> CoroutineScope.withTimeoutAndCatch(block: suspend CoroutineScope.() -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        null
    }
}
