/*
 * A thread pool that runs queued tasks by priority. submit wraps each callable in a PriorityTask,
 * and the base executor puts it in a TaskRunner2 on a PriorityBlockingQueue. The runner compares
 * by its inner PriorityTask, so a higher priority value is taken first. Within one value, order
 * follows a global submission sequence: first-in-first-out or last-in-first-out, set by the
 * Priority's fifo flag.
 */
package app.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Task executor whose queue runs tasks by priority.
 */
public class PriorityTaskPool extends TaskExecutor {

    public PriorityTaskPool(){
        // The default is 16 threads. The base class sets core size equal to max and lets idle core
        // threads time out.
        this("priority-thread-pool", 16);
    }

    /**
     * The queue is unbounded, so the pool never grows past core size and submissions are never
     * rejected for lack of room.
     */
    public PriorityTaskPool(String name, int threads){
        super(
                name,
                threads,
                threads,
                new PriorityBlockingQueue<Runnable>()
        );
    }

    /**
     * A null priority means NORMAL. The listener may be null.
     */
    public <T> TaskFuture<T> submit(TaskCallable<T> task, TaskListener<T> future, Priority priority) {
        if (priority == null) {
            priority = Priority.NORMAL;
        }
        return super.execute(new PriorityTask<T>(task, priority.value, priority.fifo), future);
    }

    public <T> TaskFuture<T> submit(TaskCallable<T> task) {
        return submit(task, null, null);
    }


    public static class Priority {
        public static final Priority HIGH = new Priority(1, true);
        public static final Priority NORMAL = new Priority(0, true);
        /**
         * LOW is the only preset with fifo off. Among LOW tasks, the newest runs first.
         */
        public static final Priority LOW = new Priority(-1, false);

        public final int value;
        public final boolean fifo; //先进先出开关

        public Priority(int value, boolean fifo) {
            this.value = value;
            this.fifo = fifo;
        }
    }

    // Higher priority value runs first; equal priorities are ordered by submission sequence
    public static class PriorityTask<T> implements TaskCallable<T>, Comparable<PriorityTask> {

        public final TaskCallable<T> task;
        public final int priority;
        public final boolean fifo;
        public final long sequence;
        /**
         * The counter is static, so it is shared by every pool. Sequence numbers reflect the
         * global order in which tasks were created.
         */
        public static final AtomicLong sequenceCounter = new AtomicLong(0);

        public PriorityTask(TaskCallable<T> task, int priority, boolean fifo) {
            this.task = task;
            this.priority = priority;
            this.fifo = fifo;
            sequence = sequenceCounter.getAndIncrement();
        }

        @Override
        public T call(TaskContext jc) {
            return task.call(jc);
        }

        @Override
        public int compareTo(PriorityTask another) {
            if (priority > another.priority) {
                return -1;
            } else if (priority < another.priority) {
                return 1;
            } else {
                // Example: a HIGH task with sequence 3 runs before a NORMAL task with sequence 1,
                // because priority is compared before sequence.
                return compareSequence(another);
            }
        }

        public final int compareSequence(PriorityTask another) {
            int c;
            if (sequence < another.sequence) {
                c = -1;
            } else if(sequence > another.sequence) {
                c = 1;
            } else {
                c = 0;
            }
            // Example: LOW tasks with sequences 5 and 6 give c = -1, which is flipped to 1, so 6
            // sorts ahead of 5. The flag used is the one on this side of the comparison.
            return fifo ? c : -c;
        }
    }
}
