package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's created activities in the order they were created; activities report to it from their
 * lifecycle.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /*
     * The other steps activities and fragments report. Only creation and destruction change the
     * stack; the rest leave it as it is.
     */

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onUserInteraction(Activity activity) {
    }

    public void onUserLeaveHint(Activity activity) {
    }

    public void attach(Fragment fragment, Activity activity) {
    }

    public void create(Fragment fragment, Bundle savedInstanceState) {
    }

    public void viewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    }

    public void start(Fragment fragment) {
    }

    public void resume(Fragment fragment) {
    }

    public void pause(Fragment fragment) {
    }

    public void stop(Fragment fragment) {
    }

    public void saveInstanceState(Fragment fragment, Bundle outState) {
    }

    public void destroy(Fragment fragment) {
    }

    public void detach(Fragment fragment) {
    }

    /**
     * False: the stack handles no menu item, so the fragment's own handling runs.
     */
    public boolean optionsItemSelected(Fragment fragment, MenuItem item) {
        return false;
    }
}
