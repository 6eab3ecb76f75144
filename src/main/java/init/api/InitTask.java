package init.api;

import com.lordaren.initializer.base.TaskMode;

/**
 * A startup task as the dispatcher schedules it.
 */
public interface InitTask {
    TaskMode runOnMode();
}
