/*
 * Each CmdAction applies one command's effect to two stores in a fixed order. It first edits the
 * in-memory batch of messages waiting to be written, then changes the database through
 * context.recordStore or context.sessionDao, and last notifies context.eventCenter. Message
 * actions find their targets by uniqueKey and change the matched entities in place. Session
 * actions use the command message's own sessionSeq as the boundary, and most of them drop pending
 * messages below it before touching the session row.
 */
package com.lordaren.lib_base_im.core.cmd

import app.chat.db.MessageEntity
import renvenex.MsgInfo
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import fenvatra.KimLog

/**
 * The caller passes the command message itself and the pending batch, and handlers may change or
 * shrink that batch, so anything they do to it reaches the later write.
 */
interface CmdAction {
    suspend fun handle(
        context: ServiceContext,
        cmdMessage: MessageEntity,
        waitWriteMessages: MutableList<MessageEntity>
    )


    // 无数据库对象, 针对消息操作
    class MessageUpdate(private val mInfo: MsgInfo) : CmdAction {
        // cas works as a version number, and only copies with a strictly lower cas are
        // overwritten. For example, if the update has cas 7, a pending copy with cas 5 takes the
        // new content, while one with cas 7 is left alone, so replaying the same update changes
        // nothing.
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {
            val targetMessage =
                MessageEntity.fromMsgInfo(context.accountId, mInfo)
            val messageKey = targetMessage.uniqueKey
            val messageCas = targetMessage.cas
            KimLog.info(TAG, "MessageUpdate key=$messageKey, cas=$messageCas")

            // store 1. waitWriteMessages
            for (waitWriteMessage in waitWriteMessages) {
                // The loop does not stop at the first match, so every pending entity with this key
                // is checked and may be updated.
                if (waitWriteMessage.uniqueKey != messageKey) {
                    continue
                }
                if (waitWriteMessage.cas < messageCas) {
                    // The pending entity is changed in place, so the later batch write stores the
                    // updated content without any extra step.
                    waitWriteMessage.copyFromDefaults(targetMessage)
                    KimLog.info(TAG, "MessageUpdate new message=${waitWriteMessage.uniqueKey}")
                }
            }

            // store 2. db
            val messageDao = context.recordStore
            // The database lookup runs whether or not a pending copy matched, because the same
            // message may already be stored.
            val dbMessage = messageDao.getByUniqueKey(messageKey)
            if (dbMessage != null) {
                if (dbMessage.cas < messageCas) {
                    dbMessage.copyFromDefaults(targetMessage)
                    messageDao.updateMessage(dbMessage)
                    KimLog.info(TAG, "MessageUpdate db message id=${dbMessage.id}")
                    // The event is sent only when a stored row existed, was older and was
                    // rewritten; nothing is sent if there was no row or its cas was not lower.
                    context.eventCenter.deleteMessage(dbMessage.id)
                }
            }
        }
    }


    // 无数据库对象, 针对消息操作
    class MessageDelete(private val mMessageKey: String) : CmdAction {

        /**
         * Deletion marks entities rather than removing them, so matched pending copies stay in the
         * batch and are still written with the deleted mark; no cas check is made.
         */
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {
            KimLog.info(TAG, "MessageDelete key=$mMessageKey")
            // store 1. waitWriteMessages
            val targetMessages = ArrayList<MessageEntity>()
            for (waitWriteMessage in waitWriteMessages) {
                if (waitWriteMessage.uniqueKey == mMessageKey) {
                    targetMessages.add(waitWriteMessage)
                }
            }
            if (targetMessages.isNotEmpty()) {
                for (targetMessage in targetMessages) {
                    targetMessage.markDeleted()
                }
                KimLog.info(TAG, "MessageDelete new messages size=${targetMessages.size}")
            }

            // store 2. db
            val messageDao = context.recordStore
            val dbMessage = messageDao.getByUniqueKey(mMessageKey)
            if (dbMessage != null) {
                dbMessage.markDeleted()
                // Only the mask column is persisted, and the other fields of the stored row are
                // not rewritten.
                messageDao.updateMask(dbMessage.id, dbMessage.mask)
                KimLog.info(TAG, "MessageDelete db message id=${dbMessage.id}")
                context.eventCenter.deleteMessage(dbMessage.id)
            }
        }
    }


    // 无数据库对象, 针对消息操作
    class MessageBatchDelete(private val mMessageKeys: List<String>) : CmdAction {

        /**
         * The key list is searched with contains for every pending message, so the cost grows with
         * pending size times key count. Keys with no stored row are skipped without any notice.
         */
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {
            KimLog.info(TAG, "MessageBatchDelete size=${mMessageKeys.size}")
            // store 1. waitWriteMessages
            val targetMessages = ArrayList<MessageEntity>()
            for (waitWriteMessage in waitWriteMessages) {
                if (mMessageKeys.contains(waitWriteMessage.uniqueKey)) {
                    targetMessages.add(waitWriteMessage)
                }
            }
            if (targetMessages.isNotEmpty()) {
                for (targetMessage in targetMessages) {
                    targetMessage.markDeleted()
                }
                KimLog.info(TAG, "MessageBatchDelete new messages size=${targetMessages.size}")
            }


            // store 2. db
            val messageDao = context.recordStore
            val messageAttributeList = messageDao.getByUniqueKeys(mMessageKeys)
            // If no stored rows are found, the method returns before any database write or event.
            if (messageAttributeList.isNullOrEmpty()) {
                return
            }

            // The pairs hold each row's id and its mask after markDeleted, so the bulk update
            // writes the masks that already carry the deleted mark.
            val attributePairList = ArrayList<Pair<Long, Long>>(messageAttributeList.size)
            for (messageAttribute in messageAttributeList) {
                messageAttribute.markDeleted()
                attributePairList.add(Pair(messageAttribute.id, messageAttribute.mask))
            }
            // All masks go out in one updateMasks call, and its result is only logged, so the
            // event below is sent whatever the result is.
            val result = messageDao.updateMasks(attributePairList)
            KimLog.info(TAG, "MessageBatchDelete db messages result=$result")
            // Ids are taken from the pairs in the order the rows were returned.
            val messageIds = ArrayList<Long>(attributePairList.size)
            for (attributePair in attributePairList) {
                messageIds.add(attributePair.first)
            }
            context.eventCenter.deleteMessages(messageIds)
        }
    }

    // 无数据库对象, 针对消息操作
    class MessageRevoke(private val mMessageKey: String) : CmdAction {

        /**
         * The flow is the same as MessageDelete, but markRevoked is applied to both the pending
         * copies and the stored row, with no version check.
         */
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {
            KimLog.info(TAG, "MessageRevoke key=$mMessageKey")

            // store 1.  waitWriteMessages
            val targetMessages = ArrayList<MessageEntity>()
            for (waitWriteMessage in waitWriteMessages) {
                if (waitWriteMessage.uniqueKey == mMessageKey) {
                    targetMessages.add(waitWriteMessage)
                }
            }
            if (targetMessages.isNotEmpty()) {
                for (targetMessage in targetMessages) {
                    targetMessage.markRevoked()
                }
                KimLog.info(TAG, "MessageRevoke new messages size=${targetMessages.size}")
            }


            // store 2. db
            val messageDao = context.recordStore
            val dbMessage = messageDao.getByUniqueKey(mMessageKey)
            if (dbMessage != null) {
                dbMessage.markRevoked()
                messageDao.updateMask(dbMessage.id, dbMessage.mask)
                KimLog.info(TAG, "MessageRevoke db message id=${dbMessage.id}")
                context.eventCenter.deleteMessage(dbMessage.id)
            }
        }
    }

    class SessionUpdate(private val mSessionKey: String) : CmdAction {

        /**
         * No store is changed here, and both the command message and the pending batch are
         * ignored; the refresh is passed to taskDispatcher.
         */
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {
            KimLog.info(TAG, "SessionUpdate key=$mSessionKey")
            context.taskDispatcher.refreshSession(mSessionKey)
        }
    }

    /**
     * set min session seq
     */
    class SessionClear(private val mSessionKey: String) : CmdAction {
        /**
         * The command's sessionSeq becomes the session's new lower bound. With a seq of 100,
         * pending messages with 99 are dropped, while those with 100 and 101 are kept because the
         * removal uses a strict less-than.
         */
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {

            //min sessionSeq
            val cmdSessionSeq = cmdMessage.sessionSeq
            KimLog.info(
                TAG,
                "SessionClear key=$mSessionKey, cmdSessionSeq=$cmdSessionSeq"
            )
            // The status is set on the command message before it is handed to applyClearCmd, so
            // the record store receives it already marked FIRST.
            cmdMessage.sequenceStatus = MessageDbSequenceStatus.FIRST

            // store 1. waitWriteMessages
            waitWriteMessages.removeAll { waitWriteMessage: MessageEntity -> waitWriteMessage.sessionSeq < cmdSessionSeq }

            // min sessionSeq
            context.recordStore.applyClearCmd(cmdMessage)

            // store 2. db
            val sessionDao = context.sessionDao
            var dbSession = sessionDao.findByKey(mSessionKey)
            // If the session is missing, the safe call yields null, which is not true, so nothing
            // is written. Otherwise the boolean from advanceMinSessionSeq decides whether the
            // row's min seq is persisted.
            if (dbSession?.advanceMinSessionSeq(cmdSessionSeq) == true) {
                sessionDao.updateMinSessionSeq(
                    dbSession.rowId,
                    cmdSessionSeq
                )
                KimLog.info(
                    TAG,
                    "SessionClear updateMinSessionSeq key=$mSessionKey, min=$cmdSessionSeq"
                )
                // markRead fires only when the stored minimum was actually updated.
                context.eventCenter.markRead(mSessionKey)
            }
        }
    }


    /**
     * 会话维度删除所有聊天记录，同时会话不展示（mask 文件操作）
     */
    class SessionDelete(private val mSessionKey: String) : CmdAction {
        /**
         * Pending messages are handled as in SessionClear, and then the session is hidden. Here
         * hideIfRead decides the change, and the whole session row is saved instead of a single
         * column.
         */
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {
            // max sessionSeq
            val cmdSessionSeq = cmdMessage.sessionSeq
            KimLog.info(
                TAG,
                "SessionDelete key=$mSessionKey, cmdSessionSeq=$cmdSessionSeq"
            )
            // The command is marked FIRST before applyClearCmd reads it, the same way as in
            // SessionClear.
            cmdMessage.sequenceStatus = MessageDbSequenceStatus.FIRST

            // store 1. waitWriteMessages
            waitWriteMessages.removeAll { messageEntity: MessageEntity -> messageEntity.sessionSeq < cmdSessionSeq }

            // max sessionSeq
            context.recordStore.applyClearCmd(cmdMessage)
            // store 2. session
            val sessionDao = context.sessionDao
            var dbSession =
                sessionDao.findByKey(mSessionKey)
            // A missing session or a false result from hideIfRead skips the save and the
            // clearMessages event.
            if (dbSession?.hideIfRead(cmdSessionSeq) == true) {
                sessionDao.saveSession(dbSession)
                val mask = dbSession.mask
                KimLog.info(
                    TAG,
                    "SessionDelete updateMask key=$mSessionKey, mask=$mask"
                )
                context.eventCenter.clearMessages(mSessionKey)
            }
        }
    }


    /**
     * 会话维度不展示，仅限于 mask 文件操作
     */
    class SessionHide(private val mSessionKey: String) : CmdAction {
        /**
         * Unlike SessionDelete, this neither touches the pending batch nor calls applyClearCmd,
         * and it leaves the command message's status unchanged. Only the session row may change,
         * through archiveIfRead.
         */
        override suspend fun handle(
            context: ServiceContext,
            cmdMessage: MessageEntity,
            waitWriteMessages: MutableList<MessageEntity>
        ) {
            // max sessionSeq
            val cmdSessionSeq = cmdMessage.sessionSeq
            KimLog.info(
                TAG,
                "SessionHide key=$mSessionKey, cmdSessionSeq=$cmdSessionSeq"
            )

            // store 2. session
            val sessionDao = context.sessionDao
            var dbSession =
                sessionDao.findByKey(mSessionKey)
            if (dbSession?.archiveIfRead(cmdSessionSeq) == true) {
                sessionDao.saveSession(dbSession)
                val mask = dbSession.mask
                KimLog.info(
                    TAG,
                    "SessionHide updateMask key=$mSessionKey, mask=$mask"
                )
                // This refresh goes to eventCenter, while SessionUpdate sends its refresh to
                // taskDispatcher.
                context.eventCenter.refreshSession(mSessionKey)
            }
        }
    }

    companion object {
        /**
         * One tag is shared by the log lines of every nested action.
         */
        private const val TAG = "CmdAction"
    }
}
