/*
 * A startup task that configures the Jalderel native bridge. When attached, it installs a thread
 * adapter, initializes the bridge and registers itself as page listener. It then plugs in network,
 * statistics, file and reporting handlers, along with weather and location view factories. The
 * task declares a dependency on the accept_privacy condition and the common-base task, and runs on
 * the main thread. Its render lifecycle callbacks only log the page config they receive.
 */
package app.jalderel

import app.init3.AppConfig2
import app.log.KnLog
import app.page.PageConfig
import app.services.ServiceRegistry
import com.tencent.component.utils.LogUtil
import com.tencent.kuikly.core.render.android.adapter.KuiklyRenderAdapterManager
import com.lordaren.aigc.android.component.knative.jalderel.adapter.KRLocationViewAdapter
import com.lordaren.aigc.android.component.knative.jalderel.adapter.KRWeatherViewAdapter
import com.lordaren.initializer.base.TaskMode
import init.task.Task
import jalderel.adapter.ThreadAdapter
import jalderel.bridge.JalderelNativeManager
import brilarex.JalderelFileServiceImpl
import brilarex.JalderelNetworkServiceImpl
import brilarex.JalderelServiceProvider
import brilarex.JalderelStatisticServiceImpl
import cyrelin.FloatInfoListener

/**
 * Being a FloatInfoListener lets the task pass itself to setPageInfoListener; the four onRender
 * methods are those listener callbacks.
 */
class JalderelInitializer : Task<Any>(), FloatInfoListener {
    companion object {
        private const val TAG = "JalderelInitializer"
    }

    /**
     * data and config are not read; all work is delegated to setupJalderel.
     */
    override fun attach(data: AppConfig2, config: Any?) {
        LogUtil.i(TAG, "attach() called")
        setupJalderel()
    }

    /**
     * The thread adapter is assigned before initJalderel, and the handlers are registered after it.
     * This task itself is registered as the lifecycle listener.
     */
    fun setupJalderel() {
        // ThreadAdapter is assigned as a shared object on a global manager, so it applies beyond
        // this task.
        KuiklyRenderAdapterManager.krThreadAdapter = ThreadAdapter
        JalderelNativeManager.initJalderel()
        JalderelNativeManager.setPageInfoListener(this)
        // Each handler is a fresh instance from its create() call. Running setupJalderel again
        // replaces the previously assigned handlers.
        JalderelNativeManager.messageHandler = JalderelNetworkServiceImpl.create()
        JalderelNativeManager.eventHandler = JalderelStatisticServiceImpl.create()
        JalderelNativeManager.urlInterceptor = JalderelFileServiceImpl.create()
        JalderelNativeManager.analyticsReporter = JalderelServiceProvider.create()
        // The two view factories go to ServiceRegistry, not to the native manager.
        ServiceRegistry.weatherServiceFactory = KRWeatherViewAdapter()
        ServiceRegistry.cityInfoServiceFactory = KRLocationViewAdapter()
    }

    /**
     * Like the other three render callbacks, this only writes the page config to the log.
     */
    override fun onRenderResume(info: PageConfig) {
        KnLog.info(TAG, "onRenderResume $info")
    }

    override fun onRenderDestroy(info: PageConfig) {
        KnLog.info(TAG, "onRenderDestroy $info")
    }

    override fun onRenderCreate(info: PageConfig) {
        KnLog.info(TAG, "onRenderCreate $info")
    }

    override fun onRenderPause(info: PageConfig) {
        KnLog.info(TAG, "onRenderPause $info")
    }

    /**
     * Names accept_privacy as the only condition this task depends on; each call returns a new
     * list.
     */
    override fun dependsOnConditions(): List<String> {
        return arrayListOf("accept_privacy")
    }

    /**
     * Names common-base as the only task this one depends on.
     */
    override fun dependsOnTasks(): List<String> {
        return arrayListOf("common-base")
    }

    /**
     * setupJalderel, and with it every handler registration, runs on the main thread.
     */
    override fun runOnMode(): TaskMode {
        return TaskMode.RunOnMainThread
    }
}
