/*
 * Lazily creates one LoginListener list shared by every caller of getListeners.
 */
package app.ui2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import login.LoginListener;

public class ListenerRegistry {
    public static final Object lock = new Object();
    public static volatile CopyOnWriteArrayList<LoginListener> listeners;

    public static List<LoginListener> getListeners() {
        // Double-checked locking: the volatile field plus the inner recheck keep two racing
        // threads from creating separate lists.
        if (listeners == null) {
            synchronized (lock) {
                if (listeners == null) {
                    listeners = new CopyOnWriteArrayList<>();
                }
            }
        }
        return listeners;
    }
}
