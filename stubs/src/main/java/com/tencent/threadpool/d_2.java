/*
 * Stand-in for the maker's thread pool library (com.tencent.threadpool), under the short name the
 * callers use: d_2.d is the shared pool (f/execute run a task, h/e get and release a named pool).
 */
package com.tencent.threadpool;

public final class d_2 {
    public static final d_2 d = new d_2();

    public void f(Runnable task) {
        ThreadPoolProxy.INSTANCE.execute(task);
    }

    public void execute(Runnable task) {
        ThreadPoolProxy.INSTANCE.execute(task);
    }

    public ForkThreadPoolExecutor h(String name) {
        return ThreadPoolProxy.INSTANCE.getThreadPool(name);
    }

    public void e(String name) {
        ThreadPoolProxy.INSTANCE.releaseThreadPool(name);
    }
}
