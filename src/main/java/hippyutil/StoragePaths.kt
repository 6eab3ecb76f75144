package hippyutil

import telriren.TaskExecutorProxy

object StoragePaths {
    /**
     * Runs file work off the caller's thread, on the Evvivo loader's executor.
     */
    fun runTask(task: () -> Unit) {
        TaskExecutorProxy.execute(Runnable { task() })
    }
}
