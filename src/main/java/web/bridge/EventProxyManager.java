package web.bridge;

import java.util.List;

/**
 * The events a page has registered to receive.
 */
public interface EventProxyManager {

    boolean registerEvent(String eventName);

    boolean unregisterEvent(String eventName);

    /**
     * Unregisters every event and returns the names that were registered.
     */
    List<String> unregisterAll();

    boolean isEventRegistered(String eventName);
}
