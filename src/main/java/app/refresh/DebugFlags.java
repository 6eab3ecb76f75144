/*
 * Holds one static switch, assigned at class load, that gates logging.
 */
package app.refresh;

public final class DebugFlags {
    public static final boolean enabled;

    static {
        enabled = true;
    }
}
