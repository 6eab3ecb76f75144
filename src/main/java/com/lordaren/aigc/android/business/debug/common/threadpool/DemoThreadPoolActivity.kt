/*
 * Debug screen that runs four thread-pool patterns. They are a one-off background task, a task
 * delayed by 3 seconds, a task repeated every 2 seconds, and a direct toast on the UI thread. Each
 * background task does its work on the IO pool and then hops back through runOnUiThread to update
 * its TextView. The repeating task is stored in futureEx so that only one runs at a time and so
 * that onDestroy can cancel it.
 */
package com.lordaren.aigc.android.business.debug.common.threadpool

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

import com.lordaren.modular.common.base.util.ToastUtil

import com.tencent.threadpool.ThreadPoolProxy

import java.util.concurrent.ScheduledFuture

import com.lordaren.virtual.idol.android.R

@Route(path = DemoThreadPoolActivity.PATH)
class DemoThreadPoolActivity : BaseActivity() {

    companion object {
        const val TAG = "DemoThreadPoolActivity"

        const val PATH = "/business_debug/threadpool"
    }

    override fun pageStyle(): Int = 0

    /**
     * Counts ticks of the repeating task; it is raised on the pool thread and read on the UI
     * thread.
     */
    var cycleCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo_threadpool_layout)

        findViewById<Button>(R.id.async_btn)!!.setOnClickListener {
            onAsyncClick(it)
        }

        findViewById<Button>(R.id.async_delay_btn)!!.setOnClickListener {
            onAsyncDelayClick(it)
        }


        findViewById<Button>(R.id.async_cycle_btn)!!.setOnClickListener {
            startCycleTask(it)
        }


        findViewById<Button>(R.id.async_ui_btn)!!.setOnClickListener {
            onAsyncUiClick(it)
        }



        // Creates a named single-thread pool "room" and then looks it up; the returned pool is not
        // used.
        ThreadPoolProxy.ioThreadPoolProxy.newSingleThreadPoolProxy("room", 5, 5)
        ThreadPoolProxy.ioThreadPoolProxy.getSingleThreadPoolProxy("room")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the repeating task with interruption, so that no more ticks touch this
        // activity's views after it is destroyed.
        futureEx?.cancel(true)
    }


    private fun onAsyncClick(it: View) {
        ThreadPoolProxy.ioThreadPoolProxy.execute {
            runSleepTask()
        }

    }

    private fun runSleepTask() {
        // Simulates 100 ms of work off the main thread before it reports completion.
        Thread.sleep(100)
        runOnUiThread {
            showAsyncDone()
        }
    }

    private fun showAsyncDone() {
        findViewById<TextView>(R.id.async_tv)!!.text = "异步调用完成"
    }

    private fun onAsyncDelayClick(it: View) {
        // Runs once after a 3000 ms delay on the IO pool.
        ThreadPoolProxy.ioThreadPoolProxy.schedule({
            runDelayedTask()
        }, 3000L)
    }

    private fun runDelayedTask() {
        runOnUiThread {
            showDelayDone()
        }
    }

    private fun showDelayDone() {
        findViewById<TextView>(R.id.async_delay_tv)!!.text = "异步延时调用完成"
    }

    var futureEx: ScheduledFuture<*>? = null
    private fun startCycleTask(it: View) {
        // The null check makes later taps do nothing, so only one periodic task is ever scheduled.
        if (futureEx == null) {

            // The first tick comes 2000 ms after the tap and then one comes every 2000 ms; for
            // example, about 6 seconds after the tap the label reads 第3次循环调用.
            futureEx = ThreadPoolProxy.ioThreadPoolProxy.scheduleAtFixedRate({
                tickCycle()
            }, 2000L, 2000L)
        }
    }

    private fun tickCycle() {
        cycleCount++
        runOnUiThread {
            showCycleCount()
        }
    }

    private fun showCycleCount() {
        val count = findViewById<TextView>(R.id.async_cycle_tv)!!
        count.text = "第" + cycleCount + "次循环调用"
    }

    private fun onAsyncUiClick(it: View) {
        ToastUtil.showTextToast("ui调用")
    }
}
