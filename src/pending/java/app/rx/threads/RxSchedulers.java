/*
 * Holds one process-wide fixed pool of four worker threads, wrapped as a scheduler. getScheduler
 * gives that pool to callers on the main thread and returns AppSchedulers.trampoline() to callers
 * on any other thread.
 */
package app.rx.threads;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.schedulers.AppSchedulers;
import reactive.BridgePlugin;

public class RxSchedulers {
    public final static RxSchedulers INSTANCE = new RxSchedulers();
    /**
     * At most four threads run at once; further tasks queue until a thread is free.
     */
    public final Executor executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    public final BridgePlugin scheduler = AppSchedulers.fromExecutor(executor);

    /**
     * On the main thread returns the shared pool scheduler, elsewhere the trampoline scheduler.
     */
    public static BridgePlugin getScheduler() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return getPoolScheduler();
        } else {
            return AppSchedulers.trampoline();
        }
    }

    public static BridgePlugin getPoolScheduler() {
        return INSTANCE.scheduler;
    }

    public static class NamedThreadFactory implements ThreadFactory {

        public final ThreadGroup group;
        /**
         * Starts at 1, so threads are named with the prefix plus 1, 2 and so on; getAndIncrement
         * keeps the names unique across concurrent calls.
         */
        public final AtomicInteger counter = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, and otherwise the
            // creating thread's group.
            this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = "music-rx-common-thread-";
        }

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.counter.getAndIncrement(), 0L);
            // A new Thread inherits its daemon flag and priority from the creating thread, so both
            // are reset here to non-daemon and priority 5 (Thread.NORM_PRIORITY).
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }

}
