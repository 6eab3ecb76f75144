/*
 * Runs named repeating callbacks on one daemon timer thread, shared through a singleton.
 * Scheduling a name again cancels its previous task and lets a run already in progress finish.
 */
package scheduler

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs named tasks again and again on one timer thread; a name scheduled again replaces its task. */
class ReportScheduler private constructor() {
    fun interface ScheduleCallback {
        fun onSchedule()
    }

    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "ReportScheduler").apply { isDaemon = true } }
    private val tasks = ConcurrentHashMap<String, ScheduledFuture<*>>()

    fun schedule(name: String, delayMs: Int, periodMs: Int, callback: ScheduleCallback) {
        // put returns the task that was under this name before, and that task is cancelled without
        // interrupting it. For example, a delay of 1000 and a period of 5000 first run after 1 s,
        // then every 5 s.
        tasks.put(name, timer.scheduleAtFixedRate({ callback.onSchedule() }, delayMs.toLong(), periodMs.toLong(), TimeUnit.MILLISECONDS))?.cancel(false)
    }

    companion object {
        private val instance = ReportScheduler()

        @JvmStatic
        fun getInstance(): ReportScheduler = instance
    }
}
