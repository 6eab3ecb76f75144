/*
 * Sends one locally stored message to the server, allowing only one send per message id at a time.
 * doTask takes the per-id lock, calls eventCenter.deleteMessage before and after publish, and
 * releases the lock in a finally block. publish loads the entity and its session, runs prepare
 * unless the entity is already LOCAL_PREPARED, calls the remote sender and reports metrics. It
 * then either saves a failure result into the payload or stores the server's entity under the
 * local id. If the stored entity is marked LOSE_BEFORE, the sync callback runs after the lock is
 * released.
 */
package com.lordaren.lib_base_im.core.tasks.message

import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import com.lordaren.lib_base_im.core.database.MessageDbStatus
import com.lordaren.lib_base_im.models.MessageSendFailResult
import com.lordaren.lib_base_im.utils.ExtensionUtil
import app.chat.db.Clock
import app.chat.db.MessageEntity
import app.im.model.MessageSendModel
import app.im.model.WrapMapModel
import session.MessageService.SendResult
import app.entity.EntityRepository
import app.task.Task
import fenvatra.ConvertUtil
import fenvatra.KimLog as ImLog

/**
 * mStorageTask persists the server-returned entity, and mSyncLoseCallback receives that stored
 * entity when its sequence status is LOSE_BEFORE.
 */
class MessagePublishTask(
    private val mContext: ServiceContext,
    private val mStorageTask: EntityRepository,
    private val mSyncLoseCallback: suspend (MessageEntity) -> Unit,
) : Task<MessagePublishTask.Params, Unit> {

    /**
     * mIsRepeat only affects the report, where Int1 is 2 for a repeat and 1 otherwise.
     */
    data class Params(val mMessageId: Long, val mIsRepeat: Boolean)

    override suspend fun doTask(params: Params) {
        val (messageId, isRepeat) = params
        // 入口锁，防止重复发送, 防重必须做
        if (!mContext.contextHelper.tryAddMessage(messageId)) {
            ImLog.warn(TAG, "repeat: entityId=$messageId")
            // A second concurrent call for the same id returns here without publishing, storing or
            // invoking the callback.
            return
        }

        ImLog.info(TAG, "running: entityId=$messageId")

        mContext.eventCenter.deleteMessage(messageId)
        /**
         * The finally block releases the id even if publish throws, so the id does not stay locked
         * and block later sends of the same message.
         */
        val message = try {
            publish(messageId, isRepeat)
        } finally {
            mContext.contextHelper.forgetMessage(messageId)
        }
        mContext.eventCenter.deleteMessage(messageId)

        ImLog.info(TAG, "done")

        /**
         * publish returns null on every cancel and failure path, so the callback only runs after a
         * successful send and store.
         */
        if (message != null && message.sequenceStatus == MessageDbSequenceStatus.LOSE_BEFORE) {
            ImLog.warn(TAG, "ExistLose Call GetPreviousMessage")
            mSyncLoseCallback(message)
        }

    }

    /**
     * Returns false if no send model can be built or the async check rejects it. On success, it
     * copies the model into the entity, marks it LOCAL_PREPARED and persists it, so a later call
     * skips prepare.
     */
    private suspend fun prepare(entity: MessageEntity): Boolean {
        val model = MessageSendModel.create(entity)
        if (model == null) {
            ImLog.info(TAG, "prepare cancel with send model is null")
            return false
        }
        val info = mContext.options.asyncModelCheck.checkModel(model)
        return if (info) {
            entity.updateFromModel(model)
            entity.status = MessageDbStatus.LOCAL_PREPARED
            mContext.recordStore.updateMessage(entity)
            true
        } else {
            false
        }
    }

    private suspend fun publish(entityId: Long, isRepeat: Boolean): MessageEntity? {
        ImLog.info(TAG, "publish: entityId=$entityId")

        val recordDao = mContext.recordStore
        val sessionDao = mContext.sessionDao
        val sendEntity = recordDao.getById(entityId)
        if (sendEntity == null) {
            ImLog.warn(TAG, "publish cancel with empty message")
            return null
        }
        // Messages already confirmed by the server are not sent again.
        if (sendEntity.isConfirmed) {
            ImLog.warn(TAG, "publish cancel with status is remote")
            return null
        }
        val session = sessionDao.findByKey(sendEntity.sessionKey)
        if (session == null) {
            ImLog.warn(TAG, "publish cancel with empty session")
            return null
        }
        // This flag is also reported as Int4: 2 when prepare ran, 1 when it was skipped.
        val isCallPrepare = sendEntity.status != MessageDbStatus.LOCAL_PREPARED
        if (isCallPrepare && !prepare(sendEntity)) {
            ImLog.warn(TAG, "publish cancel prepare failed")
            return null
        }

        // The start time is taken after prepare, so Long12 measures from the message timestamp to
        // just before the send. For example, ts=1000 and start=1200 give 200.
        val startTime = Clock.wallClockMillis()
        val info = ConvertUtil.toMsgSendInfo(sendEntity, session)
        val result = mContext.remoteCaller.sendMessage(info)

        reportSendResult(
            isRepeat = isRepeat,
            isCallPrepare = isCallPrepare,
            sendStartTimestamp = startTime,
            sendEntity = sendEntity,
            sendResult = result
        )

        val resultEntity = result.msg
        if (resultEntity == null) {
            val errorMessage = result.errMsg
            ImLog.warn(TAG, "publish failed result null, errorMsg=$errorMessage")
            // A failure is saved only when the error text is not blank; otherwise nothing is
            // persisted and the method returns null. The payload map is created on demand.
            if (errorMessage != null && !errorMessage.isBlank()) {
                val failResult =
                    MessageSendFailResult(
                        result.ret,
                        errorMessage
                    )
                var payload = sendEntity.payload
                if (payload == null) {
                    payload = WrapMapModel()
                    sendEntity.payload = payload
                }
                // payload key of the send failure result
                payload.putParcelable(
                    -101011,
                    failResult
                )
                // Only the payload column of the local row is written back.
                recordDao.updatePayload(sendEntity.id, sendEntity.payload)
            }
            return null
        }

        val entity = MessageEntity.FACTORY.create(mContext.accountId, resultEntity)
        // The stored entity keeps the local row's id instead of an id derived from the server
        // message.
        entity.id = sendEntity.id
        val storageResult = mStorageTask.refreshEntities(listOf(entity))
        // The storage result is only logged; the entity is returned either way.
        ImLog.info(TAG, "publish storage result=${storageResult.isNotEmpty()}")

        return entity
    }

    private fun reportSendResult(
        isRepeat: Boolean,
        isCallPrepare: Boolean,
        sendStartTimestamp: Long,
        sendEntity: MessageEntity,
        sendResult: SendResult
    ) {
        // When createReport returns null, nothing is reported.
        mContext.createReport("all_page#all_module#null#tech_send_message#112")?.report {
            val sendToResultTime = Clock.wallClockMillis()
            val resultMsg = sendResult.msg
            val isSuccess = resultMsg != null
            setInt1(if (isRepeat) 2 else 1)
            setInt2(sendEntity.type.value)
            setInt3(sendEntity.subType)
            setInt4(if (isCallPrepare) 2 else 1)
            setInt5(if (isSuccess) 1 else 2)
            setInt6(sendResult.ret)
            setInt7(sendResult.retryCount)
            val ts = sendEntity.timestamp
            setLong11(ts)
            setLong12(sendStartTimestamp - ts)
            setLong13(sendToResultTime - ts)
            setLong14(sendResult.seq)
            setLong15(sendResult.svrTime)
            // This is the server time minus the elapsed time since the message timestamp. For
            // example, ts=1000, a result at 1500 and svrTime=2000 give 2000-500=1500.
            setLong16(sendResult.svrTime - (sendToResultTime - ts))
            setLong17(sendResult.recvSyncTs)
            setStr1(sendEntity.sessionKey)
            setStr2(ExtensionUtil.getSessionKey(sendEntity))
        }
    }

    companion object {
        @JvmStatic
        private val TAG = "MessagePublishTask"
    }
}
