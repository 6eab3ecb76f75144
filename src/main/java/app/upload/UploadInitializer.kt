package app.upload

import app.init3.AppConfig2
import com.lordaren.initializer.base.TaskMode
import init.task.Task

/**
 * Startup task of component-upload: makes its environment the one uploads read.
 */
class UploadInitializer : Task<UploadEnv>() {
    override fun attach(context: AppConfig2, env: UploadEnv?) {
        env?.let { UploadEnvHolder.setEnv(it) }
    }

    override fun runOnMode(): TaskMode = TaskMode.RunOnMainThread
}
