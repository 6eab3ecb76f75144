/*
 * Records one network transfer per call as a single JSON object and passes it to the native logger
 * of a lazily created singleton, which writes under the flow.log prefix unless the app overrides
 * it. saveNetInfo maps the current network type to a small code, escapes the string fields and
 * builds the object by hand. The write is skipped while the native handle is zero, for example
 * when the base constructor could not create the log directory.
 */
package com.tencent.wns.debug;

import network.NetworkInfo.NetworkType;
import com.tencent.wns.service.WnsNative;

import network.NetworkMonitor;

public class NetLog extends WnsTracer {

    private static volatile NetLog instance = null;

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists, and the second check inside the lock stops two threads from each building a NetLog
     * and each creating a native logger.
     */
    public static NetLog getInstance() {
        if (instance == null) {
            synchronized (NetLog.class) {
                if (instance == null) {
                    instance = new NetLog();
                }
            }
        }

        return instance;
    }

    public NetLog() {
        // Passes false as primary, so this tracer never becomes the one WnsTracer.autoTrace
        // forwards to.
        super(false, NET_LOG_PREFIX);
    }

    public static void saveNetInfo(int type, long start, long end, long snd, long rcv, String target,
                                   int err, int sCode, String from, String cType, String ext) {
        NetworkType networkType = NetworkMonitor.networkType();
        int nType;
        // Codes written as nType: WIFI 1, 3G 2, 2G 3, 4G 4, and any other network type 0.
        switch (networkType) {
            case WIFI:
                nType = 1;
                break;
            case MOBILE_3G:
                nType = 2;
                break;
            case MOBILE_2G:
                nType = 3;
                break;
            case MOBILE_4G:
                nType = 4;
                break;
            default:
                nType = 0;
                break;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("{\"type\":").append(type);
        builder.append(",\"start\":").append(start);
        builder.append(",\"snd\":").append(snd);
        builder.append(",\"rcv\":").append(rcv);
        builder.append(",\"end\":").append(end);
        // A null argument makes escape return null, which StringBuilder appends as the text null
        // inside the quotes.
        builder.append(",\"target\":\"").append(escape(target));
        builder.append("\",\"err\":").append(err);
        builder.append(",\"sCode\":").append(sCode);
        builder.append(",\"from\":\"").append(escape(from));
        builder.append("\",\"cType\":\"").append(escape(cType));
        builder.append("\",\"nType\":").append(nType);
        builder.append(",\"ext\":\"").append(escape(ext));
        builder.append("\"}");

        if (getInstance().mNativeLogger != 0) {
            WnsNative.nativeNetLog(getInstance().mNativeLogger, builder.toString());
        }
    }

    /**
     * Escapes only backslash and double quote, replacing backslashes first so the backslashes
     * added before quotes are not doubled again; for example the input a"b becomes a\"b.
     */
    private static String escape(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
