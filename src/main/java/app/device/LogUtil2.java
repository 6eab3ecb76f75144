package app.device;

import com.tencent.component.utils.LogUtil;

/**
 * Logs an exception that was caught and is not passed on.
 */
public final class LogUtil2 {
    public static void logException(Throwable e) {
        LogUtil.e("LogUtil2", "caught: " + e, e);
    }
}
