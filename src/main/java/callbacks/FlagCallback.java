/*
 * Callback taking an int of flags and whether they are enabled.
 */
package callbacks;

public interface FlagCallback {
    void onChanged(int flags, boolean enabled);
}
