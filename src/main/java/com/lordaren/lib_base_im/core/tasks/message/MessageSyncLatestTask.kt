/*
 * Pulls the latest messages from the remote caller in paged requests, turns them into message
 * entities grouped by session key, reports and stores each group through the repository, and then
 * persists the new sync seq. doTask runs the work only after the context helper grants a start,
 * and it always calls stopSync afterwards. sync drives up to three rounds, and each round fetches
 * up to five pages through getRemoteMessageMap and getRemote. pendingSyncMailSeq is shared between
 * the two stages: getRemoteMessageMap sets it, and sync writes it to preferences only after that
 * round's groups are stored.
 */
package com.lordaren.lib_base_im.core.tasks.message

import android.os.SystemClock
import app.chat.db.MessageEntity
import app.entity.EntityRepository
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.SyncEvent
import com.lordaren.lib_base_im.utils.ExtensionUtil
import renvenex.MsgInfo
import app.task.Task
import fenvatra.KimLog as ImLog

class MessageSyncLatestTask(
    private val mContext: ServiceContext,
    private val mStorageTask: EntityRepository
) : Task<SyncEvent.SyncSource, Boolean> {

    // Seq reached by the latest fetch, saved only after its records have been stored.
    private var pendingSyncMailSeq: Long? = null


    override suspend fun doTask(params: SyncEvent.SyncSource): Boolean {
        // The intercept check comes before tryStartSync, so an intercepted run returns false
        // without taking or releasing the sync slot.
        if (mContext.options.syncOptions.interceptSync) {
            ImLog.warn("MessageSyncLatestTask", "INTERCEPT($params)")
            return false
        }
        val key = "REPEAT($params)"
        // release sits in finally so that stopSync pairs with a successful tryStartSync on every
        // exit path, including exceptions and coroutine cancellation.
        return if (canSync()) {
            try {
                ImLog.info("MessageSyncLatestTask", "sync: source=$params")
                sync(params).also {
                    ImLog.info("MessageSyncLatestTask", "done: result=$it")
                }
            } finally {
                release()
            }
        } else {
            ImLog.warn("MessageSyncLatestTask", key)
            false
        }
    }


    //解除
    private fun release() {
        mContext.contextHelper.stopSync()
    }

    private suspend fun getRemote(
        lastSyncMailSeq: Long,
        source: SyncEvent.SyncSource
    ): Triple<Long, List<MsgInfo>, Pair<Boolean, Long>>? {
        //同步循环 5次
        var currentSyncMailSeq = lastSyncMailSeq
        // Caps one fetch at five requests. If hasMore stays non-zero, the loop stops after the
        // fifth page and returns hasMore=true so that sync can start another round.
        var count = 5
        var svrTs: Long = 0
        var hasMore: Boolean = false
        val result: MutableList<MsgInfo> = mutableListOf()
        var hasResponse: Boolean = false
        val messageService = mContext.remoteCaller
        do {
            val activeType = source.delayFor(mContext)
            ImLog.info(
                "MessageSyncLatestTask",
                "getRemote once, lastSyncMailSeq=${currentSyncMailSeq}, activeType=${activeType}"
            )
            val rsp = messageService.syncLatestMessages(
                currentSyncMailSeq, activeType
            )
            // A null response stops paging, but pages already collected and their seq are still
            // returned below.
            if (rsp == null) {
                ImLog.warn("MessageSyncLatestTask", "getRemote once, result rsp is null")
                break
            }
            result.addAll(rsp.msgList.orEmpty())
            // Each following request continues from the seq the server returns, not from the
            // starting one.
            currentSyncMailSeq = rsp.resetSeq
            hasMore = rsp.hasMore != 0
            svrTs = rsp.svrTs
            ImLog.info(
                "MessageSyncLatestTask",
                "getRemote once, result hasMore=${hasMore}, all=${result.size}"
            )
            //请求成功
            hasResponse = true
            count--
        } while (hasMore && count > 0)

        // Null is returned only when the very first request failed. A successful response with an
        // empty list still yields a result.
        if (result.isEmpty() && hasResponse.not()) {
            ImLog.warn("MessageSyncLatestTask", "getRemote empty and happened error")
            return null
        }
        //同步成功
        return Triple(currentSyncMailSeq, result, Pair(hasMore, svrTs))
    }

    private suspend fun getRemoteMessageMap(
        source: SyncEvent.SyncSource
    ): Pair<Map<String, List<MessageEntity>>, Pair<Boolean, Long>>? {
        //拉取远端数据
        val preferences = mContext.preferences
        val beforeLastSync = preferences.getLastSyncMailSeq()
        // Cleared before fetching so a failed fetch leaves nothing from an earlier round for sync
        // to persist.
        pendingSyncMailSeq = null
        val getRemote: Triple<Long, List<MsgInfo>, Pair<Boolean, Long>> =
            getRemote(beforeLastSync, source) ?: return null
        val (serverLastSyncMailSeq, records, pair) = getRemote
        //更新SyncMailSeq
        if (serverLastSyncMailSeq != beforeLastSync) {
            // The new seq is saved by sync() after the records are grouped and stored by save().
            pendingSyncMailSeq = serverLastSyncMailSeq
            ImLog.info(
                "MessageSyncLatestTask",
                "getRemoteMessageMap update LastSyncMailSeq=${serverLastSyncMailSeq}"
            )
        }
        // 根据会话划分数据
        val factory = MessageEntity.FACTORY
        // Records are converted with the current account id and grouped by their entity's
        // sessionKey, so every map value holds at least one entity.
        val map = records.map {
            factory.create(
                mContext.accountId, it
            )
        }.groupBy {
            it.sessionKey
        }
        return Pair(map, pair)
    }

    private fun canSync(): Boolean {
        return mContext.contextHelper.tryStartSync()
    }

    private fun reportOnce(
        source: SyncEvent.SyncSource,
        syncTimestamp: Long,
        svrTs: Long,
        entry: Map.Entry<String, List<MessageEntity>>
    ) {
        // 上报
        val messageListSize = entry.value.size
        if (messageListSize > 0) {
            val sessionKey = entry.key
            val eventCode = "all_page#all_module#null#tech_message_arrives#112"
            val dataReportEvent = mContext.createReport(eventCode)
            // Nothing is reported when createReport returns null.
            dataReportEvent?.report {
                setInt1(source.value)
                setInt2(messageListSize)
                setInt3(if (mContext.contextHelper.isInChatSession(sessionKey)) 1 else 0)
                // deviation is the time since this round started. Example: svrTs 10000 and
                // deviation 300 give Long13 = 9700. With a push svrTime of 9500, Long15 = 200.
                val deviation = SystemClock.elapsedRealtime() - syncTimestamp
                setLong11(deviation)
                setLong12(svrTs)
                setLong13(svrTs - deviation)
                if (source is SyncEvent.SyncSource.PushSource) {
                    val pushStamp: Long = source.svrTime
                    setLong14(pushStamp)
                    setLong15((svrTs - deviation) - pushStamp)
                }
                setStr1(sessionKey)
                setStr2(entry.value.joinToString(separator = ",") {
                    ExtensionUtil.getSessionKey(it)
                })
            }
        }
    }

    private suspend fun save(
        sessionKey: String, list: List<MessageEntity>,
    ) {
        // Guards against an empty group, which is logged and skipped without touching storage.
        if (list.isEmpty()) {
            ImLog.warn("MessageSyncLatestTask", "save entities is empty, sessionKey=$sessionKey")
            return
        }
        // 持久化
        val result = mStorageTask.refreshEntities(list)
        ImLog.info(
            "MessageSyncLatestTask", "save sessionKey=${sessionKey}, enter=${list.size}, result=${result.size}"
        )
    }

    private suspend fun sync(source: SyncEvent.SyncSource): Boolean {
        //最终同步成功
        var finalResult = false
        //同步循环 3次
        val count = 3
        var currentCount = 0
        // At most three rounds, each continuing only while the last fetch reported more data, so
        // at most fifteen remote requests per run.
        do {
            val syncTimestamp: Long = SystemClock.elapsedRealtime()
            // A failed fetch ends the loop but keeps finalResult from earlier rounds.
            val (map, pair) = getRemoteMessageMap(source) ?: break
            val svrTs = pair.second
            if (map.isNotEmpty()) {
                ImLog.info("MessageSyncLatestTask", "handle map=${map.size}")
                //上报
                for (entry in map) {
                    reportOnce(source, syncTimestamp, svrTs, entry)
                    save(entry.key, entry.value)
                }
                //同步成功
                finalResult = true
            }
            // The seq is saved after every group of the round has been reported and stored, so if
            // storing throws, the seq is not advanced and the same range is fetched again next
            // time.
            pendingSyncMailSeq?.let { mContext.preferences.saveLastSyncMailSeq(it) }
            pendingSyncMailSeq = null
            if (pair.first) {
                ImLog.info("MessageSyncLatestTask", "loop")
            } else {
                break
            }
            currentCount++
        } while (currentCount < count)
        return finalResult
    }

}
