/*
 * Lifecycle observer that, on its owner's ON_DESTROY, posts cleanup to a main-looper Handler
 * shared by all instances instead of running it inside the callback.
 */
package com.lordaren.base.extension

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

private class ClearOnDestroyLifecycleObserver : LifecycleObserver {

    @MainThread
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Posting defers the work until after the current destroy dispatch returns.
        mainHandler.post { onDestroyPosted() }
    }

    // Nothing is held here to clear, so the posted cleanup always fails.
    private fun onDestroyPosted(): Unit = throw NullPointerException()

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }

}
