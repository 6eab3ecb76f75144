package com.lordaren.aigc.android.component.knative.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One request: [execute] does the work, and the callback form runs it off the main thread and
 * hands the result on.
 */
abstract class UseCase<R, P> {
    abstract suspend fun execute(params: P): R

    fun execute(params: P, callback: (R) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { callback(execute(params)) }
    }
}
