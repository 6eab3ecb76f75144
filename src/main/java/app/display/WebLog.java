/*
 * Routes log calls through a swappable LogPrinter that defaults to android.util.Log, and each
 * static helper prefixes its tag with "[WebBridge]". setPrinter replaces the shared volatile
 * printer. getPrinter falls back to the Android printer when that field is null, so setting null
 * restores the default output.
 */
package app.display;

import android.util.Log;

public class WebLog {
    public interface LogPrinter {
        void i(String tag, String msg);

        void d(String tag, String msg);

        void e(String tag, String msg);

        void w(String tag, String msg);
    }

    public static final LogPrinter ANDROID_PRINTER = new LogPrinter() {
        @Override
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, msg);
        }
    };

    public static volatile LogPrinter printer = ANDROID_PRINTER;

    public static void setPrinter(LogPrinter newPrinter) {
        synchronized (WebLog.class) {
            printer = newPrinter;
        }
    }

    public static LogPrinter getPrinter() {
        // Reads the volatile field once, so a concurrent setPrinter(null) cannot turn an already
        // checked value into a null return.
        final LogPrinter l = printer;
        if (l == null) {
            return ANDROID_PRINTER;
        }
        return l;
    }

    public static void info(String tag, String msg) {
        // The tag "URLUtil" becomes "[WebBridge]URLUtil".
        getPrinter().i("[WebBridge]" + tag, msg);
    }

    public static void debug(String tag, String msg) {
        getPrinter().d("[WebBridge]" + tag, msg);
    }

    public static void error(String tag, String msg) {
        getPrinter().e("[WebBridge]" + tag, msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        // The message gets a newline, followed by the full stack trace text from stackTraceOf.
        getPrinter().e("[WebBridge]" + tag, msg + '\n' + stackTraceOf(throwable));
    }

    public static void infoWithThrowable(String tag, String msg, Throwable throwable) {
        getPrinter().i("[WebBridge]" + tag, msg + '\n' + stackTraceOf(throwable));
    }

    public static void warn(String tag, String msg) {
        getPrinter().w("[WebBridge]" + tag, msg);
    }

    public static String stackTraceOf(Throwable throwable) {
        // Log.getStackTraceString returns an empty string for a null throwable.
        return Log.getStackTraceString(throwable);
    }
}
