package app.animation.frames2

import com.facebook.fresco.animation.bitmap.preparation.loadframe.LoadFramePriorityTask
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs frame loading tasks on a fixed pool of twice as many threads as processors, each one step
 * below maximum priority.
 */
object LoadFrameExecutor {
    private val threadCount = Runtime.getRuntime().availableProcessors() * 2;

    private val threadFactory = ThreadFactory { runnable -> newThread(runnable) };

    private fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable)
        thread.priority = Thread.MAX_PRIORITY - 1
        return thread
    }

    /**
     * Tasks wait in priority order only once all threads are busy; until then each new task starts
     * a thread at once.
     */
    private val executor = ThreadPoolExecutor(
        threadCount, threadCount, 0, TimeUnit.MILLISECONDS,
        PriorityBlockingQueue(), threadFactory
    )

    fun execute(task: LoadFramePriorityTask) {
        executor.execute(task);
    }
}
