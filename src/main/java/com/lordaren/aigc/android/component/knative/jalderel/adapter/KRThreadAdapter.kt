/*
 * Runs background work on one shared pool of two threads, created on first use. Tasks beyond two
 * wait in the pool's queue.
 */
package com.lordaren.aigc.android.component.knative.jalderel.adapter

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val subThreadPool by lazy { Executors.newFixedThreadPool(2) }

internal fun getSubThreadPoolExecutor():ExecutorService{
    return subThreadPool
}

internal fun runOnSubThread(runnable:() -> Unit){
    getSubThreadPoolExecutor().execute{
        runnable.invoke();
    }
}
