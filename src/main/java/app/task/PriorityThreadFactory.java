/*
 * A thread factory that names threads poolName-0, poolName-1 and so on, and sets each thread's
 * Android scheduling priority.
 */
package app.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {

    public final String poolName;
    public final int priority;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public PriorityThreadFactory(String poolName, int priority) {
        this.poolName = poolName;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, poolName + '-' + threadCounter.getAndIncrement()){
            @Override
            public void run() {
                // The one-argument setThreadPriority affects the calling thread. It must run here,
                // on the new thread, rather than in newThread.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        };
    }

}
