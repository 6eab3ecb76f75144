/*
 * Base executor that runs TaskCallables on a ThreadPoolExecutor of background-priority threads.
 * execute wraps each callable in a TaskRunner2, which is the queued Runnable, the returned future
 * and the context passed to the task. Before calling the task, each runner takes a permit from
 * this executor's primary Permits and gives it back afterwards. So at most two task bodies run at
 * once per executor, whatever the thread count. Other workers block until a permit is released.
 */
package app.task;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public final AbstractExecutorService executor;

    public TaskExecutor(String name, int initPoolSize, int maxPoolSize, BlockingQueue<Runnable> workQueue) {
        this(name, initPoolSize, maxPoolSize, workQueue, true);
    }

    public TaskExecutor(String name, int initPoolSize, int maxPoolSize, BlockingQueue<Runnable> workQueue, boolean lazy) {
        // Sizes are clamped: (0, 0) becomes (1, 1), and (4, 2) becomes (4, 4).
        initPoolSize = initPoolSize <= 0 ? 1 : initPoolSize;
        maxPoolSize = maxPoolSize <= initPoolSize ? initPoolSize : maxPoolSize;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(initPoolSize, maxPoolSize, 10L, TimeUnit.SECONDS, workQueue, new PriorityThreadFactory(name, android.os.Process.THREAD_PRIORITY_BACKGROUND));
        // With lazy true, even core threads end after 10 seconds idle, so an unused pool holds no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(lazy);
        executor = threadPoolExecutor;
    }

    public <T> TaskFuture<T> execute(TaskCallable<T> task, TaskListener<T> listener){
        // The same runner is both queued and returned, so the caller's future is the object the
        // worker thread runs.
        TaskRunner2<T> job = new TaskRunner2<>(task, listener);
        //这个走的是线程池
        executor.execute(job);
        return job;
    }


    public static final TaskContext defaultFactory = new NoopContext();

    /**
     * A no-op implementation of TaskContext.
     */
    public static class NoopContext implements TaskContext {
        public NoopContext() {}
    }

    public interface TaskCallable<T> {
        T call(TaskContext taskContext);
    }

    /**
     * count is guarded by synchronizing on this Permits object. acquire waits on it and release
     * notifies on it.
     */
    public static class Permits{
        public int count;
        public Permits(int count) {
            this.count = count;
        }
    }


    /**
     * Inner class, so permitsFor reads the enclosing executor's permit pools. Those pools are per
     * executor, not global.
     */
    public class TaskRunner2<T> implements Runnable, TaskFuture<T>, TaskContext, Comparable<TaskRunner2> {
        public final TaskCallable<T> task;
        public final TaskListener<T> listener;
        public T result;

        public volatile boolean cancelled;
        public boolean done;
        public int heldSlot;
        public Permits heldPermits;

        public TaskRunner2(TaskCallable<T> task, TaskListener<T> listener){
            this.task = task;
            this.listener = listener;
        }

        /**
         * Loops until it gets a permit. Each pass checks cancelled under this runner's lock and
         * records the permits it is waiting for. If count is at or below zero, it waits on the
         * permits. An interrupt is swallowed and the loop tries again. It returns false only when
         * cancelled is seen, and heldPermits is cleared on both exits.
         */
        public final boolean acquire(Permits permits) {
            while (true) {
                synchronized (this) {
                    if (cancelled) {
                        heldPermits = null;
                        return false;
                    }
                    heldPermits = permits;
                }

                synchronized (permits) {
                    if (permits.count <= 0) {
                        try {
                            permits.wait();
                        } catch (InterruptedException ignored) {
                            // do nothing
                        }
                    } else {
                        permits.count--;
                        break;
                    }
                }
            }

            synchronized (this) {
                heldPermits = null;
                return true;
            }
        }

        @Override
        public int compareTo (TaskRunner2 other) {
            // The cast needs task to be Comparable. PriorityTaskPool makes sure of this by
            // wrapping every callable in a PriorityTask.
            return ((Comparable) task).compareTo(other.task);
        }

        /**
         * Slot 0, or any other value, maps to no permits, so moving to it takes nothing.
         */
        public final Permits permitsFor(int slot) {
            if (slot == PRIMARY) {
                return primaryPermits;
            } else if (slot == SECONDARY) {
                return secondaryPermits;
            }
            return null;
        }

        public final void release(Permits permits) {
            synchronized (permits) {
                permits.count++;
                permits.notifyAll();
            }
        }

        /**
         * Releases the current slot's permit before taking the new one and resets heldSlot to 0 in
         * between. If the acquire fails, the runner holds no slot. Example: run calls
         * switchSlot(1) from slot 0, primary count goes 2 to 1, and heldSlot becomes 1.
         * switchSlot(0) then puts the count back to 2.
         */
        public boolean switchSlot(int newSlot) {
            Permits oldPermits = permitsFor(heldSlot);
            if (oldPermits != null) {
                release(oldPermits);
            }

            heldSlot = 0;

            Permits newPermits = permitsFor(newSlot);
            if (newPermits != null) {
                if (!acquire(newPermits)) {
                    return false;
                }
                heldSlot = newSlot;
            }
            return true;
        }


        @Override
        public void run(){
            TaskListener<T> l = listener;
            // onStart fires before the permit wait, so it can come well before the task body runs.
            if (l != null) l.onStart(this);

            T result = null;
            // If the permit cannot be taken, the task body is skipped and the result stays null.
            if (switchSlot(PRIMARY)) {
                try {
                    result = task.call(this);
                } catch (Throwable ignored) {
                    // a failed task leaves the result null
                }
            }
            // Giving back the slot, storing the result and setting done all happen under this
            // runner's lock. notifyAll then wakes threads waiting on the runner once the result is
            // visible.
            synchronized (this) {
                switchSlot(0);
                this.result = result;
                done = true;
                this.notifyAll();
            }

            if (l != null) l.onFinish(this);
        }
    }



    // Slots 1 and 2 are each guarded by their own permits; slot 0 holds none.
    private static final int PRIMARY = 1;
    private static final int SECONDARY = 2;

    /**
     * Both pools start with two permits. Only the primary pool is taken in run.
     */
    public Permits primaryPermits = new Permits(2);
    public Permits secondaryPermits = new Permits(2);


    public interface TaskContext {
    }
}
