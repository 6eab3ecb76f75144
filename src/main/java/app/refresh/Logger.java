/*
 * Forwards info and debug messages to Android's Log only while DebugFlags.enabled is true, and
 * otherwise drops them without output.
 */
package app.refresh;

import android.util.Log;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class Logger {
    public static void info(String tag, String message) {
        if (DebugFlags.enabled) {
            Log.i(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (DebugFlags.enabled) {
            Log.d(tag, message);
        }
    }
}
