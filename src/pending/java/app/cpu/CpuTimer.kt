/*
 * Shares one Timer, created once when the companion loads, and reports its c() value divided by
 * 1000 with integer truncation, so 2999 gives 2.
 */
package app.cpu

import com.tencent.tmachine.trace.cpu.util.Timer

class CpuTimer {
    fun createTimer(): Timer {
        return Timer()
    }

    companion object CpuTimerHelper {
        private val instance = CpuTimer()
        @JvmStatic
        val timer: Timer = instance.createTimer()

        @JvmStatic
        fun getElapsedSeconds(): Long {
            return timer.c() / 1000
        }
    }
}
