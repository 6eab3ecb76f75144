/*
 * Runs submitted commands on one shared, statically created thread pool. The pool is built once
 * when the class loads, and its threads come from the nested factory, which names them and sets
 * their priority. Callers submit work straight to the public executor field.
 */
package report.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CommandExecutor {

    /**
     * Core and maximum size are both 5, so at most five tasks run at once. The queue is bounded
     * only by Integer.MAX_VALUE, so further tasks wait in the queue instead of adding threads.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(Integer.MAX_VALUE), new TrackThreadFactory("Command-", Thread.NORM_PRIORITY));

    static {
        // Lets idle core threads end after the 5-second keep-alive; without this the five
        // non-daemon threads would stay alive after use.
        executor.allowCoreThreadTimeOut(true);
    }

    public static final class TrackThreadFactory implements ThreadFactory {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        public final String namePrefix;

        public final int priority;

        public TrackThreadFactory(String namePrefix, int priority) {
            this.namePrefix = namePrefix;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1, so with the "Command-" prefix the first thread is named
            // "Track-Command-1", then "Track-Command-2", and so on.
            Thread t = new Thread(r, "Track-" + namePrefix + threadNumber.getAndIncrement());
            t.setDaemon(false);
            t.setPriority(priority);
            return t;
        }
    }
}
