/*
 * Declares one callback that receives a task together with the ForkThreadPoolExecutor it was given
 * to.
 */
package app.threadpool;

import com.tencent.threadpool.ForkThreadPoolExecutor;

public interface RejectedTaskHandler {
    void onRejected(Runnable task, ForkThreadPoolExecutor executor);
}
