/*
 * Apart from ON_CREATE, which is only forwarded, each handler logs the page name, updates
 * FloatInfoQueue for this page and then passes the same event and PageConfig to
 * JalderelNativeManager. The queue is always updated before the manager is told.
 */
package com.lordaren.aigc.android.component.knative.jalderel.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.log.KnLog
import app.page.PageConfig
import jalderel.bridge.JalderelNativeManager
import cyrelin.FloatInfoQueue

/**
 * Relays the host's lifecycle events for one page, keyed by its PageConfig, to FloatInfoQueue and
 * to JalderelNativeManager.
 */
class JalderelLifecycleObserver constructor(private val info : PageConfig): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        KnLog.debug("JalderelLifecycle", "[${info.pageName}] onDestroy")
        // The page's entry leaves the queue for good here, while pause only hides it.
        FloatInfoQueue.removeInfo(info)
        JalderelNativeManager.onLifecycleEvent(Lifecycle.Event.ON_DESTROY, info)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        KnLog.debug("JalderelLifecycle", "[${info.pageName}] onPause")
        // Pause hides the current entry without removing it, and a later resume pushes the page's
        // info back in.
        FloatInfoQueue.hideCurrent()
        JalderelNativeManager.onLifecycleEvent(Lifecycle.Event.ON_PAUSE, info)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        KnLog.debug("JalderelLifecycle", "[${info.pageName}] onResume")
        FloatInfoQueue.pushInfo(info)
        JalderelNativeManager.onLifecycleEvent(Lifecycle.Event.ON_RESUME, info)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        JalderelNativeManager.onLifecycleEvent(Lifecycle.Event.ON_CREATE, info)
    }

    companion object
}
