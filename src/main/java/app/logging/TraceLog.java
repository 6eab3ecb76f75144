/*
 * Logs info messages prefixed with the caller's simple class name, method name and line number.
 * When Log2.instance is set it receives the tag, message and args; otherwise the message is
 * formatted and sent to Log.i.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public class TraceLog {
    public static void logInfo(String methodName, String message, Object... args) {
        // Frame 1 is the method that called logInfo
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String logMessage = formatMessage(message, caller);

        Logger logger = Log2.instance;
        if (logger != null) {
            logger.log(Log2.tag + "#" + methodName, logMessage, args);
        } else {
            // In this branch args are applied with String.format, so the message must match them
            // as a format string.
            Log.i(Log2.tag + "#" + methodName, String.format(logMessage, args));
        }
    }

    public static String formatMessage(String message, StackTraceElement caller) {
        String className = caller.getClassName();
        // "a.b.Foo" becomes "Foo"; a name with no dot gives index 0 and stays whole.
        className = className.substring(className.lastIndexOf('.') + 1);
        return String.format(Locale.CHINA, "[%s:%s:%d] %s", className, caller.getMethodName(), caller.getLineNumber(), message);
    }
}
