/*
 * Shared, lazily built thread-pool and main-handler holders. Each LazyValue builds its object
 * through create on the first get, and get is passed null because create ignores its argument. The
 * two pools are separate instances with eight threads each. Each has its own permits, so neither
 * one's limit on running task bodies affects the other.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import com.lordaren.base.util.LazyValue;

/**
 * Lazily created shared thread pools and the main thread handler.
 */
public class ThreadPools {

    public static final LazyValue<Handler, Void> mainHandler = new LazyValue<Handler, Void>() {
        @Override
        public Handler create(Void userData) {
            // Bound to the main looper, so posted work runs on the main thread.
            return new Handler(Looper.getMainLooper());
        }
    };

    public static final LazyValue<PriorityTaskPool, Void> defaultPool = new LazyValue<PriorityTaskPool, Void>() {
        @Override
        public PriorityTaskPool create(Void userData) {
            return new PriorityTaskPool("sample-business-default", 8);
        }
    };

    public static final LazyValue<PriorityTaskPool, Void> defaultThreadPool = new LazyValue<PriorityTaskPool, Void>() {
        @Override
        public PriorityTaskPool create(Void userData) {
            return new PriorityTaskPool("sample-default-threadpool", 8);
        }
    };

    public static Handler mainHandler() {
        return mainHandler.get(null);
    }

    public static PriorityTaskPool defaultThreadPool() {
        return defaultThreadPool.get(null);
    }


}
