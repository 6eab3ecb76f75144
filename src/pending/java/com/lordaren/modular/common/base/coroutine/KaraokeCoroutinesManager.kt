package com.lordaren.modular.common.base.coroutine

import java.util.concurrent.Executors
import rz.i1_2
import rz.j_2
import rz.k0_2
import rz.l0_2

class KaraokeCoroutinesManager {
    companion object {
        const val TAG: String = "KaraokeCoroutinesManager"
        /**
         * One thread more than the processor count, so 8 processors give 9 threads.
         */
        private val poolSize: Int = Runtime.getRuntime().availableProcessors() + 1

        private val scope: k0_2

        init {
            // Built once, on first use of the companion; every pool thread gets the same name.
            scope = l0_2.a(
                i1_2.b(Executors.newFixedThreadPool(poolSize) { r ->
                    Thread(r, "karaoke-coroutines-threadpool")
                })
            )
        }

        private val instance: Lazy<KaraokeCoroutinesManager> = lazy {
            KaraokeCoroutinesManager()
        }

        fun submit(block: () -> Unit) {
            j_2.d(getScope()) { block() }
        }

        fun getScope(): k0_2 {
            return scope
        }
    }
}
