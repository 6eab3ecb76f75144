package app.timer;

/**
 * A test on a DelayedTask that lets callers select tasks by any rule.
 */
public interface TaskCondition {
    /**
     * 判断给定的任务是否满足某种条件。
     */
    boolean matches(DelayedTask task);
}
