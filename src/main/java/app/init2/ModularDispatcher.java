/*
 * Runs registered startup tasks in dependency order. The constructor copies the Builder settings,
 * merges its conditions into the static condition map and collects tasks from ModuleRegistry.
 * While collecting, it drops tasks with an unmet condition and counts those that run async while
 * blocking the main thread. init, called on the main thread, sorts the tasks, sizes a latch by
 * that count, posts asynchronous tasks to the executor and runs main-thread tasks inline. await
 * then blocks until each blocking task reports through onTaskFinished or the timeout passes, and
 * notifyDependents lets a finished task release the tasks that depend on it.
 */
package app.init2;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import app.executor2.TaskExecutor;
import app.init3.AppConfig2;
import app.init3.ModuleRegistry;
import app.process.ProcessNames;
import app.process.TaskSorter;
import com.lordaren.initializer.base.TaskMode;

import init.task.Task;
import init.task.TaskRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Module的调度中枢
 */
public final class ModularDispatcher {
    /**
     * Static, so finished ids and conditions outlive one dispatcher and are shared with any other
     * instance in the process.
     */
    public static CopyOnWriteArraySet<String> finishedIds = new CopyOnWriteArraySet<>();
    public static ConcurrentHashMap<String, Boolean> conditionStates = new ConcurrentHashMap<>();
    /**
     * This class never adds to this map itself; init hands it to TaskSorter.topologicalSort, and
     * notifyDependents reads it.
     */
    public HashMap<String, List<String>> dependencyMap = new HashMap<>();      //任务id -> 依赖该任务的任务id
    public HashMap<String, Task> taskMap = new HashMap<>();
    /**
     * Counts the RunOnAsyncBlockMainThread tasks kept by checkInitializers. Its value at init sets
     * the latch count, and onTaskFinished decrements it as each such task ends.
     */
    public AtomicInteger pendingCount = new AtomicInteger();

    /**
     * Null until init, and await throws if it is called first.
     */
    public CountDownLatch initLatch;
    public long timeoutMs;
    public boolean debugLog;
    public List<Task> mainThreadTasks = new ArrayList<>();
    public List<Task> asyncTasks = new ArrayList<>();
    public TaskExecutor asyncExecutor;
    public long startTime;
    public long elapsedTime;
    public AppConfig2 scheduler;
    public List<Task> sortedTasks;

    public ModularDispatcher(Builder builder) {
        this.timeoutMs = Builder.getTimeoutMs(builder);
        this.debugLog = Builder.isDebuggable(builder);
        this.scheduler = new AppConfig2(Builder.getApplication(builder), ProcessNames.getProcessName(Builder.getApplication(builder)), Builder.getExtras(builder), Builder.isMainThreadOnly(builder));
        this.asyncExecutor = new TaskExecutor(Builder.getExecutor(builder));
        conditionStates.putAll(Builder.getConditionStates(builder));
        // Must follow putAll, because checkInitializers tests each task's conditions against
        // conditionStates.
        checkInitializers();
    }

    public static Builder newBuilder(Application application) {
        return new Builder(application);
    }

    public static Builder with(Application application) {
        return newBuilder(application);
    }

    public static boolean isFinished(String id) {
        return finishedIds.contains(id);
    }

    public final void checkInitializers(){
        List<Task> list = ModuleRegistry.createModules();
        // A null list is rejected, but an empty list passes and leaves taskMap empty. init then
        // builds a latch of zero and await returns at once.
        if (list == null) {
            throw new IllegalArgumentException("没有任何initializer注册");
        }
        nextInitializer:
        for (Task initializer : list) {
            if (initializer == null) {
                throw new IllegalArgumentException("attach传入的moduleInitializer为null");
            }
            if (initializer.id() == null) {
                throw new IllegalArgumentException("Initializer: " + initializer.getClass().getName() + " id()为null");
            }
            if (initializer.runOnMode() == null) {
                throw new IllegalArgumentException("Initializer: " + initializer.getClass().getName() + " runOnMode()为null");
            }

            // 任一条件未满足时跳过该任务
            List conditions = initializer.dependsOnConditions();
            if (conditions != null) {
                for (String key : (List<String>) conditions) {
                    // A condition missing from the map counts as unmet, the same as false. The
                    // labeled continue skips the whole task, so it is neither stored nor counted,
                    // and its id is never checked for duplicates.
                    if (!conditionStates.containsKey(key) || !conditionStates.get(key)) {
                        continue nextInitializer;
                    }
                }
            }

            // Only tasks whose conditions all hold reach this check, so two tasks may share an id
            // as long as at most one of them passes.
            if (taskMap.containsKey(initializer.id())) {
                throw new IllegalArgumentException("Initializer: " + initializer.getClass().getName() + " 存在重复任务: " + taskMap.get(initializer.id()).getClass().getName());
            }

            taskMap.put(initializer.id(), initializer);
            if (isRunOnAsyncBlockMainThread(initializer)) {
                pendingCount.getAndIncrement();
            }
        }
    }

    /**
     * 等待异步存在的条件下，阻塞主线程
     */
    public void await() {
        try {

            if (initLatch != null) {
                // 设置最大等待时间
                if (timeoutMs == 0) {
                    timeoutMs = 10000;
                }
                // The latch's boolean result is ignored, so a timeout and a normal finish look the
                // same to the caller, apart from the elapsed time measured from init's start.
                initLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
                elapsedTime = System.currentTimeMillis() - startTime;
                if (debugLog) {
                    Log.i("ModularDispatcher", "启动耗时：" + elapsedTime);
                }
            } else {
                throw new RuntimeException("在调用await()之前，必须先调用init()");
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait early; it is printed, not rethrown.
            e.printStackTrace();
        }
    }

    public void start() {
        await();
    }

    /**
     * 点火
     */
    public ModularDispatcher init() {
        // Comparing loopers rejects any thread other than the main one, because main-thread tasks
        // run inline in runTasks.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("init方法必须在主线程调用");
        }
        startTime = System.currentTimeMillis();
        // The sorted list drives both splitting and logging, so it must exist before
        // distributeTasks.
        sortedTasks = TaskSorter.topologicalSort(taskMap, dependencyMap, this);
        //拆分task
        distributeTasks();
        logTaskOrder();
        //初始化同步锁的计数以及执行任务
        initLatch = new CountDownLatch(pendingCount.get());
        runTasks();

        return this;
    }

    public final void distributeTasks() {
        for (Task task : sortedTasks) {
            (task.runOnMode() == TaskMode.RunOnMainThread ? mainThreadTasks : asyncTasks).add(task);
        }
    }

    public final void runTasks() {
        // Async tasks are posted before the main-thread tasks run inline, so async work overlaps
        // the main-thread work instead of waiting behind it.
        for (Task task : asyncTasks) {
            asyncExecutor.execute(new TaskRunnable(task,this));
        }

        for (Task task : mainThreadTasks) {
            new TaskRunnable(task,this).run();
        }
    }

    public final boolean isRunOnAsyncBlockMainThread(Task task) {
        return task.runOnMode() == TaskMode.RunOnAsyncBlockMainThread;
    }

    public ConcurrentHashMap<String, Boolean> getConditionStates() {
        return conditionStates;
    }

    public AppConfig2 getScheduler() {
        return scheduler;
    }

    public void onTaskFinished(Task task) {
        if (debugLog) {
            Log.i("ModularDispatcher", "初始化任务完成了："+task.id());
        }
        finishedIds.add(task.id());
        // Only blocking tasks count down, matching how checkInitializers counted them; other modes
        // just record their id.
        if (isRunOnAsyncBlockMainThread(task)) {
            initLatch.countDown();
            pendingCount.getAndDecrement();
        }
    }

    public void notifyDependents(Task task) {
        List<String> dependents = dependencyMap.get(task.id());
        if (dependents == null || dependents.size() <= 0) {
            return;
        }

        for (String id : dependents) {
            // Each dependent is told through oneComplete that one of its prerequisites has
            // finished.
            taskMap.get(id).oneComplete();
        }
    }

    public final void logTaskOrder() {
        if (debugLog) {
            StringBuilder sb = new StringBuilder();
            sb.append("当前所有任务排好的顺序为：");
            // Joins the ids with arrows, for example a---＞b---＞c.
            for (int i = 0; i < sortedTasks.size(); i++) {
                String id = sortedTasks.get(i).id();
                if (i != 0) {
                    sb.append("---＞");
                }
                sb.append(id);
            }
            Log.i("ModularDispatcher",sb.toString());
        }
    }

    /**
     * executor and timeoutMs have no setters here and default to null and 0. A timeoutMs of 0
     * becomes 10000 in await().
     */
    public static class Builder {
        public Application application;
        public Executor executor;
        public boolean mainThreadOnly;
        public boolean debugLog;
        public long timeoutMs;
        public HashMap<String, Object> extras = new HashMap<>();
        public HashMap<String, Boolean> conditionStates = new HashMap<>();

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setMainThreadOnly(boolean mainThread) {
            mainThreadOnly = mainThread;
            return this;
        }

        public Builder putCondition(String what, boolean flag) {
            conditionStates.put(what, flag);
            return this;
        }

        public Builder setDebug(boolean debug) {
            debugLog = debug;
            return this;
        }

        /**
         * A boolean param is also a condition that tasks can depend on.
         */
        public Builder putParam(String key, Object value) {
            extras.put(key, value);
            return value instanceof Boolean ? putCondition(key, (Boolean) value) : this;
        }

        public ModularDispatcher build() {
            // The application is the only required setting; the constructor needs it for the
            // process name and AppConfig2.
            if (application == null) {
                throw new IllegalArgumentException("application不能为null");
            } else {
                return new ModularDispatcher(this);
            }
        }

        public static HashMap<String, Boolean> getConditionStates(Builder builder) {
            return builder.conditionStates;
        }

        public static Application getApplication(Builder builder) {
            return builder.application;
        }

        public static boolean isMainThreadOnly(Builder builder) {
            return builder.mainThreadOnly;
        }

        public static long getTimeoutMs(Builder builder) {
            return builder.timeoutMs;
        }

        public static boolean isDebuggable(Builder builder) {
            return builder.debugLog;
        }

        public static HashMap getExtras(Builder builder) {
            return builder.extras;
        }

        public static Executor getExecutor(Builder builder) {
            return builder.executor;
        }
    }

}
