/*
 * A single-method contract for handing a Runnable to some executor.
 */
package telriren

/**
 * 任务异步执行
 */
public interface TaskExecutor {
    fun execute(runnable: Runnable)


}
