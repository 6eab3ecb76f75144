/*
 * Keeps a queue of ready-made web view instances so that acquire can hand one out instead of
 * building it on demand. When isX5Forbidden() is false or poolSize is not positive, acquire
 * creates a fresh instance. Otherwise it polls the queue and creates one if the queue is empty or
 * the polled instance is unavailable. After a cache hit, an idle handler runs schedulePreload,
 * which posts main-thread tasks that call loadPooledInstance once per message until
 * neededPreloadCount is zero. Subclasses supply the instances, pool size, name and the
 * isX5Forbidden check.
 */
package webview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import androidx.annotation.MainThread
import webview.core.IWebView
import webview.core.WebViewReportHolder
import com.tencent.webview.common.pool.WebViewInstanceReport
import com.tencent.webview.common.report.WebViewReport
import util2.LogUtils2
import util2.MainHandler
import java.util.concurrent.LinkedBlockingQueue

abstract class WebViewInstancePool<T : IWebView> {
    private val tag = "WebViewInstancePool"

    /**
     * A thread-safe queue whose poll returns null when it is empty instead of blocking.
     */
    private val instances = LinkedBlockingQueue<T>()

    @MainThread
    fun acquire(context: Context): T? {
        val report = WebViewInstanceReport(poolName)
        return if (!isX5Forbidden() || poolSize <= 0) {
            report.c = WebViewInstanceReport.f
            report.d = WebViewInstanceReport.h
            reportInstance(report)
            LogUtils2.info(tag, "$poolName:hit create instance")
            createInstance(MutableContextWrapper(context)).also {
                it?.webViewInstanceReport = report
            }
        } else {
            val view = instances.poll()
            // An unavailable instance taken from the queue is dropped rather than put back, and a
            // new one is created in its place.
            if (view == null || !view.isAvailable) {
                report.c = WebViewInstanceReport.f
                report.d = WebViewInstanceReport.g
                reportInstance(report)
                LogUtils2.info(tag, "$poolName:miss hit cache instance pool, begin create")
                val createInstance = createInstance(MutableContextWrapper(context))
                createInstance?.webViewInstanceReport = report
                createInstance
            } else {
                view.attachContext(context)
                LogUtils2.info(tag, "$poolName:hit cache instance pool")
                // Returning false removes the idle handler after one run, so the refill starts
                // once the main thread is idle rather than during this acquire.
                Looper.getMainLooper().queue.addIdleHandler {
                    schedulePreload()
                    false
                }
                report.c = WebViewInstanceReport.e
                report.d = WebViewInstanceReport.g
                reportInstance(report)
                view.webViewInstanceReport = report
                view
            }
        }
    }

    @MainThread
    fun triggerPreload() {
        schedulePreload()
    }


    @MainThread
    protected fun loadPooledInstance():T? {
        LogUtils2.debug(tag, "$poolName: [loadPooledInstance] start. ")

        var preloadInstance : T? = null

        val needPreloadInstanceCount = neededPreloadCount()
        if (needPreloadInstanceCount > 0) {
            try {
                // Returns null without creating anything when isX5Forbidden() is false, in which
                // case neededPreloadCount also reports zero.
                if (!isX5Forbidden()) {
                    LogUtils2.warn(tag, "$poolName:[loadPooledInstance] isX5WebViewForbidden == true, skip. ")
                    return null
                }
                // newWebView throws if createInstance returns null; the Throwable catch below logs
                // this, and the method returns null.
                val newWebView = newWebView()
                if (newWebView.isAvailable) {
                    instances.add(newWebView)
                    preloadInstance = newWebView

                    LogUtils2.info(tag, "$poolName:[loadPooledInstance] success. needPreloadInstanceCount: ${neededPreloadCount()}")
                } else {
                    // A new instance that is unavailable is destroyed and never queued.
                    newWebView.destroy()

                    LogUtils2.error(tag, "$poolName:[loadPooledInstance] newWebView.isAvailable() == false, forbid pool. ")
                }
            } catch (e: Throwable) {
                LogUtils2.error(tag, "$poolName:[loadPooledInstance] when instantiate view: ", e)
            }
        } else {
            LogUtils2.info(tag, "$poolName:[loadPooledInstance] no need to preload instance. ")
        }

        return preloadInstance
    }

    @MainThread
    private fun neededPreloadCount() : Int {
        var needPreloadInstanceCount = 0

        val targetPoolSize = poolSize
        if (!isX5Forbidden()) {
            LogUtils2.warn(tag, "$poolName: [needPreloadInstanceCount] webViewForbidden == true. ")
        } else if (instances.size < targetPoolSize) {
            val validPreloadedWebView = arrayListOf<T>()
            for (instance in instances) {
                if (instance.isAvailable) {
                    validPreloadedWebView.add(instance)
                }
            }

            needPreloadInstanceCount = targetPoolSize - validPreloadedWebView.size
        }

        return needPreloadInstanceCount
    }

    protected fun reportPoolEvent(event: Int) {
        val listener = WebViewReportHolder.reportListener()
        if (listener != null) {
            val report = WebViewReport(101, "webview_instance_pool", event)
            listener.report(report)
        }
    }

    protected fun reportInstance(report: WebViewInstanceReport) {
        val listener = WebViewReportHolder.reportListener()
        if (listener != null) {
            listener.reportWebViewInstance(report)
        }
    }


    /**
     * Posts preload tasks until the pool holds enough instances.
     */
    @MainThread
    private fun schedulePreload() {
        val needPreloadInstanceCount = neededPreloadCount()
        if (needPreloadInstanceCount > 0) {
            MainHandler.post(object : Runnable {
                override fun run() {
                    // The count is recomputed on each run because acquire may have taken instances
                    // in the meantime. Each run adds at most one instance and reposts itself. For
                    // example, a need of 2 loads one, reposts, loads the second and stops. A null
                    // load ends the chain.
                    var restInstanceCount = neededPreloadCount()
                    if (restInstanceCount <= 0) {
                        return
                    }
                    val preloadInstance = loadPooledInstance()
                    if (preloadInstance != null) {
                        restInstanceCount --
                        if (restInstanceCount > 0) {
                            MainHandler.post(this)
                        }
                    }
                }
            })
            LogUtils2.info(tag, "$poolName:[schedulePreload] triggered. ")
        } else {
            LogUtils2.info(tag, "$poolName:[schedulePreload] no need to preload instance. ")
        }
    }


    /**
     * Preloaded instances are built on the application context from WebViewReportHolder. acquire
     * calls attachContext with the caller's context when it hands one out.
     */
    protected fun newWebView(wrapper: MutableContextWrapper = MutableContextWrapper(WebViewReportHolder.appContext())): T {
        return createInstance(wrapper)!!
    }

    abstract fun isX5Forbidden(): Boolean

    abstract val poolSize: Int

    abstract val poolName: String

    @MainThread
    protected abstract fun createInstance(context: MutableContextWrapper): T?
}
