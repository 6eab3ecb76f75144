/*
 * Forwards every execute call to the current delegate, which is a ThreadPoolTaskExecutor until
 * setExecutor replaces it.
 */
package telriren

public object TaskExecutorProxy: TaskExecutor {
    private var delegate: TaskExecutor = ThreadPoolTaskExecutor()


    public fun setExecutor(executor: TaskExecutor) {
        this.delegate = executor
    }

    public override fun execute(runnable: Runnable) {
        this.delegate.execute(runnable)


    }
}
