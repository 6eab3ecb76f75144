/*
 * Pushes newly arrived messages to the callback cached for a session key. It takes the timestamp
 * of the first displayed model as a base. It queries the record store for newer visible messages,
 * passing the ids already displayed. It then maps each entity to a MessageModel with its sender's
 * profile and sends the non-empty result as a NewEvent. While fetching, it also looks for a
 * LOSE_BEFORE gap marker at the base timestamp and starts gap handling in the background.
 */
package com.lordaren.lib_base_im.core.events.actions

import app.chat.db.MessageDao
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus

import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.SyncEvent
import com.lordaren.lib_base_im.core.events.MessageSourceEventCallbackCache
import app.chat.db.MessageEntity
import kotlinx.coroutines.launch
import fenvatra.KimLog
import app.im.model.MessageModel
import im.session.SessionEvent
import im.session.SessionInitializer

/**
 * 收到新消息
 *
 * 短时间内可能连续收到多条新消息，callback 需要比对一次，附带对当前会话上一次数据，避免重复
 */
class SessionNewMessageEventAction(
    private val mSessionKey: String,
    private val mMessageEventCallbackCache: MessageSourceEventCallbackCache
) : SessionInitializer {

    companion object {
        private const val TAG = "SessionNewMessageEventAction"
    }

    override suspend fun initialize(context: ServiceContext) {
        val sessionKey = mSessionKey
        val callback = mMessageEventCallbackCache.get(sessionKey)
        // Without a callback, no query is run and the gap check below is skipped as well.
        if (callback == null) {
            KimLog.instance.info(TAG, "cancel with callback is null, sessionKey=$sessionKey")
            return
        }

        KimLog.instance.info(TAG, "handle: sessionKey=$sessionKey, callback=${callback.hashCode()}")

        val displayModels = callback.models
        // 提取到当前会话已有消息最新时间点，后续只查询比此时间点消息
        val sessionDisplayHeaderHeader = displayModels.firstOrNull()
        // A session with nothing displayed gives 0L. The query then asks for everything newer than
        // 0, and the gap check falls back to the newest fetched entity.
        val sessionDisplayHeaderTimestamp = sessionDisplayHeaderHeader?.timestamp ?: 0L
        val entities = fetchLatestEntities(
            context,
            sessionKey,
            displayModels,
            sessionDisplayHeaderTimestamp
        )
        if (entities.isEmpty()) {
            KimLog.instance.info(TAG, "cancel with entities is empty")
            return
        }
        // 转换
        val datasource = context.datasource
        // mapNotNull drops every entity for which MessageModel.create returns null, so modelSize
        // in the log can be smaller than entitySize.
        val models = entities.mapNotNull { entity ->
            val current = datasource.getUserProfile(entity.senderId)
            MessageModel.create(
                context,
                entity,
                current
            )
        }
        // If every entity fails to convert, no event is sent. This avoids an empty NewEvent.
        if (models.isEmpty()) {
            KimLog.instance.info(TAG, "cancel with models is empty")
            return
        }

        KimLog.instance.info(
            TAG,
            "append timestamp=$sessionDisplayHeaderTimestamp, displaySize=${displayModels.size}, entitySize=${entities.size}, modelSize=${models.size}"
        )
        // 推送给上层
        callback.onEvent(SessionEvent.NewEvent(models))
    }

    private fun checkAndClearLoseStatus(
        context: ServiceContext,
        sessionKey: String,
        latestEntities: List<MessageEntity>,
        displayHeaderTimestamp: Long
    ) {
        // 对于空白会话，直接取最新消息时间作为基点
        val baseTimestamp = if (displayHeaderTimestamp > 0L) {
            displayHeaderTimestamp
        } else {
            latestEntities.firstOrNull()?.timestamp ?: 0L
        }
        // 检测有没有新消息缺失
        val loseHeaderMessage = context.recordStore.getLoseMessage(
            sessionKey,
            baseTimestamp,
            MessageDbSequenceStatus.LOSE_BEFORE
        )
        if (loseHeaderMessage != null) {
            KimLog.instance.info(
                TAG,
                "ExistLose with timestamp=$baseTimestamp, id=${loseHeaderMessage.id}, key=${loseHeaderMessage.uniqueKey}"
            )
            // This is launched in the service scope and not awaited. The NewEvent is therefore
            // delivered without waiting for the missing messages to sync.
            context.scope.launch {
                context.taskDispatcher.handleLoseMessage(
                    loseHeaderMessage,
                    SyncEvent.LoseSource.ReceiveSource
                )
            }
        }
    }

    private fun fetchLatestEntities(
        context: ServiceContext,
        sessionKey: String,
        displayModels: List<MessageModel>,
        displayHeaderTimestamp: Long
    ): List<MessageEntity> {
        // 提取到当前会话已有消息
        val currentClientKeys = displayModels.map { it.id }
        val entities = context.recordStore.getNewerVisibleMessages(
            sessionKey,
            displayHeaderTimestamp,
            currentClientKeys,
            MessageEntity.MASK_DELETED,
            MessageDao.MessageDaoHelper.NOT_SHOWN
        )
        // This runs before the emptiness check in initialize, so a gap can still trigger sync even
        // when no new entities are returned.
        checkAndClearLoseStatus(context, sessionKey, entities, displayHeaderTimestamp)
        return entities
    }
}
