/* Stand-in for the maker's thread pool library (com.tencent.threadpool): shared pools by name. */
package com.tencent.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;

public final class ThreadPools {
    public static final ThreadPoolProxy executor = ThreadPoolProxy.INSTANCE;

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** A new one-thread pool of its own, for work that must run in order. */
    public static ForkThreadPoolExecutor newForkThreadPool(String name) {
        return new ForkThreadPoolExecutor(name, 1, 1, new LinkedBlockingQueue<>());
    }
}
