/*
 * Runs one Task on its thread. It sets the thread priority unless the task runs on the main
 * thread, blocks until the parents finish, calls attach, then calls the dispatcher's
 * notifyDependents and onTaskFinished in that order.
 */
package init.task;

import android.os.Process;

import com.lordaren.initializer.base.TaskMode;

import app.init2.ModularDispatcher;

public class TaskRunnable implements Runnable {

    public Task task;
    public ModularDispatcher dispatcher;

    public TaskRunnable(Task task, ModularDispatcher dispatcher) {
        this.task = task;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (task.runOnMode() != TaskMode.RunOnMainThread) {
            Process.setThreadPriority(task.priority());
        }
        task.waitParents();
        task.attach(dispatcher.getScheduler(), task.getMetaData());
        dispatcher.notifyDependents(task);
        dispatcher.onTaskFinished(task);
    }
}
