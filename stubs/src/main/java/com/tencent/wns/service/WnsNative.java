/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) native log library, in Java. A logger writes
 * one file per prefix in its folder, each line starting with the time in milliseconds, so that a
 * time window of the logs can be cut out again.
 */
package com.tencent.wns.service;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class WnsNative {
    private static final class Logger {
        final File file;
        volatile int level;
        volatile boolean console;

        Logger(File file) {
            this.file = file;
        }
    }

    private static final Map<Long, Logger> loggers = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong();

    /** Returns the logger's handle, or 0 when its folder can't be made. */
    public static long initLogger(boolean primary, String logDir, String filePrefix, String cacheDir) {
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return 0;
        }
        long id = ids.incrementAndGet();
        loggers.put(id, new Logger(new File(dir, filePrefix)));
        return id;
    }

    /** Levels: 1 verbose, 2 debug, 4 info, 8 warn, 16 error; lower levels than the set one are dropped. */
    public static void nativeLog(long handle, int level, String tag, String msg) {
        Logger logger = loggers.get(handle);
        if (logger == null || level < logger.level) {
            return;
        }
        if (logger.console) {
            Log.i(tag, msg);
        }
        synchronized (logger) {
            try (Writer out = new FileWriter(logger.file, true)) {
                out.write(System.currentTimeMillis() + " " + level + " " + tag + " " + msg + "\n");
            } catch (IOException ignored) {
            }
        }
    }

    public static void nativeSetLogLevel(long handle, int level) {
        Logger logger = loggers.get(handle);
        if (logger != null) {
            logger.level = level;
        }
    }

    public static void nativeEnableConsoleLog(long handle, boolean enable) {
        Logger logger = loggers.get(handle);
        if (logger != null) {
            logger.console = enable;
        }
    }

    /** Each line is written out at once, so there is nothing to flush. */
    public static void nativeFlushLog(long handle) {
    }

    public static String nativeGetLogsFile(String logDir, String prefix, int pid) {
        File file = new File(logDir, prefix);
        return file.exists() ? file.getPath() : null;
    }

    public static void nativeClearLogsFile(String logDir, String prefix) {
        File[] files = new File(logDir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(prefix)) {
                    file.delete();
                }
            }
        }
    }

    /** Writes the lines of one log within [startTime, endTime] to destFileName; returns its path. */
    public static String nativeShowLogFile(long startTime, long endTime, String prefix, String logDir, String destFileName) {
        return nativeShowLogsFile(startTime, endTime, prefix, null, logDir, destFileName);
    }

    /** Like nativeShowLogFile for two logs, their lines merged in time order. */
    public static String nativeShowLogsFile(long startTime, long endTime, String prefix, String otherPrefix,
                                            String logDir, String destFileName) {
        List<String> lines = new ArrayList<>();
        readWindow(new File(logDir, prefix), startTime, endTime, lines);
        if (otherPrefix != null) {
            readWindow(new File(logDir, otherPrefix), startTime, endTime, lines);
        }
        lines.sort((a, b) -> Long.compare(timeOf(a), timeOf(b)));
        File dest = new File(logDir, destFileName);
        try (Writer out = new FileWriter(dest)) {
            for (String line : lines) {
                out.write(line);
                out.write('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return dest.getPath();
    }

    private static void readWindow(File file, long startTime, long endTime, List<String> into) {
        if (!file.exists()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = in.readLine()) != null) {
                long time = timeOf(line);
                if (time >= startTime && time <= endTime) {
                    into.add(line);
                }
            }
        } catch (IOException ignored) {
        }
    }

    private static long timeOf(String line) {
        int space = line.indexOf(' ');
        try {
            return Long.parseLong(space < 0 ? line : line.substring(0, space));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
