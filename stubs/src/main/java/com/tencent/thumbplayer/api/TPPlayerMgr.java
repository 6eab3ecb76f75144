// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
package com.tencent.thumbplayer.api;

import android.content.Context;

/**
 * Keeps the log listener; initSdk only logs through it, and the other setters ignore their
 * arguments.
 */
public final class TPPlayerMgr {
    private static OnLogListener logListener;

    private TPPlayerMgr() {
    }

    public interface OnLogListener {
        int v(String tag, String msg);

        int d(String tag, String msg);

        int i(String tag, String msg);

        int w(String tag, String msg);

        int e(String tag, String msg);
    }

    public static void setOnLogListener(OnLogListener listener) {
        logListener = listener;
    }

    public static void initSdk(Context context, String guid, int platform) {
        if (logListener != null) logListener.i("TPPlayerMgr", "initSdk platform " + platform);
    }

    public static void setDebugEnable(boolean enable) {
    }

    public static void setProxyEnable(boolean enable) {
    }

    public static void setProxyServiceType(int type) {
    }
}
