/*
 * Forwards the push component's log lines to the logger set through Global. With no logger set,
 * each call is dropped. convertLevel maps android.util.Log priority constants to one-letter tags.
 */
package com.tencent.component.thirdpartypush.utils;

import android.util.Log;

import com.tencent.component.thirdpartypush.Global;

/**
 * The third-party push component's log: each line goes to the logger the app gave Global.init.
 */
public final class LogUtils {
    public static String convertLevel(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            // Any other value, Log.ERROR and Log.ASSERT among them, gives E.
            default:
                return "E";
        }
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        log(Log.ERROR, tag, msg, tr);
    }

    private static void log(int level, String tag, String msg, Throwable tr) {
        // The logger is read on each call, so one set later by Global.init takes effect at once.
        Global.Logger logger = Global.getLogger();
        if (logger != null) {
            logger.log(level, tag, msg, tr);
        }
    }
}
