package app.task;

/**
 * Handle to a submitted task.
 */
public interface TaskFuture<T> {
}
