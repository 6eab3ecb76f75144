package hippyloaderconfig

import com.tencent.threadpool.ThreadPoolProxy
import provider.Provider2
import telriren.TaskExecutor

/**
 * The Evvivo loader's executor (task common-telriren): its background work runs on the app's
 * thread pool.
 */
class TelriRenProvider : Provider2<TaskExecutor> {
    override fun get(): TaskExecutor = object : TaskExecutor {
        override fun execute(runnable: Runnable) {
            ThreadPoolProxy.executor.execute(runnable)
        }
    }
}
