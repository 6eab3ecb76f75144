package app.init

import app.init3.AppConfig2
import com.lordaren.initializer.base.TaskMode
import init.task.Task

/**
 * Startup task "Generic": once WNS is up and the user has agreed, it refreshes the WNS login key
 * (InitializerHelper retries until the WNS service is available).
 */
class GenericInitializer : Task<Any>() {
    override fun attach(context: AppConfig2, metaData: Any?) {
        InitializerHelper.refreshWKeyIfAvailable()
    }

    override fun runOnMode(): TaskMode = TaskMode.RunOnMainThread

    override fun dependsOnTasks(): List<String> = listOf("common-wns")

    override fun dependsOnConditions(): List<String> = listOf("accept_privacy")
}
