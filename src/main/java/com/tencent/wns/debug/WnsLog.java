/*
 * Primary tracer singleton behind static logging shortcuts: each v, d, i, w or e call fetches the
 * lazily created instance and passes a fixed numeric level with the tag, message and optional
 * throwable to WnsTracer.trace. Because the constructor passes primary as true, creating this
 * instance also makes it the target of WnsTracer.autoTrace, as long as its log directory exists.
 */
package com.tencent.wns.debug;

public final class WnsLog extends WnsTracer {
    private static volatile WnsLog instance = null;

    /**
     * Same double-checked pattern as NetLog; the first call also creates the native logger, so it
     * touches the file system.
     */
    public static WnsLog getInstance() {
        if (instance == null) {
            synchronized (WnsLog.class) {
                if (instance == null) {
                    instance = new WnsLog();
                }
            }
        }
        return instance;
    }

    public WnsLog() {
        super(true, WNS_LOG_PREFIX);
    }

    /**
     * Ignored while the native handle is zero, so calling it before the logger exists has no
     * effect.
     */
    public static final void setLogLevel(int level) {
        getInstance().setLogLevelImpl(level);
    }

    // Levels: 1 verbose, 2 debug, 4 info, 8 warn, 16 error
    public static void d(String tag, String msg) {
        getInstance().trace(2, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        getInstance().trace(4, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        getInstance().trace(8, tag, msg, null);
    }

    public static void e(String tag, String msg) {
        getInstance().trace(16, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        getInstance().trace(2, tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        getInstance().trace(4, tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        getInstance().trace(8, tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        getInstance().trace(16, tag, msg, tr);
    }

    /**
     * Verbose uses level 1, the lowest of the five level values.
     */
    public static void v(String tag, String msg) {
        getInstance().trace(1, tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr) {
        getInstance().trace(1, tag, msg, tr);
    }

}
