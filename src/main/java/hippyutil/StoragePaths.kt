package hippyutil

import android.os.Handler
import android.os.Looper
import telriren.TaskExecutorProxy

object StoragePaths {
    /**
     * Runs file work off the caller's thread, on the Evvivo loader's executor.
     */
    fun runTask(task: () -> Unit) {
        TaskExecutorProxy.execute(Runnable { task() })
    }

    /**
     * Runs work in order on the main thread, where loaded images are handed on.
     */
    fun post(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
