/*
 * Loads a page of earlier messages for a session, from the local record store or from the server.
 * doTask picks one of two paths. A first-page load is used when no header id is given, and a load
 * before a given header message otherwise. Each path checks sequence status, the highest sequence
 * seen and UNKNOWN types to decide whether local rows are enough. Otherwise getRemoteAndSave pages
 * through getRemote, stores the batch through the repository, and mergeResult appends pending
 * local messages. After every call, report records the source, counts and elapsed time.
 */
package com.lordaren.lib_base_im.core.tasks.message

import android.os.SystemClock
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import com.lordaren.lib_base_im.core.database.MessageDbType
import com.lordaren.lib_base_im.utils.ExtensionUtil
import app.chat.db.MessageEntity
import app.chat.db.SessionEntity
import fenvatra.KimLog as ImLog
import app.entity.EntityRepository
import app.task.Task

/**
 * 获取某条之前的消息
 */
class MessageFetchPreviousTask(private val mContext: ServiceContext, private val mStorageTask: EntityRepository) :
    Task<Pair<SessionEntity, Long?>, List<MessageEntity>> {

    /**
     * The second element of params is a message row id used as the header; null selects the
     * first-page path. Only the entities are returned, while the chosen DataSource goes only to
     * the report.
     */
    override suspend fun doTask(params: Pair<SessionEntity, Long?>): List<MessageEntity> {
        val (dbSession, serverSeq) = params
        ImLog.info(TAG, "sessionId=${dbSession.rowId}, headerMessageId=$serverSeq")
        val start = SystemClock.elapsedRealtime()

        val result = if (serverSeq != null) {
            fetchWithAgain(dbSession, serverSeq)
        } else {
            fetchWithFirst(dbSession)
        }

        report(start, dbSession, serverSeq, result)

        return result.mEntities
    }

    /**
     * An empty LOCAL result comes back when the header row can't be found or is marked FIRST.
     * Local rows are served only when the header is HAS_BEFORE, the local list is non-empty and no
     * row has UNKNOWN type.
     */
    private suspend fun fetchWithAgain(sessionEntity: SessionEntity, headerMessageId: Long): Result {
        val recordStore = mContext.recordStore
        val sessionKey = sessionEntity.sessionKey

        val headerEntity = recordStore.getById(headerMessageId)
        if (headerEntity == null) {
            ImLog.warn(TAG, "again head is empty")
            return Result(DataSource.LOCAL)
        }

        if (headerEntity.sequenceStatus == MessageDbSequenceStatus.FIRST) {
            ImLog.info(TAG, "again head is first")
            return Result(DataSource.LOCAL)
        }

        // Local messages are bounded by the header's timestamp and are kept for mergeResult even
        // when the remote path is taken.
        val localEntities = recordStore.getSessionMessages(sessionKey, headerEntity.timestamp)

        // 头消息之前还有消息时, 尝试直接使用本地消息
        // 如果列表内部包含未知类型的消息, 则先请求远程再做处理
        if (headerEntity.sequenceStatus == MessageDbSequenceStatus.HAS_BEFORE && localEntities.isNotEmpty()) {
            val idx = localEntities.indexOfFirst { it.type == MessageDbType.UNKNOWN }

            if (idx == -1) {
                ImLog.info(TAG, "again result with local, size=${localEntities.size}")
                return Result(DataSource.LOCAL, localEntities)
            } else {
                ImLog.info(TAG, "again result try use local, but exit unknown")
            }
        }

        val entity = headerEntity
        val seq: Long

        // A confirmed header supplies its own sessionSeq as the remote anchor. Otherwise the first
        // unsent sequence near the header's timestamp is used, or 0 when none is found, which also
        // makes getRemoteAndSave skip its anchor lookup.
        if (entity.isConfirmed) {
            ImLog.info(TAG, "again request with remote message")
            seq = entity.sessionSeq
        } else {
            ImLog.info(TAG, "again request with local message")
            seq = recordStore.getFirstUnsentSeq(sessionKey, headerEntity.timestamp) ?: 0
        }

        val rr = getRemoteAndSave(sessionEntity, sessionSeq = seq)
        return mergeResult(rr, localEntities)
    }

    /**
     * All local messages are read, with Long.MAX_VALUE as the timestamp bound, while the highest
     * sessionSeq and any UNKNOWN row are tracked.
     */
    private suspend fun fetchWithFirst(sessionEntity: SessionEntity): Result {
        val localList = mContext.recordStore.getSessionMessages(sessionEntity.sessionKey, Long.MAX_VALUE)
        val localSize = localList.size
        ImLog.info(TAG, "first with local, size=${localSize}")

        var localMaxSeq = 0L
        var hasUnknown = false

        localList.forEach {
            localMaxSeq = maxOf(localMaxSeq, it.sessionSeq)
            if (!hasUnknown && it.type == MessageDbType.UNKNOWN) {
                hasUnknown = true
            }
        }

        // Local rows are served only when they reach the session's maxSessionSeq with no UNKNOWN
        // row, and there are either more than 10 of them or the first row is not LOSE_BEFORE.
        // Example: 4 rows with max seq 20, session max 20 and first status HAS_BEFORE are served
        // locally; the same rows with a LOSE_BEFORE first row go remote.
        if (localMaxSeq >= sessionEntity.maxSessionSeq && !hasUnknown) {
            if (localSize > 10) {
                ImLog.info(TAG, "first result with local, size=${localList.size}")
                return Result(DataSource.LOCAL, localList)
            }
            val firstOrNull = localList.firstOrNull()
            if (localSize > 0 && firstOrNull?.sequenceStatus != MessageDbSequenceStatus.LOSE_BEFORE) {
                ImLog.info(TAG, "first result with local, size=${localList.size}")
                return Result(DataSource.LOCAL, localList)
            }
        } else if (hasUnknown && localMaxSeq >= sessionEntity.maxSessionSeq) {
            ImLog.info(TAG, "first result try use local, but exit unknown")
        }

        // The default sessionSeq of 0 is used here, so no local anchor is attached.
        val rl = getRemoteAndSave(sessionEntity)

        return mergeResult(rl, localList)
    }

    /**
     * Requests repeat only while the server reports more and every entity of the latest page is
     * invisible, for at most 5 requests in all. Each repeat starts from the sessionSeq of the
     * first collected entity.
     */
    private suspend fun getRemote(sessionKey: String, enterSessionSeq: Long): RemoteResult {
        val remoteCaller = mContext.remoteCaller
        val rr = mutableListOf<MessageEntity>()
        var givenChance = 5
        var isEnd = true
        var err = false
        ImLog.info(TAG, "getRemote sessionKey=${sessionKey}, sessionSeq=${enterSessionSeq}")
        var rsp = remoteCaller.getPreviousMessages(sessionKey, enterSessionSeq)

        while (true) {
            if (rsp == null) {
                ImLog.warn(TAG, "getRemote rsp is null")
                err = true
                break
            }

            val msgList = rsp.msgList
            val accountId = mContext.accountId
            // The server marks the end with hasMore equal to 0; any other value means more pages
            // exist.
            isEnd = rsp.hasMore == 0

            val entities = if (msgList.isNullOrEmpty()) {
                listOf()
            } else {
                msgList.map { MessageEntity.FACTORY.fromMsgInfo(accountId, it) }
            }

            ImLog.info(TAG, "getRemote result=${entities.size}, hasMore=${!isEnd}")
            // Each new page goes in front of the pages already collected.
            rr.addAll(0, entities)

            // 特殊处理, 防止不可见消息一直后拉, 消息中都是不可见的消息时继续拉取
            // 最多 5 次
            if (!isEnd && entities.all { it.isInvisible }) {
                givenChance--
                if (givenChance <= 0) {
                    break
                }
                // The entry sequence is reused while every page so far has been empty.
                val seq = rr.firstOrNull()?.sessionSeq ?: enterSessionSeq
                ImLog.info(TAG, "getRemote sessionKey=${sessionKey}, sessionSeq=$seq")
                rsp = remoteCaller.getPreviousMessages(sessionKey, seq)
            } else {
                break
            }
        }


        // Null entities signal failure only when nothing was collected. Pages gathered before a
        // null response are still returned, with hasMore taken from the last good page.
        if (rr.isEmpty() && err) {
            return RemoteResult(null, false)
        }

        return RemoteResult(rr, !isEnd)
    }

    /**
     * Null entities are passed up unchanged, so mergeResult falls back to the local list.
     */
    private suspend fun getRemoteAndSave(sessionEntity: SessionEntity, sessionSeq: Long = 0): RemoteResult {
        val sessionKey = sessionEntity.sessionKey
        ImLog.info(TAG, "get with remote sessionKey=${sessionKey}, sessionSeq=${sessionSeq}")
        val remoteResult = getRemote(sessionKey, sessionSeq)

        var remoteEntities = remoteResult.mEntities
        if (remoteEntities == null) {
            ImLog.warn(TAG, "remote result null")
            return remoteResult
        }
        val hasMore = remoteResult.mHasMore

        ImLog.info(TAG, "remote result=${remoteEntities.size}, hasMore=${hasMore}")

        var selfServerOne: MessageEntity? = null
        // When a confirmed local message sits at the anchor sequence, it is saved together with
        // the remote batch. It is then removed from the output so the caller doesn't receive the
        // anchor again.
        if (sessionSeq != 0L) {
            selfServerOne = mContext.recordStore.getBySessionSeq(sessionKey, sessionSeq)
                ?.takeIf { it.isConfirmed }
        }
        if (selfServerOne != null) {
            remoteEntities = if (remoteEntities.isEmpty()) listOf(selfServerOne) else remoteEntities + selfServerOne
        }

        if (remoteEntities.isEmpty()) {
            ImLog.warn(TAG, "save entities is empty")
            return RemoteResult(listOf(), hasMore)
        }

        // The repository's returned entities become the result, and their count can differ from
        // the input, as the log shows.
        val saveRe = mStorageTask.loadEntities(remoteEntities, hasMore)
        var msgs: List<MessageEntity> = saveRe.entities

        ImLog.info(TAG, "save succeed enter=${remoteEntities.size}, result=${msgs.size}")

        if (selfServerOne != null) {
            ImLog.info(TAG, "result list remove footer entity=${selfServerOne.sessionSeq}")
            val mutableMsgs = msgs.toMutableList()
            // remove drops the first element equal to the anchor entity.
            mutableMsgs.remove(selfServerOne)
            msgs = mutableMsgs
        }

        return RemoteResult(msgs, hasMore)
    }

    /**
     * 这里做真正的消息合并
     * 在远程消息的基础上, 追加本地待发送的消息; 远程还有更多时, 只追加时间戳大于等于远程消息最小时间戳的消息
     */
    private fun mergeResult(remoteResult: RemoteResult, localEntities: List<MessageEntity>): Result {
        // A null remote result means failure, so the local list is returned as a LOCAL result.
        val re = remoteResult.mEntities ?: return Result(DataSource.LOCAL, localEntities)
        val remoteHasMore = remoteResult.mHasMore
        val list = re.toMutableList()
        // 优化, 拼接远程和本地合并, 在远程数据存在更多的情况下
        if (re.isNotEmpty() && remoteHasMore) {
            var minTime = Long.MAX_VALUE
            re.forEach {
                minTime = minOf(minTime, it.timestamp)
            }
            localEntities.forEach {
                if (it.isPending && it.timestamp >= minTime) {
                    list.add(it)
                }
            }
        } else {
            localEntities.forEach {
                if (it.isPending) {
                    list.add(it)
                }
            }
        }

        ImLog.info(
            TAG,
            "margeResult, remoteSize=${re.size}, remoteHasMore=${remoteHasMore}, localSize=${localEntities.size}, resultSize=${list.size}"
        )
        // The source is REMOTE even when the remote list came back empty.
        return Result(DataSource.REMOTE, list)
    }

    private fun report(startTime: Long, sessionEntity: SessionEntity, headerMessageId: Long?, result: Result) {
        // When createReport returns null, nothing is reported. Int1 is 1 for a first-page load and
        // 2 for a load before a header, and Int4 counts visible messages.
        mContext.createReport("all_page#all_module#null#tech_message_checkout#112")?.also { fact ->
            fact.report {
                val source = result.mSource
                val list = result.mEntities
                // The header is fetched again by id inside the report block, and Str2 falls back
                // to the session's maxSessionSeq when the header is absent.
                val first = if (headerMessageId != null) mContext.recordStore.getById(headerMessageId) else null
                setInt1(if (headerMessageId == null) 1 else 2)
                setInt2(source.mValue)
                setInt3(list.size)
                setInt4(list.count { !it.isInvisible })
                setLong11(SystemClock.elapsedRealtime() - startTime)
                setStr1(sessionEntity.sessionKey)
                setStr2((first?.sessionSeq ?: sessionEntity.maxSessionSeq).toString())
                setStr3(first?.let { ExtensionUtil.getSessionKey(it) } ?: "")
            }
        }
    }

    /**
     * The empty-list default is what the header-missing and FIRST paths return.
     */
    data class Result(val mSource: DataSource, val mEntities: List<MessageEntity> = emptyList())

    enum class DataSource(val mValue: Int) {
        LOCAL(1), REMOTE(2)
    }

    /**
     * mHasMore defaults to true only for a non-null, non-empty list, and getRemote always passes
     * it explicitly.
     */
    data class RemoteResult(
        val mEntities: List<MessageEntity>? = null,
        val mHasMore: Boolean = !mEntities.isNullOrEmpty(),
    )

    companion object {
        private const val TAG = "MessageFetchPreviousTask"
    }
}
