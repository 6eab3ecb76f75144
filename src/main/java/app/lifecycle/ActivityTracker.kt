/*
 * Keeps a map from each created activity's hash code to a weak reference to it. Entries are added
 * on creation and removed on destruction, so callers can list live activities without keeping them
 * from being collected. Only the create and destroy callbacks change anything.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle
import app.callback.ActivityLifecycleListener
import java.lang.ref.WeakReference

/**
 * Tracks created activities by hash code, held through weak references.
 */
object ActivityTracker : ActivityLifecycleListener {
    @JvmField
    val activities = mutableMapOf<Int, WeakReference<Activity>>()

    /**
     * An activity that has already been collected shows up as null here rather than being dropped,
     * so callers must filter out nulls.
     */
    fun getActivities(): List<Activity?> = activities.values.map { it.get() }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (activity != null) {
            activities[activity.hashCode()] = WeakReference(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        if (activity != null) {
            activities.remove(activity.hashCode())
        }
    }

    override fun onActivityStarted(activity: Activity?) {}

    override fun onActivityResumed(activity: Activity?) {}

    override fun onActivityPaused(activity: Activity?) {}

    override fun onActivityStopped(activity: Activity?) {}

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}
}
