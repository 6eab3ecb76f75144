/*
 * Creates the shared task schedulers once, while the class initializes, and hands them out through
 * static accessors. Four fields are built by passing a supplier to a SchedulerHooks init method,
 * and each supplier returns a singleton from a nested holder. The trampoline scheduler is taken
 * directly. newThread, computation and io pass the stored scheduler through the matching
 * SchedulerHooks method on every call, while trampoline returns its field unchanged.
 */
package app.schedulers;

import io.reactivex.internal.schedulers.ExecutorScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import plugins.SchedulerHooks;
import reactive.TaskScheduler;
import schedulerimpl.ComputationTaskScheduler;
import schedulerimpl.NewThreadTaskScheduler;
import schedulerimpl.SingleTaskScheduler;
import schedulerimpl.TrampolineTaskScheduler;

public final class AppSchedulers {
    /**
     * Static fields initialize in the order written, when AppSchedulers is first used.
     */
    public static final TaskScheduler ioScheduler =
        SchedulerHooks.initIoScheduler(new IoSupplier());

    public static final TaskScheduler newThreadScheduler =
        SchedulerHooks.initNewThreadScheduler(new NewThreadSupplier());

    public static final TaskScheduler computationScheduler =
        SchedulerHooks.initComputationScheduler(new ComputationSupplier());

    public static final TaskScheduler trampolineScheduler =
        TrampolineTaskScheduler.instance();

    public static final TaskScheduler singleScheduler =
        SchedulerHooks.initSingleScheduler(new SingleSupplier());

    public static TaskScheduler newThread() {
        return SchedulerHooks.onNewThreadScheduler(newThreadScheduler);
    }

    /**
     * Builds a new scheduler on each call, neither cached nor routed through SchedulerHooks.
     */
    public static TaskScheduler fromExecutor(Executor executor) {
        return new ExecutorScheduler(executor, false);
    }

    public static TaskScheduler computation() {
        return SchedulerHooks.onComputationScheduler(computationScheduler);
    }

    public static TaskScheduler io() {
        return SchedulerHooks.onIoScheduler(ioScheduler);
    }

    public static TaskScheduler trampoline() {
        return trampolineScheduler;
    }

    /**
     * A holder class loads only when first touched, so each INSTANCE is built the first time its
     * supplier's call runs, not when AppSchedulers loads. Later calls return that same object.
     */
    public static final class NewThreadHolder {
        public static final TaskScheduler INSTANCE = new NewThreadTaskScheduler();
    }

    public static final class NewThreadSupplier implements Callable<TaskScheduler> {
        @Override public TaskScheduler call() throws Exception {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class IoHolder {
        public static final TaskScheduler INSTANCE = new io.reactivex.internal.schedulers.b();
    }

    public static final class IoSupplier implements Callable<TaskScheduler> {
        @Override public TaskScheduler call() throws Exception {
            return IoHolder.INSTANCE;
        }
    }

    public static final class SingleHolder {
        public static final TaskScheduler INSTANCE = new SingleTaskScheduler();
    }

    public static final class SingleSupplier implements Callable<TaskScheduler> {
        @Override public TaskScheduler call() throws Exception {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class ComputationHolder {
        public static final TaskScheduler INSTANCE = new ComputationTaskScheduler();
    }

    public static final class ComputationSupplier implements Callable<TaskScheduler> {
        @Override public TaskScheduler call() throws Exception {
            return ComputationHolder.INSTANCE;
        }
    }
}
