/*
 * Static holder: getLogger builds a LogcatLogger on first use unless mLogger was already assigned,
 * and isEnabled returns mLogEnable.
 */
package route;

import logging.LogcatLogger;

public final class LoggerHolder {
    public static Logger mLogger = null;
    public static boolean mLogEnable;

    public static Logger getLogger() {
        if (mLogger == null)
            mLogger = new LogcatLogger();
        return mLogger;
    }

    public static boolean isEnabled() {
        return mLogEnable;
    }
}
