/*
 * bind returns without storing or using the listener it is given.
 */
package app.refresh;

public final class RefreshListenerBinder {
    public static void bind(RefreshListener listener) {
        // Do nothing
    }
}
