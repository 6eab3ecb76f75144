/* Stand-in for the maker's thread pool library (com.tencent.threadpool): a named ThreadPoolExecutor. */
package com.tencent.threadpool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ForkThreadPoolExecutor extends ThreadPoolExecutor {
    public final String name;

    public ForkThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, Math.max(1, maximumPoolSize), 30, TimeUnit.SECONDS, workQueue, new NamedFactory(name));
        this.name = name;
        allowCoreThreadTimeOut(true);
    }

    static final class NamedFactory implements java.util.concurrent.ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedFactory(String name) { this.name = name; }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
