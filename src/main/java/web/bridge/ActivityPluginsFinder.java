package web.bridge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the bridge proxies an activity offers: the activity itself and its fragments, each one that
 * implements LifecycleListener.
 */
public class ActivityPluginsFinder {

    public static List<LifecycleListener> findPlugins(FragmentActivity activity) {
        List<LifecycleListener> plugins = new ArrayList<>();
        if (activity instanceof LifecycleListener) {
            plugins.add((LifecycleListener) activity);
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LifecycleListener) {
                plugins.add((LifecycleListener) fragment);
            }
        }
        return plugins;
    }
}
