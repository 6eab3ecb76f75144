/*
 * One Tracker instance is both the lifecycle callbacks and the ActivityHostApi that get() returns,
 * so the front activity is the one that resumed last, held weakly so it can still be collected.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The host of the app's activities. Once the Application is registered, get() knows the activity
 * in front.
 */
public interface ActivityHostApi {

    static void register(Application application) {
        // Removing the tracker before adding it lets register be called more than once without the
        // tracker being registered twice.
        application.unregisterActivityLifecycleCallbacks(Tracker.TRACKER);
        application.registerActivityLifecycleCallbacks(Tracker.TRACKER);
    }

    static ActivityHostApi get() {
        return Tracker.TRACKER;
    }

    default Activity getCurrentActivity() {
        return null;
    }

    final class Tracker implements ActivityHostApi, Application.ActivityLifecycleCallbacks {
        static final Tracker TRACKER = new Tracker();

        private WeakReference<Activity> current = new WeakReference<>(null);

        @Override
        public Activity getCurrentActivity() {
            return current.get();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only the tracked activity clears the reference: when A opens B, B resumes and
            // becomes current, and A's later destruction leaves B in place.
            if (current.get() == activity) {
                current = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
