/*
 * Callbacks around one task run, both called on the worker thread with the task's future.
 */
package app.task;

public interface TaskListener<T> {
    void onStart(TaskFuture<T> future);
    void onFinish(TaskFuture<T> future);
}
