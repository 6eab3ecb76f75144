/*
 * Sets up Glide's global state during app start, on the main thread, from the application and an
 * optional app-level module.
 */
package app.glide;

import com.bumptech.glide.module.AppGlideModule;
import com.tencent.karaoke.glide.utils.GlideGlobal;
import com.lordaren.initializer.base.TaskMode;

import app.init3.AppConfig2;
import init.task.Task;

public class GlideModuleTask extends Task<AppGlideModule> {
    @Override
    public void attach(AppConfig2 target, AppGlideModule globalModule) {
        // The ternary passes globalModule through unchanged, null included.
        GlideGlobal.init(target.getApplication(), globalModule == null ? null : globalModule);
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
