/*
 * Tracks the event names registered for one WebBridge owner. reset points the tracker at a new
 * owner and drops every name, so a reused instance starts empty. Null names are ignored by
 * register and unregister, and never count as registered.
 */
package web.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import webbridge.WebBridge;

/**
 * The event names one web container has registered.
 */
public class EventState {

    private final Set<String> events = new CopyOnWriteArraySet<>();
    private WebBridge owner;

    public EventState(WebBridge owner) {
        this.owner = owner;
    }

    public void reset(WebBridge owner) {
        this.owner = owner;
        events.clear();
    }

    public void register(String eventName) {
        if (eventName != null) {
            events.add(eventName);
        }
    }

    public void unregister(String eventName) {
        if (eventName != null) {
            events.remove(eventName);
        }
    }

    public List<String> unregisterAll() {
        // The copy is taken before clear, so the caller still gets the names.
        ArrayList<String> list = new ArrayList<>(events);
        events.clear();
        return list;
    }

    public boolean isRegistered(String eventName) {
        return eventName != null && events.contains(eventName);
    }
}
