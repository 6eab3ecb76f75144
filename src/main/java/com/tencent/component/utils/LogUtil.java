/*
 * Routes static log calls through one replaceable LogProxy, which by default writes to
 * android.util.Log. Every logging method looks up the current proxy on each call, so a proxy set
 * with setProxy takes effect on the next log line. The Throwable overloads first turn the
 * throwable into its stack-trace text and then send it as part of a single message.
 */
package com.tencent.component.utils;

import android.util.Log;

public class LogUtil {
    /**
     * The fallback proxy maps each level straight to the matching android.util.Log call; flush has
     * nothing to do because Log does no buffering.
     */
    public static final LogProxy DEFAULT_PROXY = new LogProxy() {

        @Override
        public void v(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void w(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void e(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void flush() {

        }
    };

    /**
     * The field is volatile so that reads in getProxy, which take no lock, see the latest proxy
     * set by any thread.
     */
    private static volatile LogProxy sProxy = DEFAULT_PROXY;

    public static void v(String tag, String message) {
        getProxy().v(tag, message);
    }

    public static void d(String tag, String message) {
        getProxy().d(tag, message);
    }

    public static void i(String tag, String message) {
        getProxy().i(tag, message);
    }

    public static void w(String tag, String message) {
        getProxy().w(tag, message);
    }

    public static void e(String tag, String message) {
        getProxy().e(tag, message);
    }

    /**
     * The message and the trace are sent as one string with a newline between them, so a buffering
     * proxy keeps them together as one entry.
     */
    public static void d(String tag, String message, Throwable tr) {
        String traceStr = getStackTraceString(tr);
        getProxy().d(tag, new StringBuilder().append(message).append("\n").append(traceStr).toString());
    }

    public static void i(String tag, String message, Throwable tr) {
        String traceStr = getStackTraceString(tr);
        getProxy().i(tag, new StringBuilder().append(message).append("\n").append(traceStr).toString());
    }

    public static void w(String tag, String message, Throwable tr) {
        String traceStr = getStackTraceString(tr);
        getProxy().w(tag, new StringBuilder().append(message).append("\n").append(traceStr).toString());
    }

    /**
     * With no message, the log line is only the stack-trace text.
     */
    public static void w(String tag, Throwable tr) {
        String traceStr = getStackTraceString(tr);
        getProxy().w(tag, traceStr);
    }

    public static void v(String tag, String message, Throwable tr) {
        String traceStr = getStackTraceString(tr);
        getProxy().v(tag, new StringBuilder().append(message).append("\n").append(traceStr).toString());
    }

    public static void e(String tag, String message, Throwable tr) {
        String traceStr = getStackTraceString(tr);
        getProxy().e(tag, new StringBuilder().append(message).append("\n").append(traceStr).toString());
    }

    public static void flush() {
        getProxy().flush();
    }

    private static String getStackTraceString(Throwable stack) {
        return Log.getStackTraceString(stack);
    }

    /**
     * Null may be passed here; getProxy then falls back to DEFAULT_PROXY, so setting null restores
     * Android logging.
     */
    public static void setProxy(LogProxy proxy) {
        synchronized (LogUtil.class) {
            sProxy = proxy;
        }
    }

    /**
     * The field is read once into a local so that the null check and the return use the same
     * value, even if another thread swaps the proxy between them.
     */
    public static LogProxy getProxy() {
        LogProxy proxy = sProxy;
        if (proxy == null) {
            return DEFAULT_PROXY;
        } else {
            return proxy;
        }
    }

    /**
     * Implementations receive messages that are already formatted, including any stack trace, and
     * decide where each level goes and what flush means.
     */
    public interface LogProxy {

        void v(String tag, String message);

        void d(String tag, String message);

        void i(String tag, String message);

        void w(String tag, String message);

        void e(String tag, String message);

        void flush();
    }
}
