/*
 * Runs mCallback on a fixed interval taken from the config until the coroutine is cancelled. The
 * interval does not adapt, since the callback returns nothing, but it is re-read from the config
 * before every sleep.
 */
package com.lordaren.lib_base_im.core.tasks.recycle

import com.lordaren.lib_base_im.core.ServiceContext
import gp.Task
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenvatra.KimLog

class RecycleSessionTask(
    private val mContext: ServiceContext,
    private val mCallback: suspend () -> Unit
) : Task<Unit, Unit> {

    private val sessionDelay: Long
        get() = mContext.config.sessionDelay()

    override suspend fun doTask(params: Unit) {
        coroutineScope {
            while (true) {
                if (!isActive) {
                    KimLog.info(Module, "done")
                    break
                }
                // Read once into a local because the getter queries the config each time, so the
                // logged value matches the one slept on.
                val delay = sessionDelay
                KimLog.info(Module, "delay=$delay")
                delay(delay)
                KimLog.info(Module, "loop")
                mCallback()
            }
        }
    }

    companion object {
        private const val Module = "RecycleSessionTask"
    }
}
