/*
 * Polls forever: it waits, invokes the callback, then halves the wait after updates (not below
 * 2000 ms) or stretches it by a quarter without them (not above the configured recycle interval).
 */
package com.lordaren.lib_base_im.core.tasks.recycle

import com.lordaren.lib_base_im.core.ServiceContext
import coroutineutil.suspendDelay
import imlog.ImLogger
import imtask.ImTask

class RecycleMessageTask(
    context: ServiceContext,
    mCallback: suspend () -> Boolean
) : ImTask<Unit, Unit> {

    private val callback = mCallback
    private val interval = context.config().recycleInterval()

    companion object {

        private fun defaultDelay() = 2000L
    }

    /**
     * With an interval of 10000, updates shrink the delay 10000→5000→2500→2000, and quiet rounds
     * grow it 2000→2500→3125 until it caps at 10000.
     */
    private fun nextDelay(currentTime: Long, existUpdate: Boolean) =
        if (existUpdate) {
            Math.max(defaultDelay(), (currentTime * 0.5f).toLong())
        } else {
            Math.min(interval, (currentTime * 1.25f).toLong())
        }

    override suspend fun doTask(params: Unit) {

        var delay = interval
        while (true) {
            ImLogger.log("RecycleMessageTask", "delay:$delay")
            suspendDelay(delay)

            ImLogger.log("RecycleMessageTask", "loop")
            val existUpdate = callback.invoke()

            delay = nextDelay(delay, existUpdate)

        }

    }
}
