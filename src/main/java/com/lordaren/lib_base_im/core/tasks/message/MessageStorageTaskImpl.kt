/*
 * Stores a batch of incoming chat messages. It drops entries with a repeated unique key, sorts the
 * rest by session sequence and marks each one's sequence status. Command-type messages then act on
 * the pending list, and whatever remains is upserted into the shared record store. doTask runs
 * these steps in a fixed order. Each command is parsed by its subtype into a CmdAction, and that
 * action receives the mutable list of messages still to be written, so it can change what gets
 * saved.
 */
package com.lordaren.lib_base_im.core.tasks.message

import app.chat.db.MessageEntity

import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.cmd.CmdAction
import com.lordaren.lib_base_im.core.cmd.CmdModelType
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import com.lordaren.lib_base_im.core.database.MessageDbType

import renvenex.MsgInfo

import taltalix.MsgCmdBatchDelMsg
import taltalix.MsgCmdClearSessionMsg
import taltalix.MsgCmdDelMsg
import taltalix.MsgCmdDelSessionItem
import taltalix.MsgCmdRevokeMsg
import taltalix.MsgCmdSessionUpdated
import taltalix.MsgCmdUpdateMsg

import app.entity.EntityRepository

import fenvatra.ConvertUtil
import fenvatra.KimLog

internal class MessageStorageTaskImpl(
    private val mContext: ServiceContext
) : EntityRepository {

    /**
     * Returns the empty result both for empty params and when command handling leaves nothing to
     * write. Otherwise it returns every message sent to the store, not only the newly inserted
     * rows.
     */
    override suspend fun doTask(params: EntityRepository.Params): EntityRepository.Result2 {
        if (params.isEmpty()) return EntityRepository.Result2.empty
        // 0. 规范化
        var newMessages = prepareMessages(params)
        // 1. 处理指令
        newMessages = handleCmdMessages(newMessages)
        // 2. 写入数据库
        if (newMessages.isNotEmpty()) {
            val recordStore = mContext.recordStore
            // Locking on the record store object keeps concurrent doTask calls that share this
            // ServiceContext from interleaving their batch upserts.
            val result = synchronized(recordStore) {
                recordStore.upsertSessionBatch(newMessages)
            }
            // 3. 通知消息
            val newData = result.insertEntities
            if (newData.isNotEmpty()) {
                // Only the session of the first inserted entity is reloaded. The event fires only
                // when at least one row was newly inserted, so a batch that only updates existing
                // rows posts nothing.
                val sessionKey = newData.first().sessionKey
                KimLog.instance.info(
                    TAG,
                    "post new message event, sessionKey=${sessionKey}"
                )
                mContext.eventCenter.loadSession(sessionKey)
            }
            return EntityRepository.Result2(newMessages)
        }
        return EntityRepository.Result2.empty
    }

    /**
     * 0. 规范化
     * 主要做去重 + 按SessionSeq进行顺序排序
     * 同时标记序列状态
     */
    private fun prepareMessages(params: EntityRepository.Params): List<MessageEntity> {
        val oldMessages = params.entities
        val hasMore = params.hasMore

        // HashSet.add returns false for a key already seen, so the first occurrence of each
        // uniqueKey is kept and later duplicates are dropped.
        val uniqueMap = HashSet<String>()
        val uniques = ArrayList<MessageEntity>()
        oldMessages.forEach {
            val isNotExist = uniqueMap.add(it.uniqueKey)
            if (isNotExist) uniques.add(it)
        }

        // sortedWith returns a new list and is stable, so messages with equal sessionSeq keep
        // their input order.
        val newMessages = uniques.sortedWith(MessageOrderComparator())
        if (newMessages.size != oldMessages.size) {
            KimLog.instance.info(
                TAG,
                "exist duplicate data, enter=${oldMessages.size}, new=${newMessages.size}"
            )
        }

        // Status is written onto the entity objects in place. For example, three messages with
        // hasMore = true get LOSE_BEFORE, HAS_BEFORE, HAS_BEFORE; with hasMore = false the first
        // gets FIRST instead.
        val status = if (hasMore) MessageDbSequenceStatus.LOSE_BEFORE else MessageDbSequenceStatus.FIRST
        newMessages.forEachIndexed { i, message ->
            message.sequenceStatus = if (i == 0) status else MessageDbSequenceStatus.HAS_BEFORE
        }
        return newMessages
    }

    /**
     * 1. 处理指令
     */
    private suspend fun handleCmdMessages(messages: List<MessageEntity>): List<MessageEntity> {
        // Iteration runs over the unchanged input while actions modify this copy. That avoids
        // concurrent modification, and every command in the input still runs even if an earlier
        // action removed it from the copy.
        val realMessages = messages.toMutableList()
        messages.forEach {
            if (it.type == MessageDbType.CMD) {
                handleCmdMessage(it, realMessages)
            }
        }
        KimLog.instance.info(
            TAG,
            "handleCmdMessages in=${messages.size}, out=${realMessages.size}"
        )
        return realMessages
    }

    private suspend fun handleCmdMessage(
        cmdMessage: MessageEntity,
        realMessages: MutableList<MessageEntity>,
    ) {
        val body = cmdMessage.content
        // A command without content is skipped but stays in the list to be written.
        if (body == null) {
            KimLog.instance.info(
                TAG,
                "handleCmdMessage content is null"
            )
            return
        }
        val key = cmdMessage.uniqueKey
        val type = ConvertUtil.intToCmdModelType(cmdMessage.subType)
        KimLog.instance.info(
            TAG,
            "handleCmdMessage key=$key, type=${type}"
        )

        // Stays null when parsing fails, when the needed field is null, or for UNKNOWN; in any of
        // those cases no action runs.
        var action: CmdAction? = null
        when (type) {
            CmdModelType.MSG_UPDATE -> {
                body.parse(MsgCmdUpdateMsg::class.java)
                    ?.msg
                    ?.let { action = updateAction(it) }
            }
            CmdModelType.MSG_DELETE -> {
                body.parse(MsgCmdDelMsg::class.java)
                    ?.msgId
                    ?.let { action = deleteAction(it) }
            }
            CmdModelType.MSG_BATCH_DELETE -> {
                body.parse(MsgCmdBatchDelMsg::class.java)
                    ?.vecMsgId
                    ?.let { action = batchDeleteAction(it) }
            }
            CmdModelType.MSG_REVOKE -> {
                body.parse(MsgCmdRevokeMsg::class.java)
                    ?.msgId
                    ?.let { action = revokeAction(it) }
            }
            CmdModelType.SESSION_DELETE -> {
                body.parse(MsgCmdDelSessionItem::class.java)
                    ?.sessionId
                    ?.let { action = sessionDeleteAction(it) }
            }
            CmdModelType.SESSION_CLEAR -> {
                body.parse(MsgCmdClearSessionMsg::class.java)
                    ?.sessionId
                    ?.let { action = sessionClearAction(it) }
            }
            // Uses the same payload class as SESSION_DELETE; only the resulting action differs.
            CmdModelType.SESSION_HIDE -> {
                body.parse(MsgCmdDelSessionItem::class.java)
                    ?.sessionId
                    ?.let { action = sessionHideAction(it) }
            }
            CmdModelType.SESSION_UPDATE -> {
                body.parse(MsgCmdSessionUpdated::class.java)
                    ?.sessionId
                    ?.let { action = sessionUpdateAction(it) }
            }
            CmdModelType.UNKNOWN ->
                KimLog.instance.info(
                    TAG,
                    "handleCmdMessage unknown type=${cmdMessage.subType}"
                )
        }
        // The action gets the mutable pending list, so whatever it adds or removes decides what
        // doTask finally upserts.
        action?.handle(
            context = mContext,
            cmdMessage = cmdMessage,
            waitWriteMessages = realMessages
        )
    }

    /**
     * Thin factories that wrap each parsed payload field in its matching CmdAction variant.
     */
    private fun updateAction(msgInfo: MsgInfo) = CmdAction.MessageUpdate(msgInfo)
    private fun deleteAction(deleteKey: String) = CmdAction.MessageDelete(deleteKey)
    private fun batchDeleteAction(deleteKey: ArrayList<String>) = CmdAction.MessageBatchDelete(deleteKey)
    private fun revokeAction(revokeKey: String) = CmdAction.MessageRevoke(revokeKey)
    private fun sessionDeleteAction(sessionKey: String) = CmdAction.SessionDelete(sessionKey)
    private fun sessionClearAction(sessionKey: String) = CmdAction.SessionClear(sessionKey)
    private fun sessionHideAction(sessionKey: String) = CmdAction.SessionHide(sessionKey)
    private fun sessionUpdateAction(sessionKey: String) = CmdAction.SessionUpdate(sessionKey)

    // 根据sessionSeq进行正排序
    private class MessageOrderComparator : Comparator<MessageEntity> {
        override fun compare(o1: MessageEntity, o2: MessageEntity): Int {
            // Ascending order by sessionSeq, so a message with seq 5 is placed before one with seq
            // 7.
            return compareValues(o1.sessionSeq, o2.sessionSeq)
        }
    }

    companion object {
        private const val TAG = "MessageStorageTask"
    }
}
