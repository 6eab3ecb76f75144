package app.context2

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's executor for short background work, such as writing a picture to the gallery. */
object ExecutorHolder {
    private val executor: Executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun getExecutor(): Executor = executor
}
