package com.tencent.component.thirdpartypush;

import android.content.Context;

/**
 * The third-party push component's settings: the app's context, the log sink and how pushes are
 * handed to the app (by broadcast on the push action).
 */
public final class Global {
    public interface Logger {
        void log(int level, String tag, String msg, Throwable tr);
    }

    private static Context context;
    private static Logger logger;
    private static boolean notifyPushByBroadcast;

    /**
     * A null logger keeps the one set before.
     */
    public static void init(Context context, Logger logger) {
        Global.context = context.getApplicationContext();
        if (logger != null) {
            Global.logger = logger;
        }
    }

    public static void setNotifyPushByBroadcast(boolean byBroadcast) {
        notifyPushByBroadcast = byBroadcast;
    }

    /**
     * The broadcast action pushes and tokens are delivered on; throws before init.
     */
    public static String getPushAction() {
        if (context == null) {
            throw new IllegalStateException("Global.init has not run");
        }
        return "third.party.push.to." + context.getPackageName();
    }

    public static Logger getLogger() {
        return logger;
    }
}
