/* Stand-in for the WNS client SDK's (com.tencent.wns) log, over android.util.Log. */
package com.tencent.wns.debug;

import android.util.Log;

public final class WnsLog {
    private WnsLog() {
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
