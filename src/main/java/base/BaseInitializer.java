package base;

import com.lordaren.initializer.base.TaskMode;

import app.context2.AppContext;
import app.init3.AppConfig2;
import init.task.Task;

/**
 * Startup task of common-base: hands the base library the application context its utilities read.
 */
public class BaseInitializer extends Task<Object> {
    @Override
    public void attach(AppConfig2 appConfig, Object metaData) {
        AppContext.init(appConfig.getApplication());
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
