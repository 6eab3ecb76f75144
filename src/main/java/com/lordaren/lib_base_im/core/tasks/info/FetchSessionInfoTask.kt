/*
 * Fetches one chat session from the server and caches it locally. The remote call is picked by the
 * params variant: by target id and type, or by session key. The reply becomes a SessionEntity, its
 * peer user or group is stored through saveTargetInfo, and the session is written through the
 * session DAO. An unsupported type or a null reply returns null before anything is written.
 */
package com.lordaren.lib_base_im.core.tasks.info

import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.database.SessionDbType
import renvenex.SessionInfo
import app.chat.db.GroupEntity
import app.chat.db.SessionEntity
import app.chat.db.UserEntity
import fenvatra.KimLog
import app.task.Task

class FetchSessionInfoTask(private val mContext: ServiceContext): Task<FetchSessionInfoTask.TaskParams, SessionEntity?> {

    /**
     * Both variants carry mActiveSession, which goes to every remote lookup, and mOverrideSession,
     * which goes only to insertOrUpdate.
     */
    sealed class TaskParams {
        abstract val mActiveSession: Boolean
        abstract val mOverrideSession: Boolean

        data class Target(
            val mTarget: Long,
            val mType: SessionDbType,
            override val mActiveSession: Boolean,
            override val mOverrideSession: Boolean
        ): TaskParams()

        data class Base(
            val mKey: String,
            override val mActiveSession: Boolean,
            override val mOverrideSession: Boolean
        ): TaskParams()
    }

    override suspend fun doTask(params: TaskParams): SessionEntity? {
        KimLog.i(TAG, "Start with: ${params}")

        val remoteCaller = mContext.remoteCaller
        val sessionInfo: SessionInfo? = when (params) {
            is TaskParams.Target -> {
                when (params.mType) {
                    SessionDbType.C2C -> remoteCaller.getUserSession(params.mTarget, params.mActiveSession)
                    SessionDbType.GROUP -> remoteCaller.getGroupSession(params.mTarget, params.mActiveSession)
                    else ->  {
                        KimLog.i(TAG, "Not support type: ${params.mType}")
                        return null
                    }
                }
            }
            is TaskParams.Base -> {
                remoteCaller.getSessionDetailByKey(params.mKey, params.mActiveSession)
            }
        }

        if (sessionInfo == null) {
            KimLog.i(TAG, "Remote return null")
            return null
        }

        KimLog.i(TAG, "Remote return: ${sessionInfo.sessionId}")

        val sessionEntity = SessionEntity.fromSessionInfo(sessionInfo)
        // The target user or group is written before the session row, and is skipped entirely when
        // the reply has no target info.
        saveTargetInfo(sessionInfo, sessionEntity)
        val result = mContext.sessionDao.insertOrUpdate(listOf(sessionEntity), params.mOverrideSession)
        KimLog.i(TAG, "Remote insertBatch result: ${result.size}")
        // insertOrUpdate gets a one-element list, so the first result is this session; an empty
        // result yields null.
        return result.firstOrNull()
    }

    fun saveTargetInfo(sessionInfo: SessionInfo, entity: SessionEntity) {
        val targetInfo = sessionInfo.sessionTargetInfo ?: return
        // Branches on the entity's session type rather than on the request, so a lookup by key
        // still stores the right kind of target.
        when (entity.sessionType) {
            SessionDbType.C2C -> {
                UserEntity.fromUserInfo(targetInfo.userInfo)?.let {
                    mContext.userDao.insert(it)
                    KimLog.i(TAG, "saveTargetInfo user=${it.id}")
                }
            }
            SessionDbType.GROUP -> {
                GroupEntity.fromGroupInfo(targetInfo.groupInfo)?.let {
                    mContext.chatStore.insertGroup(it)
                    KimLog.i(TAG, "saveTargetInfo group=${it.groupId}")
                }
            }
            else -> {
                KimLog.w(TAG, "saveTargetInfo not support type:${targetInfo.sessionType}")
            }
        }
    }

    companion object {
        private const val TAG = "FetchSessionInfoTask"
    }

}
