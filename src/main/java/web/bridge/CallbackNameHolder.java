/*
 * Holds a mutable callback name that starts as the empty string rather than null.
 */
package web.bridge;

public class CallbackNameHolder {
    public String callback;

    public CallbackNameHolder() {
        callback = "";
    }
}
