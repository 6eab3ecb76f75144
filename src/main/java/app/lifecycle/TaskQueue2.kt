/*
 * Holds runnables until flush marks the end of startup, then releases them. Before that, post
 * queues work into deferred. After it, post runs the runnable straight away on the caller's
 * thread.
 */
package app.lifecycle

import com.tencent.threadpool.d_2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 启动阶段任务队列
 * 启动结束前添加的任务放入等待队列中，启动结束后添加的任务直接执行
 */
object TaskQueue2 {
    @JvmField
    val pending = CopyOnWriteArrayList<Runnable?>()
    @JvmField
    val deferred = CopyOnWriteArrayList<Runnable?>()
    @JvmField
    val tags = CopyOnWriteArraySet<String>()
    @Volatile
    @JvmField
    var flushed = false

    fun post(runnable: Runnable?) {
        // The flag check and the add share a lock with flush's flag write, so once flushed is true
        // no runnable can land in deferred.
        synchronized(this) {
            if (!flushed) {
                deferred.add(runnable)
                return
            }
        }
        runnable?.run()
    }

    /**
     * 标记启动结束，并执行所有等待中的任务
     */
    fun flush() {
        synchronized(this) {
            flushed = true
        }
        // Pending entries go to d_2.d.f instead of running here. Deferred entries then run in
        // order on the flushing thread, and tags is cleared afterwards.
        for (runnable in pending) {
            if (runnable != null) {
                d_2.d.f(runnable)
            }
        }
        pending.clear()
        for (runnable in deferred) {
            runnable?.run()
        }
        deferred.clear()
        tags.clear()
    }
}
