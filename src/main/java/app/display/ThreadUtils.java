/*
 * Compares the current looper with the main one, and posts runnables to the main thread through a
 * single Handler. It posts even when already on that thread, so they run later.
 */
package app.display;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread checks and posting for the web bridge.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
