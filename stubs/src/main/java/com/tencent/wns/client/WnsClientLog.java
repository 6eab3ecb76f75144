/* Stand-in for the WNS client SDK's (com.tencent.wns) log: it writes to android.util.Log. */
package com.tencent.wns.client;

import android.util.Log;

public class WnsClientLog {
    private static final WnsClientLog instance = new WnsClientLog();

    public static WnsClientLog getInstance() { return instance; }

    /** android.util.Log keeps nothing buffered. */
    public void flush() { }

    public static void ensureLogsToFile() { }

    public static void v(String tag, String msg) { Log.v(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
