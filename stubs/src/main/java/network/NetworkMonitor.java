/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners that hear about network state changes.
 */
public final class NetworkMonitor {
    private static final List<NetworkListener> LISTENERS = new CopyOnWriteArrayList<>();

    private NetworkMonitor() {
    }

    public static void register(NetworkListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }
}
