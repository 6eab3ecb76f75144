/*
 * Startup task that prepares the permission code. It runs on the main thread, stores the
 * application in GlobalContext and PermissionManager, then registers the given ActivityChecker in
 * CheckerRegistry.
 */
package app.common;

import com.lordaren.initializer.base.TaskMode;

import app.init3.AppConfig2;
import app.thread.ActivityChecker;
import app.thread.CheckerRegistry;
import init.task.Task;
import permission.PermissionManager;

public class PermissionInitTask extends Task<ActivityChecker>{
    @Override
    public void attach(AppConfig2 appConfig, ActivityChecker param) {
        // GlobalContext must be set before any PermissionUtil call, because several of its paths
        // call getContext, which throws while the context is unset.
        GlobalContext.init(appConfig.getApplication());
        PermissionManager.init(appConfig.getApplication());

        CheckerRegistry.INSTANCE.setChecker(param);
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
