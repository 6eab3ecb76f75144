/*
 * Declares one callback for each activity lifecycle step. The Activity argument is nullable in
 * every callback, and the created and save-state callbacks also take a nullable Bundle.
 */
package app.callback

import android.app.Activity
import android.os.Bundle

/**
 * An activity's lifecycle steps, as a tracker receives them.
 */
interface ActivityLifecycleListener {
    fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?)

    fun onActivityStarted(activity: Activity?)

    fun onActivityResumed(activity: Activity?)

    fun onActivityPaused(activity: Activity?)

    fun onActivityStopped(activity: Activity?)

    fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?)

    fun onActivityDestroyed(activity: Activity?)
}
