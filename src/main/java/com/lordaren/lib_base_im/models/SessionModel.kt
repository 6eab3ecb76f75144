/*
 * Builds a session snapshot for display from a stored SessionEntity. It resolves the session's
 * target and latest sender through suspend lookups that the caller supplies. The get-only
 * properties mirror the m-prefixed constructor fields, and only the weak tag can be changed.
 * Because the lookups suspend, generateNullable must be called from a coroutine.
 */
package com.lordaren.lib_base_im.models

import app.chat.db.SessionEntity
import app.im.model.GroupModel
import app.im.model.SessionMask
import app.im.model.SessionModel2
import app.im.model.UserModel
import app.im.model.WrapMapModel
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.utils.ExtensionUtil
import fenvatra.ConvertUtil
import java.lang.ref.WeakReference

/**
 * Equality covers every constructor field, mTag included. WeakReference compares by identity, so
 * two models holding separate tag references are never equal.
 */
data class SessionModel(
    val mId: Long,
    val mKey:String="",
    val mTimestamp: Long,
    val mType: SessionType,
    val mTarget: SessionModel2,
    val mLatestSender: UserModel,
    val mLatestMessageText: String,
    val mLatestMessageRichText: String,
    val mLatestMessageType: MessageType,
    val mLatestMessagePayload: WrapMapModel? = null,
    val mLatestMessageStatus: MessageStatus,
    val mSessionMask:SessionMask,
    val mUnreadNum: Int,
    val mJumpUrl: String? = null,
    val mPayload:WrapMapModel?=null,
    var mTag:WeakReference<Any?> ?=null,

) {
    val id: Long get() = mId
    val key: String get() = mKey
    val timestamp: Long get() = mTimestamp
    val type: SessionType get() = mType
    val target: SessionModel2 get() = mTarget
    val unreadNum: Int get() = mUnreadNum
    val latestMessageText: String get() = mLatestMessageText
    val sessionMask: SessionMask get() = mSessionMask
    /**
     * Lets callers attach an object without keeping it alive; its referent may be collected, so
     * get() can return null.
     */
    var tag: WeakReference<Any?>?
        get() = mTag
        set(value) { mTag = value }

    companion object{

        // Returns null when the session is inactive or its type or target cannot be resolved.
        suspend fun generateNullable(
            context: ServiceContext,
            entity: SessionEntity,
            userSource:suspend(id:Long) ->UserModel?,
            groupSource:suspend(id:Long) ->GroupModel?
        ):SessionModel?{
            if (!entity.isActive) {
                return null
            }
            // A stored session type that cannot be mapped drops the whole session instead of
            // getting a default.
            val sessionType = ConvertUtil.dbTypeToSessionType(entity.sessionType) ?: return null
            val target = SessionModel2.loadSession(entity.targetId,entity.sessionType,userSource,groupSource)?:return null
            // A sender id of zero or below means there is no latest sender, so no lookup runs and
            // UserModel.empty() is used below.
            val model = if(entity.latestMessageSenderId>0){
                userSource(entity.latestMessageSenderId)
            }else{
                null
            }
            // Unlike the session type, a message type that cannot be mapped falls back to TEXT
            // instead of returning null.
            val messageType = ConvertUtil.dbTypeToMessageType(entity.latestMessageType)?:MessageType.TEXT
            // The latest message status is computed by ExtensionUtil from the entity and the
            // service context.
            val status=ExtensionUtil.getSessionMessageStatus(entity,context)
            // mTag is left null here; callers can attach a tag afterwards through tag.
            return SessionModel(
                mId = entity.rowId,
                mKey = entity.sessionKey,
                mTimestamp = entity.timestamp,
                mType = sessionType,
                mTarget = target,
                mLatestSender = model?:UserModel.empty(),
                mLatestMessageText = entity.latestMessageText,
                mLatestMessageRichText = entity.latestMessageRichText,
                mLatestMessageType = messageType,
                mLatestMessagePayload = entity.latestMessagePayload,
                mLatestMessageStatus = status,
                mSessionMask = SessionMask(entity.mask),
                mUnreadNum = entity.unreadNum,
                mJumpUrl = entity.jumpUrl,
                mPayload = entity.payload
            )
        }
    }
}
