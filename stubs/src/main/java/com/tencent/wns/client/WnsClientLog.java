/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) log: it writes to android.util.Log and keeps
 * the latest lines, each starting with its time in milliseconds, for the client's log upload
 * (WnsClient.reportLog).
 */
package com.tencent.wns.client;

import android.util.Log;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

public class WnsClientLog {
    private static final WnsClientLog instance = new WnsClientLog();
    private static final int KEPT = 5000;
    private static final Deque<String> lines = new ConcurrentLinkedDeque<>();

    public static WnsClientLog getInstance() { return instance; }

    /** android.util.Log keeps nothing buffered. */
    public void flush() { }

    public static void ensureLogsToFile() { }

    public static void v(String tag, String msg) { Log.v(tag, keep("V", tag, msg)); }
    public static void i(String tag, String msg) { Log.i(tag, keep("I", tag, msg)); }
    public static void w(String tag, String msg) { Log.w(tag, keep("W", tag, msg)); }
    public static void e(String tag, String msg) { Log.e(tag, keep("E", tag, msg)); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, keep("E", tag, msg), t); }

    private static String keep(String level, String tag, String msg) {
        lines.add(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg);
        if (lines.size() > KEPT) {
            lines.poll();
        }
        return msg;
    }

    /** The kept lines logged from startTime for duration ms, one a line. */
    static String window(long startTime, long duration) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            long time = Long.parseLong(line.substring(0, line.indexOf(' ')));
            if (time >= startTime && time <= startTime + duration) {
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }
}
