/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package network;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners that hear about network state changes.
 */
public final class NetworkMonitor {
    private static final List<NetworkListener> LISTENERS = new CopyOnWriteArrayList<>();

    private NetworkMonitor() {
    }

    /** Whether the device has a connected network now. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    public static void register(NetworkListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }
}
