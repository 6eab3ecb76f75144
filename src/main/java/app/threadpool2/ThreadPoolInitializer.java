/*
 * Startup task that passes the application context and a configuration to c_2.b, and uses the
 * CPU-based default configuration when the caller supplies none.
 */
package app.threadpool2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.init3.AppConfig2;
import com.tencent.threadpool.c_2;
import com.lordaren.initializer.base.TaskMode;
import init.task.Task;

public class ThreadPoolInitializer extends Task<c_2.c_3> {

    @Override
    public void attach(AppConfig2 initContext, c_2.c_3 config) {
        Context context = initContext.getApplication();
        // A null config means the caller gave none, so c_2.b never receives null from here.
        if (config == null) {
            config = new DefaultThreadPoolConfig();
        }

        c_2.b(context, config);
    }

    @NonNull
    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnAsyncBlockMainThread;
    }

}
