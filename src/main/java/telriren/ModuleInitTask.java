/*
 * Init task run on the main thread that installs the supplied executor into TaskExecutorProxy; a
 * null executor leaves the proxy unchanged.
 */
package telriren;

import com.lordaren.initializer.base.TaskMode;

import app.init3.AppConfig2;

import init.task.Task;

public class ModuleInitTask extends Task<TaskExecutor> {

    @Override
    public void attach(AppConfig2 config, TaskExecutor data) {
        if (data != null) {
            TaskExecutorProxy.INSTANCE.setExecutor(data);
        }
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
