package com.lordaren.modular.common.telriren.business

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tencent.component.utils.LogUtil
import telriren.EvvivoGlobal

/**
 * Runs bundle downloads one at a time. A job runs until its download reports back through
 * [finishCurrentJob]; then the next job starts. Top-priority jobs go to the front of the queue.
 * A job that is for Wi-Fi only is dropped when the device is not on Wi-Fi.
 */
object DownloadJobManager {
    private const val TAG = "DownloadJobManager"
    private val jobs = ArrayDeque<() -> Unit>()
    private var running = false

    fun addJob(job: () -> Unit) = enqueue(job, false)

    fun addJobWithWifiOption(wifiOnly: Boolean, job: () -> Unit) {
        if (wifiOnly && !isOnWifi()) {
            LogUtil.i(TAG, "not on wifi, job dropped")
            return
        }
        enqueue(job, false)
    }

    fun addTopPriorityJob(projectName: String, wifiOnly: Boolean, job: () -> Unit) {
        LogUtil.i(TAG, "top priority job for $projectName")
        if (wifiOnly && !isOnWifi()) {
            LogUtil.i(TAG, "not on wifi, job dropped")
            return
        }
        enqueue(job, true)
    }

    fun finishCurrentJob() {
        synchronized(this) { running = false }
        runNext()
    }

    private fun enqueue(job: () -> Unit, first: Boolean) {
        synchronized(this) {
            if (first) jobs.addFirst(job) else jobs.addLast(job)
        }
        runNext()
    }

    private fun runNext() {
        val job = synchronized(this) {
            if (running || jobs.isEmpty()) return
            running = true
            jobs.removeFirst()
        }
        job()
    }

    private fun isOnWifi(): Boolean {
        val cm = EvvivoGlobal.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
