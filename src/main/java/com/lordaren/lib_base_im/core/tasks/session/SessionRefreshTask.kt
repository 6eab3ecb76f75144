/*
 * Refreshes the locally stored session list from the server, gated by an interceptor, a shared
 * pull slot and a per-action cooldown. doTask checks these in order, then refresh pages through
 * the remote session list, dedupes and filters it, and saveSessions turns it into user, group and
 * session rows. The cooldown stamps live in mContext.preferences: INIT reads and writes the
 * full-refresh stamp, and every action writes the partial stamp. The slot from
 * contextHelper.tryStartPull is held for the whole run and handed back in a finally block.
 */
package com.lordaren.lib_base_im.core.tasks.session

import app.chat.db.GroupEntity
import app.chat.db.SessionEntity
import app.chat.db.UserEntity
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.database.SessionDbType
import com.lordaren.lib_base_im.utils.ExtensionUtil
import renvenex.SessionInfo
import zalrarix.GetSessionListRsp
import app.task.Task
import fenvatra.KimLog
import kotlin.math.abs

class SessionRefreshTask(private val mContext: ServiceContext) :
    Task<SessionRefreshTask.Action, Unit> {

    /**
     * mFromType is sent as the fromType of each session-list request; the numbers do not follow
     * declaration order.
     */
    enum class Action constructor(val mFromType: Int) {
        DEFAULT(0),
        INIT(10),
        PULL(30),
        RECYCLE(20),
        EXPOSURE(40);

        /**
         * INIT uses the all-refresh interval; every other action, DEFAULT included, uses the
         * top-refresh interval that checkLastedTime compares against.
         */
        fun getCheckIntervalMillis(context: ServiceContext): Long {
            val config = context.config
            return when (this) {
                INIT -> config.sessionListRefreshAllMillis
                else -> config.sessionListRefreshTopMillis


            }
        }

        /**
         * Returns the configured page limit for the action; DEFAULT gets 0, which still allows one
         * request in getRemoteSessions.
         */
        fun getRefreshDelayMillis(context: ServiceContext): Long {
            val config = context.config

            return when (this) {
                INIT -> config.sessionListInitMaxPage
                EXPOSURE -> config.sessionListExpoMaxPage
                RECYCLE -> config.sessionListPollMaxPage
                PULL -> config.sessionListPullMaxPage
                else -> 0
            }
        }
    }

    /**
     * Gives true once the gap passes the interval: with a stored stamp of 1000, a server time of
     * 6000 and an interval of 3000, 5000 > 3000. Because of abs, a stamp ahead of server time also
     * counts by its distance.
     */
    private suspend fun checkLastedTime(action: Action): Boolean {

        action.run {
            val preferences = mContext.preferences
            val minTime = getCheckIntervalMillis(mContext)
            val lastRefreshedTime = when (action) {
                Action.INIT -> preferences.getSessionFullRefreshTs()
                else -> preferences.getSessionPartRefreshTs()
            }

            return abs(ExtensionUtil.getServerTime() - lastRefreshedTime) > minTime
        }
    }

    private suspend fun getRemoteSessions(action: Action): List<SessionInfo>? {

        val remoteCaller = mContext.remoteCaller

        // upper bound on the number of pages fetched
        var pageMax = action.getRefreshDelayMillis(mContext)

        val fromType = action.mFromType
        val sessionList = ArrayList<SessionInfo>()

        var isOk = false
        var pb: ByteArray? = null
        // At most pageMax requests run. With pageMax 3, the predecrement gives 2, then 1, then 0,
        // so there are three fetches; pageMax 0 or 1 gives one. The loop also ends when no
        // passback is left.
        do {
            var fetchSize = 0
            // pb is null for the first page and afterwards carries the server's passback token to
            // continue from there.
            val rspBody: GetSessionListRsp? = remoteCaller.getSessionList(fromType, pb)

            rspBody?.run {

                val rawList = this.sessionList
                rawList?.let {
                    sessionList.addAll(rawList)
                    fetchSize = rawList.size
                }
                // When the response itself is null, pb keeps its previous token, so the same page
                // is requested again while the limit allows; a null first response ends the loop.
                pb = if (hasMore != 0) passback else null
                isOk = true
            }

            KimLog.info(
                TAG,
                "getRemoteSessions once, size=$fetchSize, hasMore=${null != pb}"
            )

        } while (null != pb && --pageMax > 0)


        // Null means failure only when nothing was collected and no response arrived; a successful
        // but empty reply yields an empty list.
        if (sessionList.isEmpty() && !isOk) {
            KimLog.warn(TAG, "getRemoteSessions empty and happened error")
            return null
        }

        // keep the first session per id, then drop incomplete entries
        val trimOnce = sessionList.distinctBy {
            // Null ids share the empty key and are dropped by the filter below anyway; the first
            // occurrence wins, so earlier pages beat later duplicates.
            it.sessionId ?: ""
        }
        // Removing entries without target info, storage or last sender lets saveSessions rely on
        // target info being present.
        val trimTwice = trimOnce.filter {
            val sessionId = it.sessionId
            val hasTargetInfo = it.sessionTargetInfo != null
            val hasStorage = it.storage != null
            val lastMsgSender = it.lastMsgSender != null
            !sessionId.isNullOrBlank() && hasTargetInfo && hasStorage && lastMsgSender
        }

        return trimTwice
    }

    private suspend fun refresh(action: Action) {
        KimLog.info(TAG, "refresh: action=$action")
        val sessions = getRemoteSessions(action)
        // A null or empty result leaves the database untouched.
        if (!sessions.isNullOrEmpty()) {
            saveSessions(sessions)
        }
        KimLog.info(TAG, "done")
    }

    private fun saveSessions(sessionInfoList: List<SessionInfo>) {

        val userDao = mContext.userDao
        val groupDao = mContext.chatStore
        val sessionDao = mContext.sessionDao


        val sessionEntities = ArrayList<SessionEntity>()
        val userEntities = ArrayList<UserEntity>()
        val groupEntities = ArrayList<GroupEntity>()

        for (sessionInfo in sessionInfoList) {

            val sessionTargetInfo = sessionInfo.sessionTargetInfo ?: continue
            val sessionEntity = SessionEntity.fromSessionInfo(sessionInfo)

            sessionEntities.add(sessionEntity)
            // The branch follows the type derived by SessionEntity.fromSessionInfo; sessions of
            // other types are still stored, and only their user or group row is skipped.
            when (sessionEntity.sessionType) {
                SessionDbType.C2C -> {
                    val userInfo = sessionTargetInfo.userInfo
                    val user = UserEntity.fromUserInfo(userInfo)
                    user?.run {
                        userEntities.add(user)
                    }
                }
                SessionDbType.GROUP -> {

                    val groupInfo = sessionTargetInfo.groupInfo
                    val group = GroupEntity.fromGroupInfo(groupInfo)
                    group?.run {
                        groupEntities.add(group)
                    }
                }
                else -> {
                    KimLog.warn(
                        TAG, "Not support type:${sessionTargetInfo.sessionType}"
                    )
                }
            }
        }

        // Users and groups are written before the sessions that refer to them, and each batch is
        // skipped when empty.
        if (userEntities.isNotEmpty()) {
            userDao.insertAll(userEntities)
        }
        if (groupEntities.isNotEmpty()) {
            groupDao.insertGroups(groupEntities)
        }
        if (sessionEntities.isNotEmpty()) {
            sessionDao.insertOrUpdate(sessionEntities, false)
        }
        KimLog.info(
            TAG,
            "save enter=${sessionInfoList.size}, sessions=${sessionEntities.size}, users=${userEntities.size}, groups=${groupEntities.size}"
        )
    }

    /**
     * Every action restarts the partial cooldown and INIT also restarts the full one, so right
     * after INIT the other actions wait their interval too.
     */
    private suspend fun updateLastedTime(action: Action) {
        val nowTime = ExtensionUtil.getServerTime()
        val preferences = mContext.preferences
        preferences.saveSessionPartRefreshTs(nowTime)

        when (action) {
            Action.INIT -> {
                preferences.saveSessionFullRefreshTs(nowTime)
            }
            else -> {
            }
        }
    }

    /**
     * The interceptor is checked before tryStartPull so an intercepted call never takes the slot,
     * and returns before the outer try never release a slot they did not get.
     */
    override suspend fun doTask(params: Action) {
        val intercepted = mContext.options.interceptor().isIntercepted()

        if (intercepted) {
            val msg = "INTERCEPT($params)"
            KimLog.warn(TAG, msg)
            return
        }

        var available = isAvailable()
        if (!available) {
            val msg = "REPEAT($params)"
            KimLog.warn(TAG, msg)
            return
        }

        // This finally releases the slot on every path after acquisition, including the cooldown
        // return and exceptions.
        try {
            val removeNeeded = checkLastedTime(params)
            if (!removeNeeded) {
                val msg = "CD($params)"
                KimLog.warn(TAG, msg)
                return
            }

            try {
                refresh(params)
            } finally {
                // Stamps are saved even when refresh throws or fetches nothing, so a failed
                // attempt still waits out the cooldown.
                updateLastedTime(params)
            }
        } finally {
            release()
        }
    }

    // gives back the slot taken in isAvailable
    private fun release() {
        mContext.contextHelper.stopPull()
    }

    // false while another refresh holds the slot
    private fun isAvailable(): Boolean {
        return mContext.contextHelper.tryStartPull()
    }

    companion object {

        private const val TAG = "SessionRefreshTask"
    }
}
