package storage;

import com.lordaren.initializer.base.TaskMode;

import app.init3.AppConfig2;
import host.ActivityHostApi;
import init.task.Task;

/**
 * Startup task of common-storage: opens the key-value store before the tasks that read it.
 */
public class StorageInitializer extends Task<ActivityHostApi> {
    @Override
    public void attach(AppConfig2 appConfig, ActivityHostApi state) {
        MmkvManager.init(appConfig.getApplication());
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
