/*
 * Polls the teen-mode status on a timer and copies it into TeensManager. run() cancels any pending
 * run on a private HandlerThread and starts a status request on a coroutine scope backed by a fork
 * thread pool. It then reposts itself after scheduleInterval, so every call restarts the timer.
 * handleStatusReply writes the mode, the forbid-stop flag and its message to TeensManager, calls
 * the pending listener once, and opens the teen dialog route when both flags are set. start()
 * schedules a first run after 500 ms and runs again on every user info emission, and the interval
 * is reloaded whenever config changes.
 */
package com.lordaren.aigc.android.business.teen

import android.os.Handler
import android.os.HandlerThread

import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ForkThreadPoolExecutor
import com.tencent.threadpool.ThreadPools
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.modular.common.base.util.MainThreadUtil

import app.wns.WnsConfig as ConfigManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import minovex.WebAppGetStatusRsp

import com.alibaba.android.arouter.launcher.ARouter

import teencallback.TeenModeListener

import teenmode.TeensManager

import teenrequest.TeenStatusRequest

class TeensDataSchedule(val teensManger: TeensManager) : Runnable {

    private val threadPool: ForkThreadPoolExecutor = ThreadPools.newForkThreadPool("TeensDataScheduleThread")

    private val scope: CoroutineScope = CoroutineScope(threadPool.asCoroutineDispatcher())

    private val handler: Handler

    private var listener: TeenModeListener? = null

    /**
     * Starts at one minute but is overwritten by loadScheduleInterval in init before any run can
     * read it.
     */
    private var scheduleInterval: Long = 1 * 60 * 1000L

    /**
     * The listener is nulled after it is notified, so a listener gets onGetFinish at most once. A
     * listener replaced by forceGetTeensStatus before its reply arrives is never notified.
     */
    fun clearListener() {
        listener?.onGetFinish()
        listener = null
    }

    companion object {
        private const val TAG = "TeensDataSchedule"
        private const val TEENS_DATA_SCHEDULE_INTERVAL = 60 * 1000L
    }

    init {
        val handlerThread = HandlerThread("TeensDataScheduleThread")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        loadScheduleInterval()
        ConfigManager.addConfigUpdateListener(object : ConfigManager.ConfigListener {
            override fun onConfigChanged() {
                loadScheduleInterval()
            }
        })
    }

    fun forceGetTeensStatus(listener: TeenModeListener?) {
        LogUtil.i(TAG, "forceGetTeensStatusFromJce")
        // Stored before run() so that the reply handled on a pool thread can find it and finish
        // it.
        this.listener = listener
        run()
    }

    private fun loadScheduleInterval() {
        // Falls back to 60 000 ms when the SwitchConfig key is absent.
        scheduleInterval = ConfigManager.getLong("SwitchConfig", "TeensScheduleInterval", TEENS_DATA_SCHEDULE_INTERVAL)
        LogUtil.i(TAG, "mScheduleInterval:$scheduleInterval")
    }

    fun fetchTeensStatus() {
        LogUtil.i(TAG, "getTeensStatusFromJce")
        // The request and handleStatusReply both run on a pool thread, not the main thread, so
        // TeensManager setters and the dialog navigation are called from there.
        scope.launch {
            val rsp = TeenStatusRequest.getStatus()
            handleStatusReply(rsp)
        }
    }

    fun handleStatusReply(response: WebAppGetStatusRsp?): Boolean {
        // A null reply leaves TeensManager unchanged but still finishes the listener, so a caller
        // waiting on forceGetTeensStatus is not left hanging.
        if (response == null) {
            LogUtil.e(TAG, "onReply response null!")
            clearListener()
            return false
        }
        LogUtil.i(
            TAG,
            "bInTeenMode:" + response.bInTeenMode + ",bForbidStop:" + response.bForbidStop
        )
        teensManger.setInTeenMode(response.bInTeenMode)
        teensManger.setForbidStop(response.bForbidStop)
        teensManger.setForbidStopMsg(response.strForbidStopMsg ?: "")
        // The listener is finished only after all three TeensManager fields are set, so it reads
        // the new state.
        clearListener()
        if (response.bInTeenMode && response.bForbidStop) {
            ARouter.getInstance().build("/business_teen/teen_dialog").navigation()
        }
        return true
    }

    fun start() {
        LogUtil.i(TAG, "start")
        // The first fetch is delayed 500 ms on the main thread. Later fetches come from the
        // handler thread or the user info flow.
        MainThreadUtil.postDelayed({ run() }, 500L)
        //监听用户状态
        scope.launch {
            // Every emitted user info value calls run(), fetching at once and restarting the
            // periodic timer.
            IBasicUserInfoRepository.getService().userInfoState()
                .collect(collector = UserInfoCollector(schedule = this@TeensDataSchedule))
        }
    }

    override fun run() {
        // Removing pending callbacks keeps at most one periodic run queued. With a 60 s interval,
        // a call at 30 s moves the next fetch from 60 s to 90 s.
        handler.removeCallbacks(this)
        fetchTeensStatus()
        handler.postDelayed(this, scheduleInterval)
    }
}
