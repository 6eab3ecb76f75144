/*
 * Stand-in for the maker's thread pool library (com.tencent.threadpool), over
 * java.util.concurrent: execute runs on the shared background pool, post/runOn* run on the main
 * thread, executeAsync is posted to it (its callers update views), and named pools are kept until
 * released. The static fields are the names under which the callers reach the one shared proxy.
 */
package com.tencent.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProxy implements Executor {
    public static final ThreadPoolProxy INSTANCE = new ThreadPoolProxy("shared");
    public static final ThreadPoolProxy instance = INSTANCE;
    public static final ThreadPoolProxy DEFAULT = INSTANCE;
    public static final ThreadPoolProxy executor = INSTANCE;
    public static final ThreadPoolProxy defaultPool = INSTANCE;
    public static final ThreadPoolProxy defaultExecutor = INSTANCE;
    public static final ThreadPoolProxy sharedPool = INSTANCE;
    public static final ThreadPoolProxy backgroundExecutor = INSTANCE;
    public static final ThreadPoolProxy mainThread = INSTANCE;
    public static final ThreadPoolProxy main = INSTANCE;
    public static final ThreadPoolProxy ioThreadPoolProxy = new ThreadPoolProxy("io");

    private static final Map<String, ForkThreadPoolExecutor> pools = new ConcurrentHashMap<>();
    private static final Map<String, ThreadPoolProxy> singles = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(
            new ForkThreadPoolExecutor.NamedFactory("threadpool-timer"));

    final ForkThreadPoolExecutor pool;

    ThreadPoolProxy(String name) {
        this(new ForkThreadPoolExecutor(name, 4, 8, new LinkedBlockingQueue<>()));
    }

    ThreadPoolProxy(ForkThreadPoolExecutor pool) {
        this.pool = pool;
    }

    /** Sizes the shared pool as the app's start configures it. */
    static void configure(int coreSize, int maxSize) {
        INSTANCE.pool.setMaximumPoolSize(Math.max(maxSize, INSTANCE.pool.getMaximumPoolSize()));
        INSTANCE.pool.setCorePoolSize(coreSize);
        INSTANCE.pool.setMaximumPoolSize(Math.max(coreSize, maxSize));
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }

    public void executeAsync(Runnable task) {
        post(task);
    }

    public boolean post(Runnable task) {
        return mainHandler().post(task);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return mainHandler().postDelayed(task, delayMillis);
    }

    public boolean runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return true;
        }
        return post(task);
    }

    public boolean runOnUiThread(Runnable task) {
        return runOnMainThread(task);
    }

    public boolean runDelayed(Runnable task, long delayMillis) {
        return postDelayed(task, delayMillis);
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        return timer.schedule(() -> pool.execute(task), delayMillis, TimeUnit.MILLISECONDS);
    }

    public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long delayMillis, long periodMillis) {
        return timer.scheduleAtFixedRate(() -> pool.execute(task), delayMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    /** The named pool, made on first use with one thread. */
    public ForkThreadPoolExecutor getThreadPool(String name) {
        return pools.computeIfAbsent(name, n -> new ForkThreadPoolExecutor(n, 1, 1, new LinkedBlockingQueue<>()));
    }

    public void releaseThreadPool(String name) {
        ForkThreadPoolExecutor released = pools.remove(name);
        if (released != null) {
            released.shutdown();
        }
    }

    public ForkThreadPoolExecutor forkExecutorService(String name, int corePoolSize, int maximumPoolSize, BlockingQueue<Runnable> workQueue) {
        return new ForkThreadPoolExecutor(name, corePoolSize, maximumPoolSize, workQueue);
    }

    public ThreadPoolProxy newSingleThreadPoolProxy(String name, int corePoolSize, int maximumPoolSize) {
        ThreadPoolProxy proxy = new ThreadPoolProxy(forkExecutorService(name, corePoolSize, maximumPoolSize, new LinkedBlockingQueue<>()));
        singles.put(name, proxy);
        return proxy;
    }

    public ThreadPoolProxy getSingleThreadPoolProxy(String name) {
        return singles.get(name);
    }
}
