/*
 * Runs submitted Runnables on an Executor, either the one supplied or a pool built here when the
 * argument is null.
 */
package app.executor2;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public Executor executor;

    public TaskExecutor(Executor executor) {
        if (executor == null) {
            // Zero core threads, an unbounded maximum, a 500 ms idle timeout and a
            // SynchronousQueue hand-off mean each task either reuses an idle thread or starts a
            // new one.
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 500L, TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>());
        }


        this.executor = executor;
    }

    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
