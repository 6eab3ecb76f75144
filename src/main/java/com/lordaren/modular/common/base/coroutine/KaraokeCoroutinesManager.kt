/*
 * Runs submitted blocks as coroutines on one shared scope backed by a fixed thread pool, sized to
 * processor count plus one, whose threads all carry the same name.
 */
package com.lordaren.modular.common.base.coroutine

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class KaraokeCoroutinesManager {
    companion object {
        const val TAG: String = "KaraokeCoroutinesManager"
        /**
         * On a 4-core device this gives 5 threads.
         */
        private val poolSize: Int = Runtime.getRuntime().availableProcessors() + 1

        private val scope: CoroutineScope

        init {
            scope = CoroutineScope(
                Executors.newFixedThreadPool(poolSize) { r ->
                    Thread(r, "karaoke-coroutines-threadpool")
                }.asCoroutineDispatcher()
            )
        }

        private val instance: Lazy<KaraokeCoroutinesManager> = lazy {
            KaraokeCoroutinesManager()
        }

        /**
         * The launched Job is discarded, so callers cannot cancel, await or observe failures of
         * the block.
         */
        fun submit(block: () -> Unit) {
            getScope().launch { block() }
        }

        fun getScope(): CoroutineScope {
            return scope
        }
    }
}
