/*
 * Wraps another Executor so that exceptions thrown while submitting or running a task are logged
 * under the executor's name instead of reaching the caller.
 */
package app.executor

import fenvatra.KimLog
import java.util.concurrent.Executor

class UnsafeExecutor(
        val name: String,
        val delegate: Executor
) : Executor {

    class UnsafeRunnable(
            val name: String,
            val delegate: Runnable
    ) : Runnable {

        /**
         * Any Throwable, Errors included, is caught and logged, so the thread running the task
         * never sees it.
         */
        override fun run() {
            try {
                delegate.run()
            } catch (error: Throwable) {
                KimLog.error("UnsafeExecutor", "$name-RunError:${error.message}")
            }
        }
    }

    /**
     * If the delegate throws on submission, the task is dropped after logging.
     */
    override fun execute(command: Runnable) {
        try {
            delegate.execute(UnsafeRunnable(name, command))
        } catch (error: Throwable) {
            KimLog.error("UnsafeExecutor", "$name-ExecuteError:${error.message}")
        }
    }

    companion object {

    }
}
