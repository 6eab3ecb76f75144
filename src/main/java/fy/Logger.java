package fy;

import com.tencent.component.utils.LogUtil;

/**
 * The kk design library's log, written to the app's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        LogUtil.e(tag, msg);
    }
}
