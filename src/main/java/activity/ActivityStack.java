/*
 * Keeps the app's live activities in creation order and counts started and resumed activities to
 * tell when the app enters or leaves the foreground. Activities report each lifecycle step here:
 * creation and destruction change the list, start and stop drive the started count and the
 * background callbacks, and resume and pause drive isAppFront. Each activity step is also passed
 * to the activity listeners, and each fragment step only to the fragment listeners. The counters
 * stay right only if every start is later matched by a stop and every resume by a pause.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.ActivityLifecycleListener;
import com.tencent.component.utils.LogUtil;
import lifecycle.BackgroundCallback;
import lifecycle.FragmentLifecycleListener;

/**
 * The app's created activities in the order they were created; activities report to it from their
 * lifecycle.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Activities are appended on creation and removed on destruction, so the last entry is the
     * newest activity still alive, not necessarily the one in front.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Counts activities resumed and not yet paused; it never drops below zero.
     */
    private int resumed;
    /**
     * Counts activities started and not yet stopped; its moves between 0 and 1 mark the switches
     * to foreground and background.
     */
    private int started;
    /**
     * Copy-on-write lists let listeners register or leave during a dispatch without disturbing the
     * loop in progress, which sees the list as it was when the loop began.
     */
    private final CopyOnWriteArrayList<ActivityLifecycleListener> activityListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<FragmentLifecycleListener> fragmentListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<BackgroundCallback> backgroundCallbacks = new CopyOnWriteArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized Activity getTopActivity() {
        // Returns null before the first creation and after every activity is destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Listeners run while this monitor is held, so another thread reporting a step waits until
        // they return.
        activities.add(activity);
        for (ActivityLifecycleListener listener : activityListeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    public synchronized void onActivityDestroyed(Activity activity) {
        // Removes the first occurrence; an activity that was never added leaves the list
        // unchanged, and the listeners are still told.
        activities.remove(activity);
        for (ActivityLifecycleListener listener : activityListeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    /**
     * True while one of the app's screens is in front.
     */
    public synchronized boolean isAppFront() {
        // Between one activity's pause and the next one's resume the count can be 0, so this can
        // briefly read false during a switch.
        return resumed > 0;
    }

    public void registerActivityLifecycleListener(ActivityLifecycleListener listener) {
        // addIfAbsent keeps a listener from being registered twice, so it is called once per step.
        activityListeners.addIfAbsent(listener);
    }

    public void unregisterActivityLifecycleListener(ActivityLifecycleListener listener) {
        activityListeners.remove(listener);
    }

    public void addBackgroundCallback(BackgroundCallback callback) {
        backgroundCallbacks.addIfAbsent(callback);
    }

    public void registerFragmentLifecycleListener(FragmentLifecycleListener listener) {
        fragmentListeners.addIfAbsent(listener);
    }

    /*
     * The other steps activities and fragments report. Only creation and destruction change the
     * stack; every step is passed on to the registered listeners.
     */

    public void onActivityStarted(Activity activity) {
        boolean foreground;
        synchronized (this) {
            // Only a start from zero reports foreground: with started at 0 this gives true and
            // leaves 1, and a second activity's start gives false and leaves 2.
            foreground = started++ == 0;
        }
        // Callbacks and listeners run after the lock is released.
        if (foreground) {
            for (BackgroundCallback callback : backgroundCallbacks) {
                callback.onForeground(activity.getApplication());
            }
        }
        for (ActivityLifecycleListener listener : activityListeners) {
            listener.onActivityStarted(activity);
        }
    }

    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            resumed++;
        }
        for (ActivityLifecycleListener listener : activityListeners) {
            listener.onActivityResumed(activity);
        }
    }

    public void onActivityPaused(Activity activity) {
        synchronized (this) {
            // A pause without a matching resume leaves the count at 0 instead of going negative.
            resumed = Math.max(0, resumed - 1);
        }
        for (ActivityLifecycleListener listener : activityListeners) {
            listener.onActivityPaused(activity);
        }
    }

    public void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            // The started > 0 guard keeps an unmatched stop from driving the count negative: from
            // 2 the result is false with 1 left, from 1 it is true with 0 left, and from 0 it is
            // false with 0 left.
            background = started > 0 && --started == 0;
        }
        if (background) {
            for (BackgroundCallback callback : backgroundCallbacks) {
                callback.onBackground(activity.getApplication());
            }
        }
        for (ActivityLifecycleListener listener : activityListeners) {
            listener.onActivityStopped(activity);
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleListener listener : activityListeners) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    /**
     * Results, user interaction and leave hints are accepted here but not passed to any listener.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onUserInteraction(Activity activity) {
    }

    public void onUserLeaveHint(Activity activity) {
    }

    /**
     * A screen needed its activity and had none; logged with the activity in front.
     */
    public void onActivityMissing() {
        // With no activity alive, the message reads top: null.
        LogUtil.w("ActivityStack", "activity missing, top: " + getTopActivity());
    }

    public void attach(Fragment fragment, Activity activity) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentAttached(fragment, activity);
        }
    }

    public void create(Fragment fragment, Bundle savedInstanceState) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentCreated(fragment, savedInstanceState);
        }
    }

    public void viewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentViewCreated(fragment, view, savedInstanceState);
        }
    }

    public void start(Fragment fragment) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentStarted(fragment);
        }
    }

    public void resume(Fragment fragment) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentResumed(fragment);
        }
    }

    public void pause(Fragment fragment) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentPaused(fragment);
        }
    }

    public void stop(Fragment fragment) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentStopped(fragment);
        }
    }

    public void saveInstanceState(Fragment fragment, Bundle outState) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentSaveInstanceState(fragment, outState);
        }
    }

    public void destroy(Fragment fragment) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentDestroyed(fragment);
        }
    }

    public void detach(Fragment fragment) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentDetached(fragment);
        }
    }

    /**
     * True when a listener handled the item; false lets the fragment's own handling run.
     */
    public boolean optionsItemSelected(Fragment fragment, MenuItem item) {
        boolean handled = false;
        for (FragmentLifecycleListener listener : fragmentListeners) {
            // The non-short-circuit |= calls every listener even after one has returned true, and
            // the result is true if any listener returned true.
            handled |= listener.onFragmentOptionsItemSelected(fragment, item);
        }
        return handled;
    }
}
