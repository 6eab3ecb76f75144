/*
 * Refreshes online status at most once per interval. It passes the ids from fileStore to the
 * configured onlineStatusFetcher and hands the returned list to contextHelper.
 */
package com.lordaren.lib_base_im.core.tasks.info

import com.lordaren.lib_base_im.core.ServiceContext
import app.chat.db.Clock
import fenvatra.KimLog
import task.Task

class FetchUserOnlineStatusTask(private val mContext: ServiceContext) : Task<Unit, Unit> {

    companion object {
        private const val TAG = "FetchUserOnlineStatusTask"

        /**
         * 拉取间隔，单位：ms
         */
        private val interval: Long
            get() = 10 * 1000
    }

    private var lastFetchTime = 0L

    override suspend fun doTask(params: Unit) {
        val curr = Clock.instance.wallClockMillis()
        if (curr - lastFetchTime < interval) {
            KimLog.i(TAG, "cancel with time interval")
            return
        }
        // Stamped before fetching, so an empty id list or a failing fetch still blocks calls for
        // 10 s; e.g. after a run at 1000 ms, a call at 9000 ms stops, since 8000 < 10000.
        lastFetchTime = curr

        KimLog.i(TAG, "running...")
        val userList = mContext.fileStore.getAllIds()
        if (userList.isEmpty()) {
            KimLog.i(TAG, "not have user!")
            return
        }

        val findFun = mContext.options.onlineStatusFetcher
        val onlineList = findFun.invoke(userList)
        KimLog.i(TAG, "fetch online request=${userList.size}, result=${onlineList.size}")
        mContext.contextHelper.updateOnlineStatus(onlineList)
    }
}
