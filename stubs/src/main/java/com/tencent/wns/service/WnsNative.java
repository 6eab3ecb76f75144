/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) native library, in Java: its logs and its TEA
 * cipher. A logger writes one file per prefix in its folder, each line starting with the time in
 * milliseconds, so that a time window of the logs can be cut out again. TEA is the public algorithm
 * (Wheeler and Needham, 32 cycles) over 8-byte blocks, chained (CBC, zero IV), PKCS#5-padded.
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

    /** One network-flow record (a JSON object) as a line of the flow log. */
    public static void nativeNetLog(long handle, String json) {
        nativeLog(handle, Integer.MAX_VALUE, "flow", json);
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

    private static final int DELTA = 0x9E3779B9;

    public static byte[] nativeTeaEncrypt(byte[] data, byte[] key) {
        int pad = 8 - data.length % 8;
        byte[] out = java.util.Arrays.copyOf(data, data.length + pad);
        java.util.Arrays.fill(out, data.length, out.length, (byte) pad);
        int[] k = words(key, 0, 4);
        long chain = 0;
        for (int at = 0; at < out.length; at += 8) {
            int[] v = words(out, at, 2);
            long block = (((long) v[0] << 32) | (v[1] & 0xFFFFFFFFL)) ^ chain;
            int v0 = (int) (block >>> 32), v1 = (int) block, sum = 0;
            for (int i = 0; i < 32; i++) {
                sum += DELTA;
                v0 += ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                v1 += ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
            }
            chain = ((long) v0 << 32) | (v1 & 0xFFFFFFFFL);
            put(out, at, chain);
        }
        return out;
    }

    /** Returns null when data is no whole number of blocks or its padding is wrong (a wrong key). */
    public static byte[] nativeTeaDecrypt(byte[] data, byte[] key) {
        if (data.length == 0 || data.length % 8 != 0) {
            return null;
        }
        byte[] out = new byte[data.length];
        int[] k = words(key, 0, 4);
        long chain = 0;
        for (int at = 0; at < data.length; at += 8) {
            int[] v = words(data, at, 2);
            int v0 = v[0], v1 = v[1], sum = DELTA * 32;
            for (int i = 0; i < 32; i++) {
                v1 -= ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
                v0 -= ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                sum -= DELTA;
            }
            put(out, at, (((long) v0 << 32) | (v1 & 0xFFFFFFFFL)) ^ chain);
            chain = ((long) v[0] << 32) | (v[1] & 0xFFFFFFFFL);
        }
        int pad = out[out.length - 1];
        if (pad < 1 || pad > 8) {
            return null;
        }
        for (int i = out.length - pad; i < out.length; i++) {
            if (out[i] != pad) {
                return null;
            }
        }
        return java.util.Arrays.copyOf(out, out.length - pad);
    }

    private static int[] words(byte[] bytes, int at, int count) {
        int[] words = new int[count];
        for (int i = 0; i < count * 4; i++) {
            words[i / 4] = (words[i / 4] << 8) | (bytes[at + i] & 0xFF);
        }
        return words;
    }

    private static void put(byte[] bytes, int at, long block) {
        for (int i = 7; i >= 0; i--, block >>>= 8) {
            bytes[at + i] = (byte) block;
        }
    }
}
