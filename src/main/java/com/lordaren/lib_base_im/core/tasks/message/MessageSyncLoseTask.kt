/*
 * Repairs a gap before a stored message whose sequence status is LOSE_BEFORE. It fetches up to 10
 * earlier messages of its session from the remote caller and saves them together with that
 * message. doTask first checks the status, then ANDs the trigger source's bit value with the
 * configured fix strategy to decide whether to fetch. For every message that passes the status
 * check, it then builds a metrics report with the source, the remote count, whether fetching was
 * skipped, and the elapsed time.
 */
package com.lordaren.lib_base_im.core.tasks.message

import android.os.SystemClock
import app.chat.db.MessageEntity
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.SyncEvent
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import com.lordaren.lib_base_im.utils.ExtensionUtil
import app.task.Task
import app.entity.EntityRepository
import fenvatra.KimLog

internal class MessageSyncLoseTask(
    private val mContext: ServiceContext, private val mStorageTask: EntityRepository
) : Task<MessageSyncLoseTask.Params, Unit> {

    data class Params(
        val mMessage: MessageEntity, val mSource: SyncEvent.LoseSource
    )

    override suspend fun doTask(params: Params) {
        val message = params.mMessage
        val sessionKey = message.sessionKey
        val seq = message.sessionSeq
        val status = message.sequenceStatus
        if (status != MessageDbSequenceStatus.LOSE_BEFORE) {
            KimLog.warn(TAG, "cancel with not lose status")
            return
        }
        val start = SystemClock.elapsedRealtime()
        val source = params.mSource
        val sv = source.value
        val options = mContext.options.syncOptions
        val sv2 = options.fixLoseStrategy
        // the source is not covered by the fix strategy: skip fetching remote messages
        val stop = (sv and sv2) == 0
        /**
         * Example: source value 2 with strategy 3 gives 2, so the fetch runs; with strategy 1 it
         * gives 0, so nothing is fetched and size is 0.
         */
        val size = if (stop) 0 else fixLose(message)
        KimLog.info(
            TAG,
            "fixed sessionKey=$sessionKey, sessionSeq=$seq, status=$status, sourceValue=$sv, strategyValue=$sv2, remoteSize=$size"
        )
        report(message, source, start, size, stop)
    }

    private suspend fun fixLose(message: MessageEntity): Int {
        val sessionKey = message.sessionKey
        val seq = message.sessionSeq
        // A null response skips storage entirely, so even the triggering message is not re-saved.
        val (list, perPageMore) = getRemote(sessionKey, seq) ?: run {
            // just record, do nothing
            KimLog.warn(TAG, "remote result null")
            return 0
        }
        val size = list.size
        KimLog.info(TAG, "remote result=$size, hasMore=$perPageMore")
        val enter = if (list.isEmpty()) {
            listOf(message)
        } else {
            // The triggering message goes after the remote messages and is saved even when none
            // came back.
            list.plus(message)
        }
        // The server's hasMore flag is passed along with the entities.
        val result = mStorageTask.loadEntities(enter, perPageMore)
        KimLog.info(TAG, "save succeed enter=${enter.size}, result=${result.size}")
        // Returns the remote count, not the number of saved entities.
        return size
    }

    private suspend fun getRemote(sessionKey: String, sessionSeq: Long): Pair<List<MessageEntity>, Boolean>? {
        val rsp = mContext.remoteCaller.getPreviousMessages(sessionKey, sessionSeq, 10)
            ?: run {
                KimLog.warn(TAG, "getRemote rsp is null")
                return null
            }
        val remote = rsp.msgList
        // hasMore arrives as an integer, and any nonzero value counts as true.
        val perPageMore = rsp.hasMore != 0
        val accountId = mContext.accountId
        // A null or empty msgList becomes an empty list rather than null.
        val list = remote.takeIf { it.isNullOrEmpty().not() }?.map {
            MessageEntity.FACTORY.fromMsgInfo(accountId, it)
        } ?: emptyList()
        return Pair(list, perPageMore)
    }

    private fun report(
        message: MessageEntity, source: SyncEvent.LoseSource, start: Long, size: Int, cancel: Boolean
    ) {
        mContext.run {
            createReport("all_page#all_module#null#tech_empty_message#112")?.report {
                setInt1(source.value)
                setInt2(size)
                // 1 marks a run where the strategy mask skipped the remote fetch.
                setInt3(if (cancel) 1 else 0)
                // Elapsed milliseconds on the monotonic clock, measured from just after the status
                // check.
                setLong11(SystemClock.elapsedRealtime() - start)
                setStr1(message.sessionKey)
                setStr2(message.sessionSeq.toString())
                setStr3(ExtensionUtil.getSessionKey(message))
            }
        }
    }

    private companion object {
        private const val TAG = "MessageSyncLoseTask"
    }
}
