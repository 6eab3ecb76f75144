/*
 * Static helper whose dispatch takes an IntCallback and an integer code.
 */
package app.callback3;

public final class CallbackHelper {
    public static void dispatch(IntCallback callback, int code) {}
}
