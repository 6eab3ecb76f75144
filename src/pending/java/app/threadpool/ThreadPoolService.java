/*
 * Contract for running Runnable tasks in several ways (at once, asynchronously, posted, delayed,
 * repeating or submitted), each returning a TaskHandle. It also covers creating, looking up and
 * checking named ForkThreadPoolExecutor instances.
 */
package app.threadpool;

import androidx.annotation.NonNull;

import com.tencent.threadpool.ForkThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;

import task.TaskHandle;

public interface ThreadPoolService {
    TaskHandle<?> execute(@NonNull Runnable task);

    TaskHandle<?> executeAsync(@NonNull Runnable task);

    TaskHandle<?> submit(@NonNull Runnable task);

    TaskHandle<?> post(@NonNull Runnable task);

    TaskHandle<?> postDelayed(@NonNull Runnable task, long delay);

    TaskHandle<?> scheduleAtFixedRate(@NonNull Runnable task, long delay, long period);

    TaskHandle<?> scheduleWithDelay(@NonNull Runnable task, long delay);

    ForkThreadPoolExecutor getExecutor(String name);

    /**
     * Takes the caller's work queue; createDefaultExecutor has the same sizes without one.
     */
    ForkThreadPoolExecutor createExecutor(String name, int corePoolSize, int maximumPoolSize, BlockingQueue<Runnable> workQueue);

    ForkThreadPoolExecutor createDefaultExecutor(String name, int corePoolSize, int maximumPoolSize);

    boolean hasExecutor(String name);

    boolean isShutdown();
}
